/*
 * Binds the identity_title text view of a right-list community row holder, then clears it on
 * unbind.
 */
package com.miralor.aimi.ui.begin.identity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class IdentityRightAdapter$IdentityViewHolder_ViewBinding implements Unbinder {
  private IdentityRightAdapter.IdentityViewHolder target;

  @UiThread
  public IdentityRightAdapter$IdentityViewHolder_ViewBinding(
      IdentityRightAdapter.IdentityViewHolder target, View source) {
    this.target = target;

    // Throws when the inflated row lacks an identity_title TextView, so the row layout must define
    // one.
    target.mIdentityTitle = Utils.findRequiredViewAsType(source, R.id.identity_title, "field 'mIdentityTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityRightAdapter.IdentityViewHolder target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdentityTitle = null;
  }
}
