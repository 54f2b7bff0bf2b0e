/*
 * Binds the item_identity_right layout, whose root is the only view it exposes, a TextView.
 * inflate creates the view and hands it to bind, which stores that one view as both the root and
 * identityText.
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

public final class ItemIdentityRightBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView identityText;

  private ItemIdentityRightBinding(@NonNull TextView rootView, @NonNull TextView identityText) {
    this.rootView = rootView;
    this.identityText = identityText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Inflating detached and then adding keeps the
    // returned view equal to the layout root.
    View root = inflater.inflate(R.layout.item_identity_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityRightBinding bind(@NonNull View rootView) {
    // A null cast would not fail, so this check is what stops a binding from holding null
    // references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same TextView fills both fields; a root of any other type fails here with
    // ClassCastException.
    TextView view = (TextView) rootView;
    return new ItemIdentityRightBinding(view, view);
  }
}
