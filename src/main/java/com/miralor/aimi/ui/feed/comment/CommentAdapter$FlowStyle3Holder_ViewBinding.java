/*
 * Binds the large-image header row into a CommentAdapter.FlowStyle3Holder. The constructor stores
 * six views in the holder and routes debounced taps on the item layout to onClickItemLayout.
 * unbind clears the fields, removes the listener and marks the binding cleared, so calling it
 * twice throws IllegalStateException.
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

public class CommentAdapter$FlowStyle3Holder_ViewBinding implements Unbinder {
  private CommentAdapter.FlowStyle3Holder target;

  private View itemLayoutView;

  @UiThread
  public CommentAdapter$FlowStyle3Holder_ViewBinding(final CommentAdapter.FlowStyle3Holder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the inflated layout or has the wrong view type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mFrom = Utils.findRequiredViewAsType(source, R.id.from, "field 'mFrom'", TextView.class);
    target.mDivider = Utils.findRequiredViewAsType(source, R.id.divider_, "field 'mDivider'", CircleImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mViews = Utils.findRequiredViewAsType(source, R.id.views, "field 'mViews'", TextView.class);
    // Only the click is bound here; the holder has no field for the item layout.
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
    CommentAdapter.FlowStyle3Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mImage = null;
    target.mFrom = null;
    target.mDivider = null;
    target.mTime = null;
    target.mViews = null;

    // Releases the listener together with the stored view.
    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
