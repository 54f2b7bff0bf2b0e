/*
 * Binds the three views of one choice row (label, checked icon and clickable background) from the
 * row's root view into the holder, and releases them on unbind. The background is the view
 * VoteAdapter attaches the selection click handler to.
 */
package com.miralor.aimi.ui.property.vote;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class VoteAdapter$VoteViewHolder_ViewBinding implements Unbinder {
  private VoteAdapter.VoteViewHolder target;

  @UiThread
  public VoteAdapter$VoteViewHolder_ViewBinding(VoteAdapter.VoteViewHolder target, View source) {
    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background, "field 'mBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteAdapter.VoteViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mIcon = null;
    target.mBackground = null;
  }
}
