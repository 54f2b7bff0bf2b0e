/*
 * Assigns the five TextView fields of AnnounceAdapter.AnnounceViewHolder from an inflated
 * item_announce row, and clears them again on unbind. Each lookup uses findRequiredViewAsType,
 * which fails with the field name when an id is missing or the view is not a TextView. unbind may
 * run only once, since it nulls target and throws on a second call.
 */
package com.miralor.aimi.ui.announce;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class AnnounceAdapter$AnnounceViewHolder_ViewBinding implements Unbinder {
  private AnnounceAdapter.AnnounceViewHolder target;

  @UiThread
  public AnnounceAdapter$AnnounceViewHolder_ViewBinding(AnnounceAdapter.AnnounceViewHolder target,
      View source) {
    this.target = target;

    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounceAdapter.AnnounceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.title = null;
    target.content = null;
    target.time = null;
    target.unit = null;
  }
}
