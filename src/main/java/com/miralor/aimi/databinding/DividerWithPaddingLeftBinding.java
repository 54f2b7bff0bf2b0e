/*
 * Holds just the root View of the divider_with_padding_left layout. With no child ids to find,
 * bind fails only on a null root.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DividerWithPaddingLeftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerWithPaddingLeftBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerWithPaddingLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerWithPaddingLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_with_padding_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerWithPaddingLeftBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException whose message is the parameter name. No type
    // check is made on the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerWithPaddingLeftBinding(rootView);
  }
}
