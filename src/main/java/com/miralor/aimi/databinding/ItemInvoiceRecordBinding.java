/*
 * Binds the item_invoice_record layout, rooted at a LinearLayout, to one Button and seven
 * TextViews. The inflate overloads build the view tree and pass its root to bind. bind searches
 * that tree for eight required IDs in a fixed order, throws NullPointerException naming the first
 * absent one, and otherwise returns a binding whose fields are all final.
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

public final class ItemInvoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView labelPayMount;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView payMount;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView title;

  private ItemInvoiceRecordBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull TextView labelPayMount, @NonNull TextView payDate, @NonNull TextView payMount,
      @NonNull TextView remark, @NonNull TextView status, @NonNull TextView textView3,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.labelPayMount = labelPayMount;
    this.payDate = payDate;
    this.payMount = payMount;
    this.remark = remark;
    this.status = status;
    this.textView3 = textView3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; addView below attaches the root only when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Shares the action_button and title IDs with the invoice item. The search is confined to
      // this layout's tree, so the shared names do not clash.
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.label_pay_mount;
      TextView labelPayMount = rootView.findViewById(id);
      if (labelPayMount == null) {
        break missingId;
      }

      id = R.id.pay_date;
      TextView payDate = rootView.findViewById(id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.pay_mount;
      TextView payMount = rootView.findViewById(id);
      if (payMount == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // textView3 is required like the rest, so a layout without it makes every bind throw.
      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a wrong root type is detected only once
      // every child exists.
      return new ItemInvoiceRecordBinding((LinearLayout) rootView, actionButton, labelPayMount,
          payDate, payMount, remark, status, textView3, title);
    }
    // For example, if status and remark are both absent, remark is checked first, so only remark
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
