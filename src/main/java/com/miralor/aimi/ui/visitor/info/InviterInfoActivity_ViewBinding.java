/*
 * Connects InviterInfoActivity's fields to the views in its inflated layout and routes three
 * clicks to activity methods: the back button calls back(), the right-hand text calls
 * invalidVisitor() and the share button calls shareFile(). The constructor looks up each id once
 * and fails at once if a required view is absent or has the wrong type. It keeps the three
 * clickable views so unbind() can detach their listeners later. unbind() may run only once; it
 * nulls every field it set on the activity, so the activity stops holding views after teardown.
 */
package com.miralor.aimi.ui.visitor.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class InviterInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value here marks the bindings as already
   * cleared.
   */
  private InviterInfoActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the typed field on the activity is
   * cleared separately.
   */
  private View barBackView;

  private View barRightTextView;

  private View shareView;

  @UiThread
  public InviterInfoActivity_ViewBinding(InviterInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviterInfoActivity_ViewBinding(final InviterInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing, naming
    // both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a double tap arriving before that reset calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    // A view that is both a field and a click target is found untyped first and then cast, so the
    // plain View can be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'invalidVisitor'");
    target.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    barRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invalidVisitor();
      }
    });
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mGreatName = Utils.findRequiredViewAsType(source, R.id.great_name, "field 'mGreatName'", TextView.class);
    target.mGreatAddress = Utils.findRequiredViewAsType(source, R.id.great_address, "field 'mGreatAddress'", TextView.class);
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'shareFile'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", AppCompatButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareFile();
      }
    });
    // The remaining lookups only assign fields; none of these views gets a listener from this
    // binding.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", LinearLayout.class);
    target.mVisitTime = Utils.findRequiredViewAsType(source, R.id.visit_time, "field 'mVisitTime'", TextView.class);
    target.mVisitTimeLayout = Utils.findRequiredViewAsType(source, R.id.visit_time_layout, "field 'mVisitTimeLayout'", LinearLayout.class);
    target.mVisitNum = Utils.findRequiredViewAsType(source, R.id.visit_num, "field 'mVisitNum'", TextView.class);
    target.mVisitNumLayout = Utils.findRequiredViewAsType(source, R.id.visit_num_layout, "field 'mVisitNumLayout'", LinearLayout.class);
    target.mCarNo = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'mCarNo'", TextView.class);
    target.mCarNoLayout = Utils.findRequiredViewAsType(source, R.id.car_no_layout, "field 'mCarNoLayout'", LinearLayout.class);
    target.mVisitRemark = Utils.findRequiredViewAsType(source, R.id.visit_remark, "field 'mVisitRemark'", TextView.class);
    target.mVisitRemarkLayout = Utils.findRequiredViewAsType(source, R.id.visit_remark_layout, "field 'mVisitRemarkLayout'", LinearLayout.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'mNameLayout'", LinearLayout.class);
    target.mOpenDes = Utils.findRequiredViewAsType(source, R.id.open_des, "field 'mOpenDes'", TextView.class);
    target.qrView = Utils.findRequiredViewAsType(source, R.id.qr_view, "field 'qrView'", ImageView.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'downloadLayout'", LinearLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviterInfoActivity target = this.target;
    // target is nulled before anything else, so a second call fails here instead of reaching the
    // listener fields below, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mGreatName = null;
    target.mGreatAddress = null;
    target.mCardLayout = null;
    target.mShare = null;
    target.mName = null;
    target.mPhone = null;
    target.mPhoneLayout = null;
    target.mVisitTime = null;
    target.mVisitTimeLayout = null;
    target.mVisitNum = null;
    target.mVisitNumLayout = null;
    target.mCarNo = null;
    target.mCarNoLayout = null;
    target.mVisitRemark = null;
    target.mVisitRemarkLayout = null;
    target.mNameLayout = null;
    target.mOpenDes = null;
    target.qrView = null;
    target.downloadLayout = null;
    target.tipTv = null;

    // Removing each listener drops the anonymous class's captured reference to the activity from
    // the view.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barRightTextView.setOnClickListener(null);
    barRightTextView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
