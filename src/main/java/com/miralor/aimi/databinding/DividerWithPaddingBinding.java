/*
 * Wraps the root view of the divider_with_padding layout and nothing else, since no child views
 * are bound; getRoot returns it as a plain View.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DividerWithPaddingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerWithPaddingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerWithPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerWithPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.divider_with_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerWithPaddingBinding bind(@NonNull View rootView) {
    // Guards the @NonNull parameter at runtime, throwing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerWithPaddingBinding(rootView);
  }
}
