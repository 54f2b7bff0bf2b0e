/*
 * Binds a LockListHolder's key_name TextView and clickOpen Button from the row view, and throws if
 * either is missing or has the wrong type. unbind clears both fields and throws if it is called
 * twice.
 */
package com.miralor.aimi.ui.lock.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class LockListAdapter$LockListHolder_ViewBinding implements Unbinder {
  private LockListAdapter.LockListHolder target;

  @UiThread
  public LockListAdapter$LockListHolder_ViewBinding(LockListAdapter.LockListHolder target,
      View source) {
    this.target = target;

    target.mKeyName = Utils.findRequiredViewAsType(source, R.id.key_name, "field 'mKeyName'", TextView.class);
    target.mClickOpen = Utils.findRequiredViewAsType(source, R.id.clickOpen, "field 'mClickOpen'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockListAdapter.LockListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at once.
    this.target = null;

    target.mKeyName = null;
    target.mClickOpen = null;
  }
}
