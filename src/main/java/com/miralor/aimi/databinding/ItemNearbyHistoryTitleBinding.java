/*
 * Wraps the inflated item_nearby_history_title layout, a LinearLayout root that exposes no child
 * views. inflate builds the view and hands it to bind, which only checks the root for null and
 * casts it.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemNearbyHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNearbyHistoryTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and it returns
    // the inflated view rather than parent, which is what bind must receive. The view is attached
    // to parent by hand afterwards.
    View root = inflater.inflate(R.layout.item_nearby_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyHistoryTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNearbyHistoryTitleBinding((LinearLayout) rootView);
  }
}
