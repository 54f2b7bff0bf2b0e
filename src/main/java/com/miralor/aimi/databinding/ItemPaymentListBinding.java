/*
 * Gives typed access to the five text views of the item_payment_list layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes its root to bind, which finds each view
 * by id in a fixed order and fails on the first one that is missing.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemPaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: this one is found under money_remark, and the order
   * fields drop their Tv suffix, as bind shows.
   */
  @NonNull
  public final TextView moneyRemarkTv;

  @NonNull
  public final TextView orderHouseTv;

  @NonNull
  public final TextView orderMoneyTv;

  @NonNull
  public final TextView orderNameTv;

  @NonNull
  public final TextView orderTimeTv;

  private ItemPaymentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moneyRemarkTv, @NonNull TextView orderHouseTv,
      @NonNull TextView orderMoneyTv, @NonNull TextView orderNameTv,
      @NonNull TextView orderTimeTv) {
    this.rootView = rootView;
    this.moneyRemarkTv = moneyRemarkTv;
    this.orderHouseTv = orderHouseTv;
    this.orderMoneyTv = orderMoneyTv;
    this.orderNameTv = orderNameTv;
    this.orderTimeTv = orderTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so that bind receives the inflated root, not parent; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run money_remark, order_house, order_money, order_name, then order_time. If
    // order_money and order_time are both absent, the block breaks at order_money and only that id
    // is reported.
    missingId: {
      id = R.id.money_remark;
      TextView moneyRemarkTv = rootView.findViewById(id);
      if (moneyRemarkTv == null) {
        break missingId;
      }

      id = R.id.order_house;
      TextView orderHouseTv = rootView.findViewById(id);
      if (orderHouseTv == null) {
        break missingId;
      }

      id = R.id.order_money;
      TextView orderMoneyTv = rootView.findViewById(id);
      if (orderMoneyTv == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderNameTv = rootView.findViewById(id);
      if (orderNameTv == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTimeTv = rootView.findViewById(id);
      if (orderTimeTv == null) {
        break missingId;
      }

      return new ItemPaymentListBinding((LinearLayout) rootView, moneyRemarkTv, orderHouseTv,
          orderMoneyTv, orderNameTv, orderTimeTv);
    }
    // Turns the failing int id into its resource name for the message, so a missing view reads as
    // its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
