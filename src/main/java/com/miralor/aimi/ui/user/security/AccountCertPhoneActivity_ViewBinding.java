/*
 * ButterKnife binding for the phone-change screen. The constructor finds each annotated view in
 * the source view and assigns it to the activity's field. It wires back, reqSmsCode and goNext to
 * their buttons through debouncing click listeners. A missing or wrongly typed view fails the bind
 * with an error that names the field. unbind reverses this once: it clears every view field,
 * detaches the three listeners and forgets the activity, and a second call throws.
 */
package com.miralor.aimi.ui.user.security;

import android.view.View;
import android.widget.EditText;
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

public class AccountCertPhoneActivity_ViewBinding implements Unbinder {
  private AccountCertPhoneActivity target;

  private View backView;

  private View reqSmsView;

  private View nextView;

  @UiThread
  public AccountCertPhoneActivity_ViewBinding(AccountCertPhoneActivity target) {
    // Uses the decor view, so this must run after setContentView; the activity binds in onCreate
    // right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCertPhoneActivity_ViewBinding(final AccountCertPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
    // The SMS button both fills a field and gets a click handler, so it is looked up once and the
    // same view is cast and wired.
    view = Utils.findRequiredView(source, R.id.req_sms_button, "field 'mReqSmsButton' and method 'reqSmsCode'");
    target.mReqSmsButton = Utils.castView(view, R.id.req_sms_button, "field 'mReqSmsButton'", AppCompatButton.class);
    reqSmsView = view;
    // Each tap calls reqSmsCode, which may disable the button until its countdown ends; a disabled
    // button receives no clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reqSmsCode();
      }
    });
    // Bound without a listener; goNext reads its text on each tap.
    target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mEtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_step, "field 'mNextStep' and method 'goNext'");
    target.mNextStep = Utils.castView(view, R.id.next_step, "field 'mNextStep'", AppCompatButton.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCertPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches any repeat call.
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mEtUsername = null;
    target.mReqSmsButton = null;
    target.mEtSmsCode = null;
    target.mNextStep = null;

    // The listener views are kept in fields only for this step; detaching them stops clicks from
    // reaching an unbound activity.
    backView.setOnClickListener(null);
    backView = null;
    reqSmsView.setOnClickListener(null);
    reqSmsView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
