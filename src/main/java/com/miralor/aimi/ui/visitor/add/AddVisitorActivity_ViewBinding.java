/*
 * Wires AddVisitorActivity's widgets to its fields and click handlers by looking each view up by
 * id under a root view, and fails at once if a required view is absent. The constructor fills the
 * activity's fields and keeps its own reference to every clickable view. Later, unbind clears both
 * sets of references and detaches every listener. The binding holds the activity between those two
 * calls, so unbind may run only once; a second call throws. Each click goes through a debouncing
 * listener to the matching activity method, and several clicks share onViewClicked, which gets the
 * clicked view.
 */
package com.miralor.aimi.ui.visitor.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

/**
 * The private View fields mirror only the clickable views, so that unbind can remove their
 * listeners.
 */
public class AddVisitorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here means the bindings have already
   * been cleared.
   */
  private AddVisitorActivity target;
  private View mBarRightText;
  private View mCertAddress;
  private View mClearNameImage;
  private View mVisitTime;
  private View mCarNo;
  private View mSir;
  private View mLady;
  private View reload;
  private View contactImage;
  private View btnMinus;
  private View btnPlus;
  private View barBack;
  private View submit;

  @UiThread
  public AddVisitorActivity_ViewBinding(AddVisitorActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVisitorActivity_ViewBinding(final AddVisitorActivity target, View source) {
    this.target = target;

    // A view with no click handler is found and cast in one step.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    View view;
    // A view that also takes a click is first found as an untyped View, so the same reference can
    // be cast into the activity field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'showVisitorList'");
    target.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    this.mBarRightText = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, so rapid taps call showVisitorList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVisitorList();
      }
    });
    // cert_address, visit_time, reload, bar_back and submit all call onViewClicked with the
    // clicked view, so that method has to tell them apart by the view.
    view = Utils.findRequiredView(source, R.id.cert_address, "field 'mCertAddress' and method 'onViewClicked'");
    target.mCertAddress = Utils.castView(view, R.id.cert_address, "field 'mCertAddress'", TextView.class);
    this.mCertAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_name_image, "field 'mClearNameImage' and method 'clearName'");
    target.mClearNameImage = Utils.castView(view, R.id.clear_name_image, "field 'mClearNameImage'", ImageView.class);
    this.mClearNameImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearName();
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.visit_time, "field 'mVisitTime' and method 'onViewClicked'");
    target.mVisitTime = Utils.castView(view, R.id.visit_time, "field 'mVisitTime'", TextView.class);
    this.mVisitTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVisitNum = Utils.findRequiredViewAsType(source, R.id.visit_num, "field 'mVisitNum'", TextView.class);
    // car_no is a TextView whose click calls inputNumberPlate, unlike the EditText fields around
    // it.
    view = Utils.findRequiredView(source, R.id.car_no, "field 'mCarNo' and method 'inputNumberPlate'");
    target.mCarNo = Utils.castView(view, R.id.car_no, "field 'mCarNo'", TextView.class);
    this.mCarNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputNumberPlate();
      }
    });
    target.mVisitRemark = Utils.findRequiredViewAsType(source, R.id.visit_remark, "field 'mVisitRemark'", EditText.class);
    // The network-error, loading, init and empty layouts are bound as plain fields with no
    // listeners.
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sir, "field 'mSir' and method 'sir'");
    target.mSir = Utils.castView(view, R.id.sir, "field 'mSir'", TextView.class);
    this.mSir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSir();
      }
    });
    view = Utils.findRequiredView(source, R.id.lady, "field 'mLady' and method 'lady'");
    target.mLady = Utils.castView(view, R.id.lady, "field 'mLady'", TextView.class);
    this.mLady = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lady();
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    // reload has no field in the activity; one tap calls reload first and then onViewClicked, in
    // that order.
    view = Utils.findRequiredView(source, R.id.reload, "method 'reload' and method 'onViewClicked'");
    this.reload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
        target.onViewClicked(p0);
      }
    });
    // contact_image, btn_minus, btn_plus, bar_back and submit are bound only for their clicks; the
    // activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.contact_image, "method 'goContactsPermissionCheck'");
    this.contactImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goContactsPermissionCheck();
      }
    });
    // minus and plus take no view argument, because each button has its own method.
    view = Utils.findRequiredView(source, R.id.btn_minus, "method 'minus'");
    this.btnMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_plus, "method 'plus'");
    this.btnPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plus();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
    this.barBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    this.submit = view;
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
    AddVisitorActivity target = this.target;
    // A second call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind hits the guard above.
    this.target = null;

    target.mBarTitle = null;
    target.mBarRightText = null;
    target.mCertAddress = null;
    target.mName = null;
    target.mClearNameImage = null;
    target.mPhone = null;
    target.mVisitTime = null;
    target.mVisitNum = null;
    target.mCarNo = null;
    target.mVisitRemark = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mSir = null;
    target.mLady = null;
    target.mEmptyView = null;

    // Each kept view loses its listener before its reference is dropped, because the anonymous
    // listener captures the activity.
    mBarRightText.setOnClickListener(null);
    mBarRightText = null;
    mCertAddress.setOnClickListener(null);
    mCertAddress = null;
    mClearNameImage.setOnClickListener(null);
    mClearNameImage = null;
    mVisitTime.setOnClickListener(null);
    mVisitTime = null;
    mCarNo.setOnClickListener(null);
    mCarNo = null;
    mSir.setOnClickListener(null);
    mSir = null;
    mLady.setOnClickListener(null);
    mLady = null;
    reload.setOnClickListener(null);
    reload = null;
    contactImage.setOnClickListener(null);
    contactImage = null;
    btnMinus.setOnClickListener(null);
    btnMinus = null;
    btnPlus.setOnClickListener(null);
    btnPlus = null;
    barBack.setOnClickListener(null);
    barBack = null;
    submit.setOnClickListener(null);
    submit = null;
  }
}
