/*
 * Binds the item_access_control_list layout, a ConstraintLayout root holding a name text and a
 * status text, to typed fields. inflate creates the tree and can attach it to a parent, then bind
 * finds the two texts by ID and builds the immutable binding. A missing text fails binding with an
 * exception that names its ID.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemAccessControlListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  private ItemAccessControlListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessControlListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have no container to resolve against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessControlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned and bound. When used as
    // a list item, pass the parent and false so the row gets the right LayoutParams.
    View root = inflater.inflate(R.layout.item_access_control_list, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessControlListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    // findViewById searches only this root's subtree, so the name_tv ID, which the header binding
    // also uses, cannot match a view in another row or header.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemAccessControlListBinding((ConstraintLayout) rootView, nameTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
