/*
 * Binds the name and distance text views of a normal nearby-community row holder, then releases
 * both on unbind.
 */
package com.miralor.aimi.ui.begin.identity.select;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class NearbyCommunityAdapter$NormalHolder_ViewBinding implements Unbinder {
  private NearbyCommunityAdapter.NormalHolder target;

  @UiThread
  public NearbyCommunityAdapter$NormalHolder_ViewBinding(NearbyCommunityAdapter.NormalHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is not a TextView, so
    // item_nearby_normal needs both views.
    target.communityNameTv = Utils.findRequiredViewAsType(source, R.id.community_name_tv, "field 'communityNameTv'", TextView.class);
    target.communityDistanceTv = Utils.findRequiredViewAsType(source, R.id.community_distance_tv, "field 'communityDistanceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyCommunityAdapter.NormalHolder target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityNameTv = null;
    target.communityDistanceTv = null;
  }
}
