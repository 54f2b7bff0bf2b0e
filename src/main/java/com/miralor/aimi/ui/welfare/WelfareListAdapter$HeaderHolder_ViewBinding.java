/*
 * Binds a header row of WelfareListAdapter: it looks up the carousel Banner by id and stores it in
 * the holder's banner field. unbind clears that field again and may be called only once.
 */
package com.miralor.aimi.ui.welfare;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.youth.banner.Banner;

public class WelfareListAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private WelfareListAdapter.HeaderHolder target;

  @UiThread
  public WelfareListAdapter$HeaderHolder_ViewBinding(WelfareListAdapter.HeaderHolder target, View source) {
    this.target = target;

    // The lookup throws if R.id.carousels is missing or is not a Banner, so a wrong layout fails
    // when the holder is created.
    target.banner = Utils.findRequiredViewAsType(source, R.id.carousels, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareListAdapter.HeaderHolder target = this.target;
    // A repeated unbind throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.banner = null;
  }
}
