/*
 * Wraps the item_live_bottom_title layout, whose root is a RelativeLayout with no child views
 * referenced here, so binding only stores the root.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemLiveBottomTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemLiveBottomTitleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBottomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so that bind receives the inflated RelativeLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_live_bottom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBottomTitleBinding bind(@NonNull View rootView) {
    // Unlike the bindings with child fields, there are no ids to check. A null root is reported by
    // this explicit throw, and a root of any other class fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLiveBottomTitleBinding((RelativeLayout) rootView);
  }
}
