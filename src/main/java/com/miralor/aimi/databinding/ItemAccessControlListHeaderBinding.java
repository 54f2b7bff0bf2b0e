/*
 * Binds the item_access_control_list_header layout, a ConstraintLayout root holding a button and a
 * name text, to typed fields. inflate builds the tree and can add it to a parent before calling
 * bind. bind finds the button and the text by ID, in that order, and returns the immutable
 * binding. If one is missing, binding throws an exception that names that ID.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemAccessControlListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activeBtn;

  @NonNull
  public final TextView nameTv;

  private ItemAccessControlListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activeBtn, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.activeBtn = activeBtn;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessControlListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessControlListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the header's own root and not parent; parent
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.item_access_control_list_header, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessControlListHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    // active_btn is checked first, so if both views are missing, the message names active_btn.
    // name_tv is found only inside this header's own subtree, even though the list item layout
    // uses the same ID.
    missingId: {
      id = R.id.active_btn;
      Button activeBtn = rootView.findViewById(id);
      if (activeBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The header layout's root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemAccessControlListHeaderBinding((ConstraintLayout) rootView, activeBtn, nameTv);
    }
    // getResourceName converts the ID left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
