/*
 * Connects the five text views of one payment list row to the fields of a PayListItemHolder,
 * looking each up by id within the row's view and checking it is a TextView. unbind clears the
 * fields and may run only once.
 */
package com.miralor.aimi.ui.payment.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class OrderAdapter$PayListItemHolder_ViewBinding implements Unbinder {
  private OrderAdapter.PayListItemHolder target;

  /**
   * The source is the row view passed to the holder; a missing id or wrong view type throws and
   * names the field.
   */
  @UiThread
  public OrderAdapter$PayListItemHolder_ViewBinding(OrderAdapter.PayListItemHolder target,
      View source) {
    this.target = target;

    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'mOrderName'", TextView.class);
    target.mOrderHouse = Utils.findRequiredViewAsType(source, R.id.order_house, "field 'mOrderHouse'", TextView.class);
    target.mMoneyRemark = Utils.findRequiredViewAsType(source, R.id.money_remark, "field 'mMoneyRemark'", TextView.class);
    target.mOrderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'mOrderMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is cleared before the fields, so a second unbind throws rather than clearing a
    // released holder.
    OrderAdapter.PayListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderTime = null;
    target.mOrderName = null;
    target.mOrderHouse = null;
    target.mMoneyRemark = null;
    target.mOrderMoney = null;
  }
}
