/*
 * Binds the activity_change_phone_type layout, exposing two LinearLayout children, canReceive and
 * canNotReceive, as final fields. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up can_not_receive first and can_receive second and throws at the first one
 * missing, so a returned binding always holds both views. Nothing is stored unless both lookups
 * succeed.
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

/**
 * Built only by bind, since the constructor is private.
 */
public final class ActivityChangePhoneTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout canNotReceive;

  @NonNull
  public final LinearLayout canReceive;

  private ActivityChangePhoneTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout canNotReceive, @NonNull LinearLayout canReceive) {
    this.rootView = rootView;
    this.canNotReceive = canNotReceive;
    this.canReceive = canReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens after inflation through addView, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityChangePhoneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If both views were absent, the message names can_not_receive, because it is looked up first.
    missingId: {
      id = R.id.can_not_receive;
      LinearLayout canNotReceive = rootView.findViewById(id);
      if (canNotReceive == null) {
        break missingId;
      }

      id = R.id.can_receive;
      LinearLayout canReceive = rootView.findViewById(id);
      if (canReceive == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityChangePhoneTypeBinding((LinearLayout) rootView, canNotReceive, canReceive);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
