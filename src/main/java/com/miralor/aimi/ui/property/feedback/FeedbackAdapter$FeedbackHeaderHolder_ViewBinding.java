/*
 * Binds the header row's views to the holder's fields by view id: the user icon, the time, four
 * thumbnail images, the row that holds them and the content text. unbind nulls the same fields.
 * Each lookup fails at construction if its id is missing from the inflated layout or has the wrong
 * type, so the header layout must contain all eight ids.
 */
package com.miralor.aimi.ui.property.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class FeedbackAdapter$FeedbackHeaderHolder_ViewBinding implements Unbinder {
  private FeedbackAdapter.FeedbackHeaderHolder target;

  @UiThread
  public FeedbackAdapter$FeedbackHeaderHolder_ViewBinding(
      FeedbackAdapter.FeedbackHeaderHolder target, View source) {
    this.target = target;

    target.mFeedbackUserIcon = Utils.findRequiredViewAsType(source, R.id.feedback_user_icon, "field 'mFeedbackUserIcon'", ImageView.class);
    target.mFeedbackTime = Utils.findRequiredViewAsType(source, R.id.feedback_time, "field 'mFeedbackTime'", TextView.class);
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
    target.mImage3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'mImage3'", ImageView.class);
    target.mImage4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'mImage4'", ImageView.class);
    target.mLayoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'mLayoutImg'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAdapter.FeedbackHeaderHolder target = this.target;
    // Clearing target first means a repeated unbind throws rather than nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so that, once unbound, the holder no longer references the item views.
    target.mFeedbackUserIcon = null;
    target.mFeedbackTime = null;
    target.mImage1 = null;
    target.mImage2 = null;
    target.mImage3 = null;
    target.mImage4 = null;
    target.mLayoutImg = null;
    target.mContent = null;
  }
}
