/*
 * Binds the empty-state row holder's single text view, then clears it on unbind.
 */
package com.miralor.aimi.ui.begin.identity.select;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class NearbyCommunityAdapter$EmptyHolder_ViewBinding implements Unbinder {
  private NearbyCommunityAdapter.EmptyHolder target;

  @UiThread
  public NearbyCommunityAdapter$EmptyHolder_ViewBinding(NearbyCommunityAdapter.EmptyHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated row has no empty_tv view or that view is not a TextView.
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyCommunityAdapter.EmptyHolder target = this.target;
    // Calling unbind again after the target is cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyTv = null;
  }
}
