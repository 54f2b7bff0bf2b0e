/*
 * Finds the banner carousel in a HeaderHolder's row and assigns it to the holder; unbind nulls it
 * and throws if it is called a second time.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.youth.banner.Banner;

public class ShoppingBusinessAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private ShoppingBusinessAdapter.HeaderHolder target;

  @UiThread
  public ShoppingBusinessAdapter$HeaderHolder_ViewBinding(ShoppingBusinessAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.carousels, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingBusinessAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
