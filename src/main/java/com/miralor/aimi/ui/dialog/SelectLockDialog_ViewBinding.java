/*
 * Connects a SelectLockDialog to its layout. The constructor stores the row container, title, tip,
 * cancel and contact views in fields of the dialog, and throws if any id is missing or has the
 * wrong type. It sets no click listeners, because the dialog sets them itself after binding.
 * unbind clears the fields and may run once.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class SelectLockDialog_ViewBinding implements Unbinder {
  private SelectLockDialog target;

  @UiThread
  public SelectLockDialog_ViewBinding(SelectLockDialog target, View source) {
    this.target = target;

    target.lockNameLayout = Utils.findRequiredViewAsType(source, R.id.lock_name_layout, "field 'lockNameLayout'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.contactUsTv = Utils.findRequiredViewAsType(source, R.id.contact_us, "field 'contactUsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLockDialog target = this.target;
    // A null target means unbind already ran; a second call throws rather than clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lockNameLayout = null;
    target.titleTv = null;
    target.tipTv = null;
    target.cancelTv = null;
    target.contactUsTv = null;
  }
}
