/*
 * Binds the header row that shows three images into a CommentAdapter.FlowStyle1Holder. The
 * constructor stores eight views in the holder. It also makes taps on the whole item layout call
 * onClickItemLayout, with the listener debounced. unbind may run once after construction: it nulls
 * those fields, removes the listener, and throws IllegalStateException if called again.
 */
package com.miralor.aimi.ui.feed.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentAdapter$FlowStyle1Holder_ViewBinding implements Unbinder {
  private CommentAdapter.FlowStyle1Holder target;

  /**
   * The item layout is not a field of the holder; this reference exists so unbind can detach its
   * listener.
   */
  private View itemLayoutView;

  @UiThread
  public CommentAdapter$FlowStyle1Holder_ViewBinding(final CommentAdapter.FlowStyle1Holder target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
    target.mImage3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'mImage3'", ImageView.class);
    target.mFrom = Utils.findRequiredViewAsType(source, R.id.from, "field 'mFrom'", TextView.class);
    // The divider_ id must resolve to a CircleImageView, or the lookup fails.
    target.mDivider = Utils.findRequiredViewAsType(source, R.id.divider_, "field 'mDivider'", CircleImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mViews = Utils.findRequiredViewAsType(source, R.id.views, "field 'mViews'", TextView.class);
    // This lookup is for the click method only, so no field is assigned from it.
    view = Utils.findRequiredView(source, R.id.item_layout, "method 'onClickItemLayout'");
    itemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItemLayout();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CommentAdapter.FlowStyle1Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImage1 = null;
    target.mImage2 = null;
    target.mImage3 = null;
    target.mFrom = null;
    target.mDivider = null;
    target.mTime = null;
    target.mViews = null;

    // Clearing the listener drops the anonymous listener's reference to the holder.
    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
