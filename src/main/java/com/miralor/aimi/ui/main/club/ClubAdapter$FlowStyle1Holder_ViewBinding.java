/*
 * Connects a FlowStyle1Holder to its row. The constructor finds each view by id in the row's root,
 * stores it in the holder's field, and routes clicks on the row layout to onClickItemLayout.
 * unbind reverses both and may run only once. The row layout is kept in a field because unbind
 * needs it to remove the listener.
 */
package com.miralor.aimi.ui.main.club;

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

public class ClubAdapter$FlowStyle1Holder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ClubAdapter.FlowStyle1Holder target;

  private View itemLayoutView;

  @UiThread
  public ClubAdapter$FlowStyle1Holder_ViewBinding(ClubAdapter.FlowStyle1Holder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the row or the view has another class; the
    // quoted text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
    target.mImage3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'mImage3'", ImageView.class);
    target.mFrom = Utils.findRequiredViewAsType(source, R.id.from, "field 'mFrom'", TextView.class);
    target.mDivider = Utils.findRequiredViewAsType(source, R.id.divider_, "field 'mDivider'", CircleImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mViews = Utils.findRequiredViewAsType(source, R.id.views, "field 'mViews'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_layout, "method 'onClickItemLayout'");
    itemLayoutView = view;
    // The debouncing listener ignores further clicks until it re-enables itself after one, so a
    // quick double tap opens the feed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItemLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubAdapter.FlowStyle1Holder target = this.target;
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

    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
