/*
 * Wraps R.layout.bank_to_home_title, whose whole tree is a single TextView. The binding exposes
 * only that root, with no child lookups, so bind just checks for null and casts.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class BankToHomeTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BankToHomeTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankToHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankToHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. addView attaches the view afterwards when
    // asked.
    View root = inflater.inflate(R.layout.bank_to_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankToHomeTitleBinding bind(@NonNull View rootView) {
    // Explicit guard: a null root throws NullPointerException with message rootView instead of a
    // resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new BankToHomeTitleBinding((TextView) rootView);
  }
}
