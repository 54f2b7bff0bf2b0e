/*
 * Binds the three text views of one history visitor row to the view holder's fields by looking
 * each up by id under the row view, and fails if one is missing. unbind clears those fields and
 * may run only once, because a second call throws.
 */
package com.miralor.aimi.ui.visitor.add;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class HistoryVisitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryVisitorAdapter.ViewHolder target;

  @UiThread
  public HistoryVisitorAdapter$ViewHolder_ViewBinding(HistoryVisitorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.inviteTv = Utils.findRequiredViewAsType(source, R.id.invite_tv, "field 'inviteTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryVisitorAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.phoneTv = null;
    target.inviteTv = null;
  }
}
