/*
 * Butter Knife view binding for InviteInfoActivity: it finds each bound view under a root view,
 * stores it in the matching activity field, and wires the back and submit buttons to back() and
 * onViewClicked(). Clicks go through DebouncingOnClickListener, which suppresses rapid repeat
 * clicks. unbind reverses all of this, clearing the fields and detaching both listeners, and may
 * run only once per binding.
 */
package com.miralor.aimi.ui.invite;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class InviteInfoActivity_ViewBinding implements Unbinder {
  private InviteInfoActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View backView;
  private View submitView;

  @UiThread
  public InviteInfoActivity_ViewBinding(InviteInfoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteInfoActivity_ViewBinding(final InviteInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is not
    // in the layout.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    backView = view;
    // The listener captures target, so the activity stays reachable through the view until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mInviteFrom = Utils.findRequiredViewAsType(source, R.id.invite_from, "field 'mInviteFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'onViewClicked'");
    target.mSubmitButton = Utils.castView(view, R.id.submit_button, "field 'mSubmitButton'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteInfoActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mInviteFrom = null;
    target.mSubmitButton = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
