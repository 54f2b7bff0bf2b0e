/*
 * Fills the seven view fields of the unpaid-fee item row holder by resource id, and clears them
 * again in unbind. This covers the duration, description and amount texts, the check icon and its
 * tap area, the expand arrow and the top divider.
 */
package com.miralor.aimi.ui.payment.property;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class UnpaidFeeAdapter$ItemHolder_ViewBinding implements Unbinder {
  private UnpaidFeeAdapter.ItemHolder target;

  @UiThread
  public UnpaidFeeAdapter$ItemHolder_ViewBinding(UnpaidFeeAdapter.ItemHolder target, View source) {
    this.target = target;

    target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'durationTv'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.check_image, "field 'checkImage'", ImageView.class);
    // The check area is typed only as a ViewGroup, so the layout can use any container type for
    // it.
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", ViewGroup.class);
    target.expandImage = Utils.findRequiredViewAsType(source, R.id.expand_image, "field 'expandImage'", ImageView.class);
    // The divider is stored as a plain View with no cast, because the holder only changes its
    // visibility.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UnpaidFeeAdapter.ItemHolder target = this.target;
    // A second unbind throws, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.durationTv = null;
    target.introduceTv = null;
    target.accountTv = null;
    target.checkImage = null;
    target.checkLayout = null;
    target.expandImage = null;
    target.topLine = null;
  }
}
