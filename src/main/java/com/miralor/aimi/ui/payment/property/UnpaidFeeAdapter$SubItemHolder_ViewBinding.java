/*
 * Fills the name and amount text fields of the unpaid-fee sub row holder by id, and clears them in
 * unbind.
 */
package com.miralor.aimi.ui.payment.property;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class UnpaidFeeAdapter$SubItemHolder_ViewBinding implements Unbinder {
  private UnpaidFeeAdapter.SubItemHolder target;

  @UiThread
  public UnpaidFeeAdapter$SubItemHolder_ViewBinding(UnpaidFeeAdapter.SubItemHolder target,
      View source) {
    this.target = target;

    // The layout id name_tv feeds the field feeNameTv.
    target.feeNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'feeNameTv'", TextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnpaidFeeAdapter.SubItemHolder target = this.target;
    // A repeated unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feeNameTv = null;
    target.accountTv = null;
  }
}
