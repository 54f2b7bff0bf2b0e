/*
 * Wraps the layout_empty_common layout, whose root LinearLayout is its only bound view, exposed
 * both as the root and as container. inflate creates the view and passes it to bind, which does no
 * id lookups, only a null check and casts.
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

public final class LayoutEmptyCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to rootView; both refer to the inflated root.
   */
  @NonNull
  public final LinearLayout container;

  private LayoutEmptyCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is a separate step and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.layout_empty_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCommonBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only failure bind reports itself. A root that
    // is not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout container = (LinearLayout) rootView;

    return new LayoutEmptyCommonBinding((LinearLayout) rootView, container);
  }
}
