/*
 * Binds SignInActivity's fields to views from its layout and attaches click listeners to the five
 * clickable views, each of which calls one activity method. The one-argument constructor uses the
 * window's decor view as the search root. Unbind later nulls every field and removes every
 * listener, and it may run only once.
 */
package com.miralor.aimi.ui.sign.in;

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

import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View forgetPasswordView;

  private View signInView;

  private View backView;

  private View signUpView;

  private View protocolView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // The decor view is the window's top-level view, so the lookups cover the content set by
    // setContentView; binding has to happen after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    // Required lookups throw an IllegalStateException naming the field when the id is missing or
    // the view has another type, so a layout change fails at bind time rather than later.
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // One local variable is reused for each clickable view: the view is found once, cast into its
    // field, stored for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'mForgetPassword' and method 'toResetPassword'");
    target.mForgetPassword = Utils.castView(view, R.id.forget_password, "field 'mForgetPassword'", AppCompatButton.class);
    forgetPasswordView = view;
    // The debouncing listener drops further clicks until the main thread posts its reset, so a
    // fast double tap calls toResetPassword only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toResetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'mSignInButton' and method 'login'");
    target.mSignInButton = Utils.castView(view, R.id.sign_in_button, "field 'mSignInButton'", AppCompatButton.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Double taps on sign-in are debounced here as well, and login also disables the button
        // itself.
        target.login();
      }
    });
    // The loading indicator comes from a third-party view class and is bound like any plain field.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'backActivity'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backActivity();
      }
    });
    // These toolbar views get fields only and no listeners, so unbind has nothing more to clear
    // for them.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_up_button, "field 'mSignUpButton' and method 'signUp'");
    target.mSignUpButton = Utils.castView(view, R.id.sign_up_button, "field 'mSignUpButton'", AppCompatButton.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_deal_content, "field 'mServiceDealContent' and method 'toProtocolActivity'");
    target.mServiceDealContent = Utils.castView(view, R.id.service_deal_content, "field 'mServiceDealContent'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toProtocolActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.mEtUsername = null;
    target.mEtPassword = null;
    target.mForgetPassword = null;
    target.mSignInButton = null;
    target.mLoadingView = null;
    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mSignUpButton = null;
    target.mServiceDealContent = null;

    // Each stored view loses its listener, which held the activity; without this step the views
    // would still reference it.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    backView.setOnClickListener(null);
    backView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
