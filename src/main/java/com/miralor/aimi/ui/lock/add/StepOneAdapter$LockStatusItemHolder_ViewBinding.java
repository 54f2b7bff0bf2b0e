/*
 * Binds a lock row's key_name TextView to the holder's keyName field and clears it on unbind; the
 * lookup fails at bind time if the layout lacks that view or it is not a TextView.
 */
package com.miralor.aimi.ui.lock.add;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class StepOneAdapter$LockStatusItemHolder_ViewBinding implements Unbinder {
  private StepOneAdapter.LockStatusItemHolder target;

  @UiThread
  public StepOneAdapter$LockStatusItemHolder_ViewBinding(StepOneAdapter.LockStatusItemHolder target,
      View source) {
    this.target = target;

    target.keyName = Utils.findRequiredViewAsType(source, R.id.key_name, "field 'keyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StepOneAdapter.LockStatusItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a second unbind call reaches the exception above.
    this.target = null;

    target.keyName = null;
  }
}
