/*
 * Binds the item_invoice layout, rooted at a LinearLayout, to one Button and four TextViews.
 * inflate builds the view tree and passes its root to bind. bind finds the five children by ID in
 * alphabetical order, throws NullPointerException naming the first one that is absent, and
 * otherwise wraps them in final fields.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final TextView payCount;

  @NonNull
  public final TextView roomInfo;

  @NonNull
  public final TextView title;

  private ItemInvoiceBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull TextView dateInfo, @NonNull TextView payCount, @NonNull TextView roomInfo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dateInfo = dateInfo;
    this.payCount = payCount;
    this.roomInfo = roomInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_button;
      // findViewById returns the match typed to the variable. If the view with this ID is not a
      // Button, the assignment throws ClassCastException instead of reporting the view as missing.
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.date_info;
      TextView dateInfo = rootView.findViewById(id);
      if (dateInfo == null) {
        break missingId;
      }

      id = R.id.pay_count;
      TextView payCount = rootView.findViewById(id);
      if (payCount == null) {
        break missingId;
      }

      id = R.id.room_info;
      TextView roomInfo = rootView.findViewById(id);
      if (roomInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // LinearLayout fails last with ClassCastException.
      return new ItemInvoiceBinding((LinearLayout) rootView, actionButton, dateInfo, payCount,
          roomInfo, title);
    }
    // For example, if room_info is missing while action_button, date_info and pay_count exist, id
    // equals R.id.room_info and the message names room_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
