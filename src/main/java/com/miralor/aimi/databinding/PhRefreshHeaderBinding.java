/*
 * Wraps a ph_refresh_header layout whose root is itself a PhRefreshHeaderView. The binding
 * therefore has no child fields, and getRoot is its only accessor.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.PhRefreshHeaderView;

public final class PhRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final PhRefreshHeaderView rootView;

  private PhRefreshHeaderBinding(@NonNull PhRefreshHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhRefreshHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ph_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhRefreshHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is rejected here with the message
    // "rootView" rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new PhRefreshHeaderBinding((PhRefreshHeaderView) rootView);
  }
}
