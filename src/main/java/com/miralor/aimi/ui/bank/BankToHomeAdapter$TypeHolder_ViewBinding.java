/*
 * Connects the category row's wrapping chip container to the holder's field and clears it in
 * unbind. The lookup fails if the id is absent or the view is not an AutoChangeLineLayout. A
 * second unbind throws.
 */
package com.miralor.aimi.ui.bank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.AutoChangeLineLayout;

public class BankToHomeAdapter$TypeHolder_ViewBinding implements Unbinder {
  private BankToHomeAdapter.TypeHolder target;

  @UiThread
  public BankToHomeAdapter$TypeHolder_ViewBinding(BankToHomeAdapter.TypeHolder target, View source) {
    this.target = target;

    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", AutoChangeLineLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankToHomeAdapter.TypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineLayout = null;
  }
}
