/*
 * Wires the four text views of a message row into the holder's fields and later clears them. The
 * constructor looks up each view by id inside the row's root view and stores it on the target.
 * unbind may run only once: it drops the target first, and a second call throws.
 */
package com.miralor.aimi.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class MessageAdapter$MessageHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageHolder target;

  @UiThread
  public MessageAdapter$MessageHolder_ViewBinding(MessageAdapter.MessageHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view that is not a TextView fails while the
    // holder is being built, not later in bind.
    target.mMessageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'mMessageTitle'", TextView.class);
    target.mMessageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'mMessageContent'", TextView.class);
    target.mMessageTime = Utils.findRequiredViewAsType(source, R.id.message_time, "field 'mMessageTime'", TextView.class);
    target.mMessageStatus = Utils.findRequiredViewAsType(source, R.id.message_status, "field 'mMessageStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above catches any repeated unbind.
    this.target = null;

    target.mMessageTitle = null;
    target.mMessageContent = null;
    target.mMessageTime = null;
    target.mMessageStatus = null;
  }
}
