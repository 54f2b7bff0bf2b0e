/*
 * Binds the five views of an option row to a LockPreViewHolder and routes taps on the whole row to
 * clickLockPaymentItem, which changes the adapter's selection. unbind clears the fields and the
 * row listener once; a second call throws IllegalStateException.
 */
package com.miralor.aimi.ui.payment.lock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class LockPayAdapter$LockPreViewHolder_ViewBinding implements Unbinder {

  private LockPayAdapter.LockPreViewHolder target;

  /**
   * The tappable row root, kept so that unbind can detach its listener.
   */
  private View itemView;

  @UiThread
  public LockPayAdapter$LockPreViewHolder_ViewBinding(final LockPayAdapter.LockPreViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mSelectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'mSelectImg'", AppCompatImageView.class);
    target.mPayName = Utils.findRequiredViewAsType(source, R.id.pay_name, "field 'mPayName'", TextView.class);
    target.mPayCount = Utils.findRequiredViewAsType(source, R.id.pay_count, "field 'mPayCount'", TextView.class);
    target.mPayDate = Utils.findRequiredViewAsType(source, R.id.pay_date, "field 'mPayDate'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    // item_lock_payment is the whole tappable row and has only a handler, no field.
    view = Utils.findRequiredView(source, R.id.item_lock_payment, "method 'clickLockPaymentItem'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, but the handler uses the holder's stored position rather
        // than the view.
        target.clickLockPaymentItem(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LockPayAdapter.LockPreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectImg = null;
    target.mPayName = null;
    target.mPayCount = null;
    target.mPayDate = null;
    target.mPrice = null;

    itemView.setOnClickListener(null);
    itemView = null;
  }
}
