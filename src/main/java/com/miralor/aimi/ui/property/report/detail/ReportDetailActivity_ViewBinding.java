/*
 * Looks up every view the report detail activity needs by resource id, stores each in the
 * activity's fields, and wires ten of them to the activity's click handlers through debounced
 * listeners. The constructor does all lookups at once and stops with an exception at the first id
 * that is missing or holds the wrong widget class. unbind reverses this by nulling the activity's
 * fields, then detaching the listeners from the views it kept. The two steps must run in that
 * order and once each, since unbind throws when the target has already been cleared.
 */
package com.miralor.aimi.ui.property.report.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.RatingBar;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; that null is how a second
   * unbind call is detected.
   */
  private ReportDetailActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View barBackView;

  private View barRightTextView;

  private View image1View;

  private View image2View;

  private View image3View;

  private View image4View;

  private View reloadView;

  private View gotoPayView;

  private View submitCommentView;

  private View gotoCommentView;

  /**
   * Searches from the window's decor view, so it must run after the activity has set its content
   * view; otherwise the first required lookup (bar_back) fails.
   */
  @UiThread
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description naming the field and handler, which ButterKnife puts into the
   * exception when the id is absent or the view is not of the requested class.
   */
  @UiThread
  public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first and then cast, so the same View reference can be
    // stored as the typed field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    // The listener captures the final target, so the view keeps the activity reachable until
    // unbind detaches it; the debouncing base class also ignores a repeat click that arrives
    // before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'barRightClick'");
    target.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    barRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.barRightClick();
      }
    });
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // The four images share the handler showImage and pass the tapped view, so one method serves
    // all of them and must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.image1, "field 'mImg1' and method 'showImage'");
    target.mImg1 = Utils.castView(view, R.id.image1, "field 'mImg1'", ImageView.class);
    image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showImage(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'mImg2' and method 'showImage'");
    target.mImg2 = Utils.castView(view, R.id.image2, "field 'mImg2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showImage(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "field 'mImg3' and method 'showImage'");
    target.mImg3 = Utils.castView(view, R.id.image3, "field 'mImg3'", ImageView.class);
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showImage(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.image4, "field 'mImg4' and method 'showImage'");
    target.mImg4 = Utils.castView(view, R.id.image4, "field 'mImg4'", ImageView.class);
    image4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showImage(clickedView);
      }
    });
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'imageLayout'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.reload();
      }
    });
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    target.mRepairProgressLayout = Utils.findRequiredViewAsType(source, R.id.repair_progress_layout, "field 'mRepairProgressLayout'", LinearLayout.class);
    target.mLayoutProgressParent = Utils.findRequiredViewAsType(source, R.id.layout_progress_parent, "field 'mLayoutProgressParent'", FrameLayout.class);
    target.mRepairPayContent = Utils.findRequiredViewAsType(source, R.id.repair_pay_content, "field 'mRepairPayContent'", TextView.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'mPayMoney'", TextView.class);
    target.mNotNeedPay = Utils.findRequiredViewAsType(source, R.id.not_need_pay, "field 'mNotNeedPay'", TextView.class);
    target.mLayoutPayment = Utils.findRequiredViewAsType(source, R.id.layout_payment, "field 'mLayoutPayment'", LinearLayout.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mLayoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'mLayoutComment'", LinearLayout.class);
    // goto_pay and submit_comment both route to onViewClicked with the clicked view, so adding
    // another button to that handler means distinguishing it by its view there.
    view = Utils.findRequiredView(source, R.id.goto_pay, "field 'mGotoPay' and method 'onViewClicked'");
    target.mGotoPay = Utils.castView(view, R.id.goto_pay, "field 'mGotoPay'", Button.class);
    gotoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_comment, "field 'mSubmitComment' and method 'onViewClicked'");
    target.mSubmitComment = Utils.castView(view, R.id.submit_comment, "field 'mSubmitComment'", Button.class);
    submitCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRepairComment = Utils.findRequiredViewAsType(source, R.id.repair_comment, "field 'mRepairComment'", TextView.class);
    target.mCommentText2 = Utils.findRequiredViewAsType(source, R.id.comment_text2, "field 'mCommentText2'", TextView.class);
    target.mRatingDes = Utils.findRequiredViewAsType(source, R.id.ratingDes, "field 'mRatingDes'", TextView.class);
    // scrollBottom receives the tapped goto_comment button as its argument.
    view = Utils.findRequiredView(source, R.id.goto_comment, "field 'mGotoComment' and method 'scrollBottom'");
    target.mGotoComment = Utils.castView(view, R.id.goto_comment, "field 'mGotoComment'", Button.class);
    gotoCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.scrollBottom(clickedView);
      }
    });
    // Bound last; if this lookup fails, the constructor throws after every earlier field has
    // already been assigned on the activity.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailActivity target = this.target;
    // Rejects a second call with IllegalStateException; without this check the listener fields
    // below, already null, would throw NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds any of the bound
    // views.
    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mTitle = null;
    target.mTime = null;
    target.mAddress = null;
    target.mSubTitle = null;
    target.mContent = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
    target.mImg4 = null;
    target.imageLayout = null;
    target.status = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mRepairProgressLayout = null;
    target.mLayoutProgressParent = null;
    target.mRepairPayContent = null;
    target.mPayMoney = null;
    target.mNotNeedPay = null;
    target.mLayoutPayment = null;
    target.mRatingBar = null;
    target.mEtComment = null;
    target.mLayoutComment = null;
    target.mGotoPay = null;
    target.mSubmitComment = null;
    target.mRepairComment = null;
    target.mCommentText2 = null;
    target.mRatingDes = null;
    target.mGotoComment = null;
    target.scrollView = null;

    // Listeners are removed through the kept View references, since the activity's fields were
    // just nulled; this drops the anonymous listeners that hold the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barRightTextView.setOnClickListener(null);
    barRightTextView = null;
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    image4View.setOnClickListener(null);
    image4View = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    gotoPayView.setOnClickListener(null);
    gotoPayView = null;
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
    gotoCommentView.setOnClickListener(null);
    gotoCommentView = null;
  }
}
