/*
 * Binds the community and deadline text views of a list header row to a LockPreHeaderViewHolder's
 * fields, and clears them in unbind, which throws IllegalStateException if called twice.
 */
package com.miralor.aimi.ui.payment.lock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class LockPayAdapter$LockPreHeaderViewHolder_ViewBinding implements Unbinder {

  private LockPayAdapter.LockPreHeaderViewHolder target;

  @UiThread
  public LockPayAdapter$LockPreHeaderViewHolder_ViewBinding(final LockPayAdapter.LockPreHeaderViewHolder target,
      View source) {
    this.target = target;

    // Both views are required, so a layout missing either id fails here at construction, not later
    // in bind().
    target.mCommunity = Utils.findRequiredViewAsType(source, R.id.community, "field 'mCommunity'", TextView.class);
    target.mDeadLine = Utils.findRequiredViewAsType(source, R.id.dead_line, "field 'mDeadLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockPayAdapter.LockPreHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommunity = null;
    target.mDeadLine = null;
  }
}
