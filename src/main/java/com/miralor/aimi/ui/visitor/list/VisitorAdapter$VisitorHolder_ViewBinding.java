/*
 * Attaches a VisitorHolder to its card layout. The constructor fills four holder fields from
 * required views and routes debounced taps on layout_item to onClickItem; unbind clears those
 * fields and the click listener, and may run only once.
 */
package com.miralor.aimi.ui.visitor.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class VisitorAdapter$VisitorHolder_ViewBinding implements Unbinder {
  private VisitorAdapter.VisitorHolder target;

  private View layoutItemView;

  @UiThread
  public VisitorAdapter$VisitorHolder_ViewBinding(final VisitorAdapter.VisitorHolder target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mCommunityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'mCommunityName'", TextView.class);
    target.mRoomNo = Utils.findRequiredViewAsType(source, R.id.room_no, "field 'mRoomNo'", TextView.class);
    // Found with findRequiredView and no type check, since the field is declared as a plain View.
    target.mBackgroundView = Utils.findRequiredView(source, R.id.background_view, "field 'mBackgroundView'");
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'onClickItem'");
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorAdapter.VisitorHolder target = this.target;
    // Throws on a repeated unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mCommunityName = null;
    target.mRoomNo = null;
    target.mBackgroundView = null;

    // Clearing the listener drops the anonymous class's hold on target, so the detached view no
    // longer reaches the holder.
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
