/*
 * Wires the issue-invoice screen's views to IssueInvoiceActivity and later releases them. The
 * constructor looks up each view by id under the given root, stores it in the activity's field,
 * and attaches debouncing click listeners that forward to selectType. unbind reverses this by
 * nulling those fields and removing the listeners. The View fields kept here exist only so unbind
 * can detach the listeners, and unbind may run once per binding.
 */
package com.miralor.aimi.ui.property.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class IssueInvoiceActivity_ViewBinding implements Unbinder {
  private IssueInvoiceActivity target;

  /**
   * Held only so unbind can remove this view's click listener; typeDefaultView, typeCompanyView
   * and ensureView play the same role for their views.
   */
  private View barBackView;

  private View typeDefaultView;

  private View typeCompanyView;

  private View ensureView;

  @UiThread
  public IssueInvoiceActivity_ViewBinding(IssueInvoiceActivity target) {
    // Uses the window's decor view as the root, so every id below must be present somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueInvoiceActivity_ViewBinding(final IssueInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the quoted description in its message, if the id is missing,
    // so a layout without bar_back stops binding here before any listener is set.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'selectType'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    // The back button is routed to selectType, like the two type buttons and ensure; selectType
    // receives only the clicked view, which is all it has to tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.selectType(clickView);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.type_default, "field 'mTypeDefault' and method 'selectType'");
    target.mTypeDefault = Utils.castView(view, R.id.type_default, "field 'mTypeDefault'", AppCompatTextView.class);
    typeDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.selectType(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_company, "field 'mTypeCompany' and method 'selectType'");
    target.mTypeCompany = Utils.castView(view, R.id.type_company, "field 'mTypeCompany'", TextView.class);
    typeCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.selectType(clickView);
      }
    });
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyName'", EditText.class);
    target.mRateCode = Utils.findRequiredViewAsType(source, R.id.rate_code, "field 'mRateCode'", EditText.class);
    target.mLayoutCompany = Utils.findRequiredViewAsType(source, R.id.layout_company, "field 'mLayoutCompany'", ConstraintLayout.class);
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", ConstraintLayout.class);
    // ensure is bound for its click only and has no activity field, so unbind clears just its
    // listener.
    view = Utils.findRequiredView(source, R.id.ensure, "method 'selectType'");
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.selectType(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueInvoiceActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above also trips on a retry after a later
    // step has thrown.
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mTypeDefault = null;
    target.mTypeCompany = null;
    target.mRemark = null;
    target.mCompanyName = null;
    target.mRateCode = null;
    target.mLayoutCompany = null;
    target.mParent = null;

    // Each listener's anonymous class captures target, so removing the listeners stops the views
    // from referencing the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    typeDefaultView.setOnClickListener(null);
    typeDefaultView = null;
    typeCompanyView.setOnClickListener(null);
    typeCompanyView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
  }
}
