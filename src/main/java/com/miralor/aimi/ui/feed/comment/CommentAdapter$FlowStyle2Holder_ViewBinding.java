/*
 * Binds the single-image header row into a CommentAdapter.FlowStyle2Holder. The constructor stores
 * six views in the holder and sends debounced taps on the item layout to onClickItemLayout. unbind
 * undoes this exactly once: it nulls the fields and the listener, and a repeated call throws
 * IllegalStateException.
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

public class CommentAdapter$FlowStyle2Holder_ViewBinding implements Unbinder {
  private CommentAdapter.FlowStyle2Holder target;

  private View itemLayoutView;

  @UiThread
  public CommentAdapter$FlowStyle2Holder_ViewBinding(final CommentAdapter.FlowStyle2Holder target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mFrom = Utils.findRequiredViewAsType(source, R.id.from, "field 'mFrom'", TextView.class);
    target.mDivider = Utils.findRequiredViewAsType(source, R.id.divider_, "field 'mDivider'", CircleImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mViews = Utils.findRequiredViewAsType(source, R.id.views, "field 'mViews'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    // The item layout gets only a click binding, so it is kept locally rather than on the holder.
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
    CommentAdapter.FlowStyle2Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mFrom = null;
    target.mDivider = null;
    target.mTime = null;
    target.mViews = null;
    target.mImage = null;

    // Detaching the listener first means a late tap cannot reach a holder whose fields are now
    // null.
    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
