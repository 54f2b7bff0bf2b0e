/*
 * Connects ABCPayWebViewActivity's annotated fields and back click to views in its layout, and
 * undoes that on unbind. The constructor looks up each view by id and writes it straight into the
 * activity's package-visible fields. unbind clears them, so it can run only once per binding.
 */
package com.miralor.aimi.ui.web.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ABCPayWebViewActivity_ViewBinding implements Unbinder {
    private ABCPayWebViewActivity target;

    private View barBackView;

    @UiThread
    public ABCPayWebViewActivity_ViewBinding(ABCPayWebViewActivity target) {
        // Uses the window's decor view as the root, so ids are searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ABCPayWebViewActivity_ViewBinding(final ABCPayWebViewActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw, naming the field, when the id is missing or the view has another
        // type.
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'mLinearLayout'", LinearLayout.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bar_back, "method 'barBack'");
        barBackView = view;
        // The debouncing listener drops clicks that come too close together, then calls barBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.barBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ABCPayWebViewActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout = null;
        target.barTitle = null;

        barBackView.setOnClickListener(null);
        barBackView = null;
    }
}
