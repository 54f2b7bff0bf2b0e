/*
 * Binds the three views of the left chat row layout to the holder's fields by view id, and clears
 * them again on unbind. The constructor looks up the time, icon and content views in source, and
 * findRequiredViewAsType fails if an id is absent or its view has another type.
 */
package com.miralor.aimi.ui.property.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class FeedbackAdapter$ChatLeftItemHolder_ViewBinding implements Unbinder {
  private FeedbackAdapter.ChatLeftItemHolder target;

  @UiThread
  public FeedbackAdapter$ChatLeftItemHolder_ViewBinding(FeedbackAdapter.ChatLeftItemHolder target,
      View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mLeftIcon'", ImageView.class);
    target.mChatContent = Utils.findRequiredViewAsType(source, R.id.chat_content, "field 'mChatContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAdapter.ChatLeftItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mLeftIcon = null;
    target.mChatContent = null;
  }
}
