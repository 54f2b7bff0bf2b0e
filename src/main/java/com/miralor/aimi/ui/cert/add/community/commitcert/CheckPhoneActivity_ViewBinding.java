/*
 * Binds CheckPhoneActivity's fields to views in its layout and routes five clickable views to
 * their handler methods through debouncing listeners. The two-argument constructor does all the
 * lookups under the given root, and the one-argument form uses the activity's decor view. A view
 * that is both a field and a click source is found once, cast to the field type, and also kept in
 * a private field so unbind can detach its listener. unbind nulls the target reference first, then
 * each bound field, then each listener, and throws if called twice.
 */
package com.miralor.aimi.ui.cert.add.community.commitcert;

import android.view.View;
import android.widget.EditText;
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

public class CheckPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; the null check there catches a second call.
   */
  private CheckPhoneActivity target;

  /**
   * The five clickable views, held only so unbind can remove their listeners.
   */
  private View backView;
  private View relationshipView;
  private View reqSmsView;
  private View forgetPhoneView;
  private View submitView;

  @UiThread
  public CheckPhoneActivity_ViewBinding(CheckPhoneActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPhoneActivity target = this.target;
    // A repeated unbind throws here instead of failing on view fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads a bound view sees null.
    target.barBack = null;
    target.barTitle = null;
    target.barRight = null;
    target.barRightText = null;
    target.toolbarLayout = null;
    target.nameInput = null;
    target.buildText = null;
    target.buildInput = null;
    target.layoutRelationship = null;
    target.phone = null;
    target.etCheckNumber = null;
    target.etUsername = null;
    target.reqSmsButton = null;
    target.forgetPhone = null;
    target.submitButton = null;
    target.certDataStatement = null;
    target.mErrorCheckPhone = null;

    backView.setOnClickListener(null);
    backView = null;
    relationshipView.setOnClickListener(null);
    relationshipView = null;
    reqSmsView.setOnClickListener(null);
    reqSmsView = null;
    forgetPhoneView.setOnClickListener(null);
    forgetPhoneView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }

  @UiThread
  public CheckPhoneActivity_ViewBinding(final CheckPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'back'");
    // castView checks the found view against the field type and fails with the field description
    // if it does not match.
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", AppCompatImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Plain fields with no click handler use a single call that finds and casts in one step.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'barRight'", AppCompatImageButton.class);
    target.barRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'barRightText'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'nameInput'", EditText.class);
    target.buildText = Utils.findRequiredViewAsType(source, R.id.build_text, "field 'buildText'", TextView.class);
    target.buildInput = Utils.findRequiredViewAsType(source, R.id.build_input, "field 'buildInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_relationship, "field 'layoutRelationship' and method 'selectRelationship'");
    target.layoutRelationship = Utils.castView(view, R.id.layout_relationship, "field 'layoutRelationship'", LinearLayout.class);
    relationshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // selectRelationship takes the clicked view, so the listener passes its argument through.
        target.selectRelationship(p0);
      }
    });
    // phone, etCheckNumber and etUsername supply the combined number and SMS code that reqSmsCode
    // and commitCert read.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.etCheckNumber = Utils.findRequiredViewAsType(source, R.id.et_check_number, "field 'etCheckNumber'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.req_sms_button, "field 'reqSmsButton' and method 'reqSmsCode'");
    target.reqSmsButton = Utils.castView(view, R.id.req_sms_button, "field 'reqSmsButton'", AppCompatButton.class);
    reqSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reqSmsCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_phone, "field 'forgetPhone' and method 'selectOtherWay'");
    target.forgetPhone = Utils.castView(view, R.id.forget_phone, "field 'forgetPhone'", TextView.class);
    forgetPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOtherWay();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'commitCert'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", AppCompatButton.class);
    submitView = view;
    // commitCert validates on each accepted click; debouncing drops a click that follows
    // immediately, which makes a double tap less likely to submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitCert();
      }
    });
    // Every lookup must succeed before the constructor returns, or it fails with the field
    // description.
    target.certDataStatement = Utils.findRequiredViewAsType(source, R.id.cert_data_statement, "field 'certDataStatement'", TextView.class);
    target.mErrorCheckPhone = Utils.findRequiredViewAsType(source, R.id.error_check_phone, "field 'mErrorCheckPhone'", TextView.class);
  }
}
