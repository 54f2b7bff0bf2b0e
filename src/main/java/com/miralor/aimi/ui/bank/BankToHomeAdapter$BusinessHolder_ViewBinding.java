/*
 * Connects the five views of a product row to the holder's fields and disconnects them again. The
 * constructor looks up each view by id in the row layout, and findRequiredViewAsType fails when an
 * id is missing or has another type. Its quoted field name is used only in that failure message.
 * unbind sets every field to null and may run once.
 */
package com.miralor.aimi.ui.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class BankToHomeAdapter$BusinessHolder_ViewBinding implements Unbinder {
  private BankToHomeAdapter.BusinessHolder target;

  @UiThread
  public BankToHomeAdapter$BusinessHolder_ViewBinding(BankToHomeAdapter.BusinessHolder target, View source) {
    this.target = target;

    target.checkImage = Utils.findRequiredViewAsType(source, R.id.check_image, "field 'checkImage'", ImageView.class);
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankToHomeAdapter.BusinessHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.checkImage = null;
    target.iconImage = null;
    target.nameTv = null;
    target.introduceTv = null;
    target.checkLayout = null;
  }
}
