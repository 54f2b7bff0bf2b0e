/*
 * Wires a FeedbackItemHolder to its item view. The constructor finds the time, status and content
 * text views in the inflated source and stores them in the holder's fields, and it sends debounced
 * clicks on the item layout to the holder's clickItem. unbind undoes both, and itemLayout is kept
 * only so that its listener can be removed then.
 */
package com.miralor.aimi.ui.property.feedback.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class FeedbackListAdapter$FeedbackItemHolder_ViewBinding implements Unbinder {
  private FeedbackListAdapter.FeedbackItemHolder target;

  private View itemLayout;

  @UiThread
  public FeedbackListAdapter$FeedbackItemHolder_ViewBinding(
      final FeedbackListAdapter.FeedbackItemHolder target, View source) {
    this.target = target;

    View view;
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_layout, "method 'clickItem'");
    itemLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackListAdapter.FeedbackItemHolder target = this.target;
    // The target is nulled next, so a second unbind call fails here instead of touching fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mStatus = null;
    target.mContent = null;

    itemLayout.setOnClickListener(null);
    itemLayout = null;
  }
}
