/*
 * Binds the name and relocate text views of the current-location row holder, then clears both on
 * unbind.
 */
package com.miralor.aimi.ui.begin.identity.select;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class NearbyCommunityAdapter$CurrentHolder_ViewBinding implements Unbinder {
  private NearbyCommunityAdapter.CurrentHolder target;

  @UiThread
  public NearbyCommunityAdapter$CurrentHolder_ViewBinding(
      NearbyCommunityAdapter.CurrentHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextView, so
    // item_nearby_current must contain both views.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.relocateTv = Utils.findRequiredViewAsType(source, R.id.relocate_tv, "field 'relocateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyCommunityAdapter.CurrentHolder target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.relocateTv = null;
  }
}
