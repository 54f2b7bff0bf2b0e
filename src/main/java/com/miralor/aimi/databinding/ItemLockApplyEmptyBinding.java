/*
 * Binds the item_lock_apply_empty layout, which is reached only through its LinearLayout root.
 * There are no child fields, so bind just checks and casts that root.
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

public final class ItemLockApplyEmptyBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  private ItemLockApplyEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockApplyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached, and adding it to a list or container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockApplyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lock_apply_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockApplyEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view is stored without any lookup. A root that is not a LinearLayout throws
    // ClassCastException here.
    return new ItemLockApplyEmptyBinding((LinearLayout) rootView);
  }
}
