/*
 * Connects VisitorInfoActivity's fields to the views in its layout and routes clicks on the back
 * button to onViewClicked. It passes the clicked view along so the activity can switch on its id.
 * Every listed id is required, so a layout without one fails during construction instead of
 * leaving a null field to crash later. unbind() undoes the work once: it clears each field it set
 * and removes the one listener it attached.
 */
package com.miralor.aimi.ui.visitor.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class VisitorInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() clears it first and uses the null value to reject a second
   * call.
   */
  private VisitorInfoActivity target;

  /**
   * Only the back button gets a listener, so this is the one view unbind() has to detach.
   */
  private View barBackView;

  @UiThread
  public VisitorInfoActivity_ViewBinding(VisitorInfoActivity target) {
    // Searches from the decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorInfoActivity_ViewBinding(final VisitorInfoActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View before casting, so the same reference serves both the typed field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'onViewClicked'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on because the activity dispatches by view id rather than through
        // a dedicated method.
        target.onViewClicked(p0);
      }
    });
    // The rest are bound without listeners; each type must match the layout, or the cast fails
    // with a message naming the field.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mCodeArea = Utils.findRequiredViewAsType(source, R.id.code_area, "field 'mCodeArea'", ImageView.class);
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    target.mVisitTime = Utils.findRequiredViewAsType(source, R.id.visit_time, "field 'mVisitTime'", TextView.class);
    target.mVisitTimeLayout = Utils.findRequiredViewAsType(source, R.id.visit_time_layout, "field 'mVisitTimeLayout'", LinearLayout.class);
    target.mVisitNum = Utils.findRequiredViewAsType(source, R.id.visit_num, "field 'mVisitNum'", TextView.class);
    target.mVisitNumLayout = Utils.findRequiredViewAsType(source, R.id.visit_num_layout, "field 'mVisitNumLayout'", LinearLayout.class);
    target.mCarNo = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'mCarNo'", TextView.class);
    target.mCarNoLayout = Utils.findRequiredViewAsType(source, R.id.car_no_layout, "field 'mCarNoLayout'", LinearLayout.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'mNameLayout'", LinearLayout.class);
    target.tip1Tv = Utils.findRequiredViewAsType(source, R.id.tip1_tv, "field 'tip1Tv'", TextView.class);
    target.tip2Tv = Utils.findRequiredViewAsType(source, R.id.tip2_tv, "field 'tip2Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorInfoActivity target = this.target;
    // A second call throws here, before the listener reference below, which is null after the
    // first call, can be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mCodeArea = null;
    target.mCardLayout = null;
    target.mVisitTime = null;
    target.mVisitTimeLayout = null;
    target.mVisitNum = null;
    target.mVisitNumLayout = null;
    target.mCarNo = null;
    target.mCarNoLayout = null;
    target.mNameLayout = null;
    target.tip1Tv = null;
    target.tip2Tv = null;

    // Clearing the listener drops the anonymous class's captured reference to the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
