/*
 * Fills an item row's image and tv fields from the views with ids image and tv, failing with an
 * exception that names the field when either view is absent or has the wrong type. unbind nulls
 * both fields and throws on a second call, since the first call clears target.
 */
package com.miralor.aimi.ui.bank.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class BankGridAdapter$ItemHolder_ViewBinding implements Unbinder {
  private BankGridAdapter.ItemHolder target;

  @UiThread
  public BankGridAdapter$ItemHolder_ViewBinding(BankGridAdapter.ItemHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankGridAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tv = null;
  }
}
