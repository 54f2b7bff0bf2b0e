/*
 * Connects PayWebViewActivity's annotated fields and back click to the views of its layout, and
 * clears them again on unbind. The constructor finds each required view by id and stores it in the
 * activity. The back button is looked up once and used both as the mBarBack field and as the click
 * target that calls back. unbind clears every field and the listener, and a second call throws.
 */
package com.miralor.aimi.ui.web.pay;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class PayWebViewActivity_ViewBinding implements Unbinder {
    private PayWebViewActivity target;

    private View barBackView;

    @UiThread
    public PayWebViewActivity_ViewBinding(PayWebViewActivity target) {
        // Uses the decor view as the root, so ids are found anywhere in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayWebViewActivity_ViewBinding(final PayWebViewActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click; castView then checks that the view is an
        // AppCompatImageButton.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
        target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
        barBackView = view;
        // Debounced so rapid repeated taps are dropped before reaching back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // Each required lookup throws, naming the field, when its id is missing or the view has
        // another type.
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
        target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
        target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'mParentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarBack = null;
        target.mBarTitle = null;
        target.mBarRight = null;
        target.mBarRightText = null;
        target.mToolbarLayout = null;
        target.mWebView = null;
        target.mParentLayout = null;

        // The listener is removed from the saved view so a click can no longer reach the released
        // activity.
        barBackView.setOnClickListener(null);
        barBackView = null;
    }
}
