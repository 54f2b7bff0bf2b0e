/*
 * Wires the views of a UserFragment's layout to the fragment and routes their clicks. The
 * constructor looks up each id under the given root view and stores seven of the views in the
 * fragment's fields. It gives eighteen views a debouncing listener that passes the clicked view to
 * the fragment's onViewClicked, so that method must tell clicks apart by the view or its id. The
 * eighteen clicked views are also kept in this object, so unbind can detach their listeners and
 * drop every reference the constructor set.
 */
package com.miralor.aimi.ui.main.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private UserFragment target;

  /**
   * Kept only so unbind can remove this view's listener. The same view is also stored in the
   * fragment's userHead field.
   */
  private View userHeadView;

  private View faceDetectLayoutView;

  private View testMenuTvView;

  /**
   * From here on, the clicked views are held only by this binding, because the constructor assigns
   * no fragment field for them.
   */
  private View benefitExchangeTvView;

  private View settingView;

  private View myCertLayoutView;

  private View myLockLayoutView;

  private View myOrderLayoutView;

  private View myPaymentLayoutView;

  private View myRepairLayoutView;

  private View myReportLayoutView;

  private View visitorLayoutView;

  private View serviceLayoutView;

  private View feedbackLayoutView;

  private View aboutLayoutView;

  private View shareLayoutView;

  private View myCouponLayoutView;

  private View myWelfareLayoutView;

  /**
   * Must run on the main thread. findRequiredView throws if an id is missing from source, and
   * castView throws if the view is not of the stated class. Either error quotes the description
   * string, which names the field and method involved. A layout change that drops or retypes one
   * of these ids therefore breaks binding at once, not at the first click.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_head, "field 'userHead' and method 'onViewClicked'");
    target.userHead = Utils.castView(view, R.id.user_head, "field 'userHead'", CircleImageView.class);
    userHeadView = view;
    // ButterKnife's DebouncingOnClickListener turns itself off after a click until the main thread
    // runs its re-enable step. That off state is shared by every such listener, so a quick double
    // tap, even across two of these views, reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A display-only view. It is bound to its field with a type check but gets no listener, so
    // unbind only needs to clear the field.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.face_detect_layout, "field 'faceDetectLayout' and method 'onViewClicked'");
    target.faceDetectLayout = Utils.castView(view, R.id.face_detect_layout, "field 'faceDetectLayout'", RelativeLayout.class);
    faceDetectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.integralCountTv = Utils.findRequiredViewAsType(source, R.id.integral_count_tv, "field 'integralCountTv'", TextView.class);
    target.couponCountTv = Utils.findRequiredViewAsType(source, R.id.coupon_count_tv, "field 'couponCountTv'", TextView.class);
    target.vipNameTv = Utils.findRequiredViewAsType(source, R.id.vip_name_tv, "field 'vipNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test_menu_tv, "field 'testMenuTv' and method 'onViewClicked'");
    target.testMenuTv = Utils.castView(view, R.id.test_menu_tv, "field 'testMenuTv'", TextView.class);
    testMenuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views are click targets only. The description names just the method, and
    // no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.benefit_exchange_tv, "method 'onViewClicked'");
    benefitExchangeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_cert_layout, "method 'onViewClicked'");
    myCertLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_lock_layout, "method 'onViewClicked'");
    myLockLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_layout, "method 'onViewClicked'");
    myOrderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_payment_layout, "method 'onViewClicked'");
    myPaymentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_repair_layout, "method 'onViewClicked'");
    myRepairLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_report_layout, "method 'onViewClicked'");
    myReportLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visitor_layout, "method 'onViewClicked'");
    visitorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_layout, "method 'onViewClicked'");
    serviceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_layout, "method 'onViewClicked'");
    feedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'onViewClicked'");
    aboutLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'onViewClicked'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon_layout, "method 'onViewClicked'");
    myCouponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_welfare_layout, "method 'onViewClicked'");
    myWelfareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seven fields the constructor assigned are nulled. The eleven views bound only for
    // clicks have no fragment field to clear.
    target.userHead = null;
    target.userName = null;
    target.faceDetectLayout = null;
    target.integralCountTv = null;
    target.couponCountTv = null;
    target.vipNameTv = null;
    target.testMenuTv = null;

    // Each anonymous listener holds the fragment. Removing it stops the view from keeping the
    // fragment reachable for as long as the view lives, and nulling the field lets this binding
    // release the view.
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    faceDetectLayoutView.setOnClickListener(null);
    faceDetectLayoutView = null;
    testMenuTvView.setOnClickListener(null);
    testMenuTvView = null;
    benefitExchangeTvView.setOnClickListener(null);
    benefitExchangeTvView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myCertLayoutView.setOnClickListener(null);
    myCertLayoutView = null;
    myLockLayoutView.setOnClickListener(null);
    myLockLayoutView = null;
    myOrderLayoutView.setOnClickListener(null);
    myOrderLayoutView = null;
    myPaymentLayoutView.setOnClickListener(null);
    myPaymentLayoutView = null;
    myRepairLayoutView.setOnClickListener(null);
    myRepairLayoutView = null;
    myReportLayoutView.setOnClickListener(null);
    myReportLayoutView = null;
    visitorLayoutView.setOnClickListener(null);
    visitorLayoutView = null;
    serviceLayoutView.setOnClickListener(null);
    serviceLayoutView = null;
    feedbackLayoutView.setOnClickListener(null);
    feedbackLayoutView = null;
    aboutLayoutView.setOnClickListener(null);
    aboutLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    myCouponLayoutView.setOnClickListener(null);
    myCouponLayoutView = null;
    myWelfareLayoutView.setOnClickListener(null);
    myWelfareLayoutView = null;
  }
}
