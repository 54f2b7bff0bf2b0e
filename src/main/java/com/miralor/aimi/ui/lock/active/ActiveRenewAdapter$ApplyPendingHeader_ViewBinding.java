/*
 * Looks up the description text view of the pending-application header by id and stores it in the
 * holder; unbind clears that field and the target, so it can run only once before throwing.
 */
package com.miralor.aimi.ui.lock.active;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ActiveRenewAdapter$ApplyPendingHeader_ViewBinding implements Unbinder {
  private ActiveRenewAdapter.ApplyPendingHeader target;

  @UiThread
  public ActiveRenewAdapter$ApplyPendingHeader_ViewBinding(ActiveRenewAdapter.ApplyPendingHeader target, View source) {
    this.target = target;

    // Fails with an exception naming mDes if the row layout lacks this id.
    target.mDes = Utils.findRequiredViewAsType(source, R.id.des, "field 'mDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveRenewAdapter.ApplyPendingHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDes = null;
  }
}
