/*
 * Fills the title row holder's text view by looking up its id in the row's root view, and clears
 * it again on unbind.
 */
package com.miralor.aimi.ui.property.vote;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class VoteAdapter$VoteTitleViewHolder_ViewBinding implements Unbinder {
  private VoteAdapter.VoteTitleViewHolder target;

  @UiThread
  public VoteAdapter$VoteTitleViewHolder_ViewBinding(VoteAdapter.VoteTitleViewHolder target,
      View source) {
    this.target = target;

    // This throws if the layout lacks this id or the view is not a TextView. The quoted text names
    // the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteAdapter.VoteTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
