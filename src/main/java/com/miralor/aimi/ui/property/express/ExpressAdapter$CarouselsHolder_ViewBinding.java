/*
 * Binds the carousel header holder's banner field to the R.id.carousels view of the inflated row,
 * and clears it again on unbind, which throws IllegalStateException if it runs a second time.
 */
package com.miralor.aimi.ui.property.express;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.youth.banner.Banner;

public class ExpressAdapter$CarouselsHolder_ViewBinding implements Unbinder {
  private ExpressAdapter.CarouselsHolder target;

  @UiThread
  public ExpressAdapter$CarouselsHolder_ViewBinding(ExpressAdapter.CarouselsHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.carousels, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressAdapter.CarouselsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind hit the exception above.
    this.target = null;

    target.banner = null;
  }
}
