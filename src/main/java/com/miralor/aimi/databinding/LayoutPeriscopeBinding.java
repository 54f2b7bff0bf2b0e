/*
 * Wraps the layout_periscope layout, exposing only its RelativeLayout root and no child views. The
 * inflate overloads create the view and hand it to bind, which checks for null and casts.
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

public final class LayoutPeriscopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutPeriscopeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeriscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeriscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; adding to it happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_periscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeriscopeBinding bind(@NonNull View rootView) {
    // No id lookups happen, so the only checks are this null test and the RelativeLayout cast
    // below, which throws ClassCastException for a root of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPeriscopeBinding((RelativeLayout) rootView);
  }
}
