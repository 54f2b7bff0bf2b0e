/*
 * Connects the four text views of a history row to its holder: the constructor looks each one up
 * by id in the row view and assigns it to the matching holder field, and unbind sets those fields
 * back to null. A binding can be unbound once; target is cleared first, so a repeat call finds it
 * null and throws.
 */
package com.miralor.aimi.ui.lock.active;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ActiveRenewAdapter$ApplyItem_ViewBinding implements Unbinder {
  private ActiveRenewAdapter.ApplyItem target;

  @UiThread
  public ActiveRenewAdapter$ApplyItem_ViewBinding(ActiveRenewAdapter.ApplyItem target, View source) {
    this.target = target;

    target.mDatetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'mDatetime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
    target.mRejectReason = Utils.findRequiredViewAsType(source, R.id.reject_reason, "field 'mRejectReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveRenewAdapter.ApplyItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDatetime = null;
    target.mStatus = null;
    target.mRemark = null;
    target.mRejectReason = null;
  }
}
