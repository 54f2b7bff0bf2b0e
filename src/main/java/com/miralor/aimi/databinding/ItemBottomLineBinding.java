/*
 * Binds item_bottom_line, a LinearLayout with no ID-bearing children to expose, so the binding
 * carries only its root.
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

public final class ItemBottomLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ItemBottomLineBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBottomLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so parent only contributes layout params;
    // attachment is left to the check below.
    View root = inflater.inflate(R.layout.item_bottom_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomLineBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this guard is what stops a binding from wrapping a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBottomLineBinding((LinearLayout) rootView);
  }
}
