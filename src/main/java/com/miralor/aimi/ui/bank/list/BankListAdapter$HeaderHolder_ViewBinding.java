/*
 * Binds the header row's greeting TextView and wires two click handlers, bar_back to barBack and
 * bar_right to goHistory; unbind clears the field and detaches both listeners.
 */
package com.miralor.aimi.ui.bank.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class BankListAdapter$HeaderHolder_ViewBinding implements Unbinder {
    private BankListAdapter.HeaderHolder target;

    /**
     * Both views are kept so unbind can detach their listeners, each of which captures target.
     */
    private View barBackView;
    private View goHistoryView;

    @UiThread
    public BankListAdapter$HeaderHolder_ViewBinding(final BankListAdapter.HeaderHolder target, View source) {
        this.target = target;

        target.welcomeTimeTv = Utils.findRequiredViewAsType(source, R.id.welcome_time_tv, "field 'welcomeTimeTv'", TextView.class);
        // view is reused for the second lookup; each listener calls through the captured target,
        // so reassigning view does not change which handler runs.
        View view = Utils.findRequiredView(source, R.id.bar_back, "method 'barBack'");
        barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.barBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_right, "method 'goHistory'");
        goHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goHistory();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BankListAdapter.HeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw rather than touch already-cleared
        // views.
        this.target = null;

        target.welcomeTimeTv = null;

        barBackView.setOnClickListener(null);
        barBackView = null;
        goHistoryView.setOnClickListener(null);
        goHistoryView = null;

    }
}
