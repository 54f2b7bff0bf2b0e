/*
 * Connects SignUpActivity's annotated fields and handlers to its layout. The constructor looks up
 * each required view by id, casts it to the field's type and stores it on the activity. It
 * attaches listeners that forward to back, etPhoneFocusChange, getValidationCode and signUp, and
 * keeps those four views so unbind can detach them. unbind may run once: it clears the activity's
 * view fields and listeners, and a second call throws IllegalStateException.
 */
package com.miralor.aimi.ui.sign.up;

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

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the binding as already released.
   */
  private SignUpActivity target;

  /**
   * backView, phoneView, reqSmsView and ensureView keep the views that got listeners, so unbind
   * can remove them.
   */
  private View backView;

  private View phoneView;

  private View reqSmsView;

  private View ensureView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    // Reused for the three clickable views; the phone field gets its own variable, view3.
    View view;
    // The description names both the field and the handler, so a missing id reports what depended
    // on it.
    target.mBarBack = Utils.castView(view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'"), R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    backView = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a fast double
    // tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    View view3;
    target.mEtPhone = Utils.castView(view3 = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone' and method 'etPhoneFocusChange'"), R.id.et_phone, "field 'mEtPhone'", EditText.class);
    phoneView = view3;
    // A plain focus listener, so every focus gain and loss reaches etPhoneFocusChange.
    view3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.etPhoneFocusChange(p0, p1);
      }
    });
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
    target.mEtNewPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.et_new_password_repeat, "field 'mEtNewPasswordRepeat'", EditText.class);
    target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mEtSmsCode'", EditText.class);
    target.mReqSmsButton = Utils.castView(view = Utils.findRequiredView(source, R.id.req_sms_button, "field 'mReqSmsButton' and method 'getValidationCode'"), R.id.req_sms_button, "field 'mReqSmsButton'", AppCompatButton.class);
    reqSmsView = view;
    // Debounced like back, so a near-simultaneous second tap does not start two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getValidationCode();
      }
    });
    target.mEnsureButton = Utils.castView(view = Utils.findRequiredView(source, R.id.ensure_button, "field 'mEnsureButton' and method 'signUp'"), R.id.ensure_button, "field 'mEnsureButton'", AppCompatButton.class);
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    target.phoneError = Utils.findRequiredViewAsType(source, R.id.phone_error, "field 'phoneError'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // A repeated unbind fails at once instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mToolbarLayout = null;
    target.mEtPhone = null;
    target.mEtNewPassword = null;
    target.mEtNewPasswordRepeat = null;
    target.mEtSmsCode = null;
    target.mReqSmsButton = null;
    target.mEnsureButton = null;
    target.phoneError = null;
    target.mLoadingView = null;

    // Removing the listeners drops their captured reference to the activity, so these views no
    // longer call back into it.
    backView.setOnClickListener(null);
    backView = null;
    phoneView.setOnFocusChangeListener(null);
    phoneView = null;
    reqSmsView.setOnClickListener(null);
    reqSmsView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
  }
}
