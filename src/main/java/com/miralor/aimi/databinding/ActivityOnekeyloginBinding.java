/*
 * Wraps the activity_onekeylogin layout, whose ConstraintLayout root is the only view exposed,
 * because bind looks up no children.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityOnekeyloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  private ActivityOnekeyloginBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOnekeyloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnekeyloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onekeylogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnekeyloginBinding bind(@NonNull View rootView) {
    // With no child to look up there is no missing-id path, so the only check is on rootView
    // itself, which raises a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked; a root that is not a ConstraintLayout throws ClassCastException.
    return new ActivityOnekeyloginBinding((ConstraintLayout) rootView);
  }
}
