/*
 * Connects SignInWithCodeActivity to its layout: each bound field is looked up by id in the given
 * root view, and six clickable views get listeners that call the matching activity method.
 * References to those clickable views are kept so unbind can detach their listeners and null every
 * field, after which the binding refuses a second unbind.
 */
package com.miralor.aimi.ui.sign.in_code;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;

public class SignInWithCodeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which marks the binding as cleared.
     */
    private SignInWithCodeActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the activity fields hold the same views.
     */
    private View reqSmsButtonView;
    private View signWithPassView;
    private View signInButtonView;
    private View signWithInviteView;
    private View serviceDealView;
    private View oneKeyLoginView;

    @UiThread
    public SignInWithCodeActivity_ViewBinding(SignInWithCodeActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content view can
        // be found; the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignInWithCodeActivity_ViewBinding(final SignInWithCodeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
        View view;
        // One lookup serves both the field and its click handler, so the description names both.
        view = Utils.findRequiredView(source, R.id.req_sms_button, "field 'mReqSmsButton' and method 'reqSmsCode'");
        target.mReqSmsButton = Utils.castView(view, R.id.req_sms_button, "field 'mReqSmsButton'", AppCompatButton.class);
        reqSmsButtonView = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap does not send two SMS requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reqSmsCode();
            }
        });
        target.mEtSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mEtSmsCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sign_with_pass, "field 'mSignWithPass' and method 'signWithPass'");
        target.mSignWithPass = Utils.castView(view, R.id.sign_with_pass, "field 'mSignWithPass'", TextView.class);
        signWithPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signWithPass();
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'mSignInButton' and method 'signIn'");
        target.mSignInButton = Utils.castView(view, R.id.sign_in_button, "field 'mSignInButton'", AppCompatButton.class);
        signInButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signIn();
            }
        });
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.sign_with_invite, "field 'mSignWithInvite' and method 'signWithInvite'");
        target.mSignWithInvite = Utils.castView(view, R.id.sign_with_invite, "field 'mSignWithInvite'", TextView.class);
        signWithInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signWithInvite();
            }
        });
        view = Utils.findRequiredView(source, R.id.service_deal_content, "field 'mServiceDealContent' and method 'toProtocolActivity'");
        target.mServiceDealContent = Utils.castView(view, R.id.service_deal_content, "field 'mServiceDealContent'", TextView.class);
        serviceDealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toProtocolActivity();
            }
        });
        // The one-key layout is both a field, hidden by initViews on old API levels, and the click
        // target for oneKeyLogin.
        view = Utils.findRequiredView(source, R.id.one_key_login_layout, "field 'oneKeyLoginLayout' and method 'oneKeyLogin'");
        target.oneKeyLoginLayout = Utils.castView(view, R.id.one_key_login_layout, "field 'oneKeyLoginLayout'", ConstraintLayout.class);
        oneKeyLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oneKeyLogin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInWithCodeActivity target = this.target;
        // A second unbind throws, since the target reference is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so even if a later step fails this binding counts as
        // cleared.
        this.target = null;

        target.mEtUsername = null;
        target.mReqSmsButton = null;
        target.mEtSmsCode = null;
        target.mSignWithPass = null;
        target.mSignInButton = null;
        target.mLoadingView = null;
        target.mSignWithInvite = null;
        target.mServiceDealContent = null;
        target.oneKeyLoginLayout = null;

        // Removing the listeners drops the anonymous listeners, each of which holds a reference to
        // the activity.
        reqSmsButtonView.setOnClickListener(null);
        reqSmsButtonView = null;
        signWithPassView.setOnClickListener(null);
        signWithPassView = null;
        signInButtonView.setOnClickListener(null);
        signInButtonView = null;
        signWithInviteView.setOnClickListener(null);
        signWithInviteView = null;
        serviceDealView.setOnClickListener(null);
        serviceDealView = null;
        oneKeyLoginView.setOnClickListener(null);
        oneKeyLoginView = null;
    }
}
