/*
 * Wraps the layout_recyclerview_footer layout, exposing only its LinearLayout root and no
 * children. Either inflate overload builds the view and passes it to bind, which checks for null
 * and casts.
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

public final class LayoutRecyclerviewFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutRecyclerviewFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and fails if parent is null.
    View root = inflater.inflate(R.layout.layout_recyclerview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewFooterBinding bind(@NonNull View rootView) {
    // No child ids are searched, so this never reports a missing view id. A null root gives a
    // NullPointerException naming rootView, and a root that is not a LinearLayout gives a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutRecyclerviewFooterBinding((LinearLayout) rootView);
  }
}
