/*
 * Binds the item_identity_left layout, whose root is itself a TextView. The inflate overloads
 * inflate it and pass it to bind, which returns a binding where getRoot and identityText are the
 * same view.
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

public final class ItemIdentityLeftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView identityText;

  private ItemIdentityLeftBinding(@NonNull TextView rootView, @NonNull TextView identityText) {
    this.rootView = rootView;
    this.identityText = identityText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here. Attaching is done by hand below, so bind gets the
    // TextView and not the parent.
    View root = inflater.inflate(R.layout.item_identity_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityLeftBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds silently and would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen. Any TextView root is accepted, and a root of another type throws
    // ClassCastException.
    TextView view = (TextView) rootView;
    return new ItemIdentityLeftBinding(view, view);
  }
}
