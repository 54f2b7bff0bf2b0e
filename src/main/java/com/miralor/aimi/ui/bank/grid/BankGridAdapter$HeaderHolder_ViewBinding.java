/*
 * Finds the carousel view with id carousels inside a header row and stores it in the holder's
 * banner field; the description string appears in the exception if that view is missing or has
 * another type. unbind clears the field and may run only once.
 */
package com.miralor.aimi.ui.bank.grid;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.youth.banner.Banner;

public class BankGridAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private BankGridAdapter.HeaderHolder target;

  @UiThread
  public BankGridAdapter$HeaderHolder_ViewBinding(BankGridAdapter.HeaderHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.carousels, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankGridAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
