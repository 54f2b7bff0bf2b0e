/*
 * Looks up the title text view of the history title row by id and stores it in the holder; unbind
 * clears it.
 */
package com.miralor.aimi.ui.lock.active;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ActiveRenewAdapter$ApplyTitle_ViewBinding implements Unbinder {
  private ActiveRenewAdapter.ApplyTitle target;

  @UiThread
  public ActiveRenewAdapter$ApplyTitle_ViewBinding(ActiveRenewAdapter.ApplyTitle target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveRenewAdapter.ApplyTitle target = this.target;
    // target is nulled before clearing fields, so any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
