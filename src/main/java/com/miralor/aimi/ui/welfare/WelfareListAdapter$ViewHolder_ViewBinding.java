/*
 * Binds a welfare list row: it fills the holder's title, button and content fields from the row
 * layout. unbind nulls all three fields. A second unbind call throws because the target has
 * already been released.
 */
package com.miralor.aimi.ui.welfare;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class WelfareListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WelfareListAdapter.ViewHolder target;

  @UiThread
  public WelfareListAdapter$ViewHolder_ViewBinding(WelfareListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is absent or the view has another type. The
    // quoted text names the field in the message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.ensureBtn = Utils.findRequiredViewAsType(source, R.id.ensure_btn, "field 'ensureBtn'", Button.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareListAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields so that a later unbind is rejected.
    this.target = null;

    target.titleTv = null;
    target.ensureBtn = null;
    target.contentTv = null;
  }
}
