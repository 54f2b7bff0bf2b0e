/*
 * Binds a visitor history row from R.layout.item_history_visitor, a ConstraintLayout holding three
 * TextViews with ids invite_tv, name_tv and phone_tv. inflate loads the layout unattached and may
 * add it to the parent. bind then looks up each id and wraps the views, or fails with the name of
 * the missing id.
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

public final class ItemHistoryVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  private ItemHistoryVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inviteTv, @NonNull TextView nameTv, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.inviteTv = inviteTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryVisitorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run invite_tv, name_tv, phone_tv. If name_tv is absent, the block is left with id
      // set to R.id.name_tv and phone_tv is not searched.
      id = R.id.invite_tv;
      TextView inviteTv = rootView.findViewById(id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      return new ItemHistoryVisitorBinding((ConstraintLayout) rootView, inviteTv, nameTv, phoneTv);
    }
    // The name comes from the root's Resources, so the message shows the resource name of the
    // absent view instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
