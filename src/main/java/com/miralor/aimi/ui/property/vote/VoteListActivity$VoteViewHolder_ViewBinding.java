/*
 * Wires one vote list row: it looks up the title, date and action button views inside the row and
 * routes button clicks to the holder's actionClick, then undoes all of it on unbind.
 */
package com.miralor.aimi.ui.property.vote;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class VoteListActivity$VoteViewHolder_ViewBinding implements Unbinder {
  private VoteListActivity.VoteViewHolder target;

  private View clickView;

  @UiThread
  public VoteListActivity$VoteViewHolder_ViewBinding(final VoteListActivity.VoteViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'actionClick'");
    target.mActionButton = Utils.castView(view, R.id.action_button, "field 'mActionButton'", TextView.class);
    // The button view is kept so that unbind can still remove its click listener after the
    // holder's fields are nulled.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteListActivity.VoteViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw instead of touching the views again.
    this.target = null;

    target.mTitle = null;
    target.mDate = null;
    target.mActionButton = null;

    // Removing the listener drops its reference to the holder, so the row view no longer keeps the
    // holder alive.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
