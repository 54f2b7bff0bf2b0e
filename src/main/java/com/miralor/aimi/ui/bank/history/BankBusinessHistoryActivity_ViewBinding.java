/*
 * Connects BankBusinessHistoryActivity's @BindView fields and its back-button handler to views,
 * and undoes that in unbind. ButterKnife.bind(activity) reaches this class by its name; the
 * one-argument constructor searches the window's decor view, the two-argument one any given root.
 */
package com.miralor.aimi.ui.bank.history;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class BankBusinessHistoryActivity_ViewBinding implements Unbinder {
    private BankBusinessHistoryActivity target;

    private View barBackView;

    @UiThread
    public BankBusinessHistoryActivity_ViewBinding(BankBusinessHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankBusinessHistoryActivity_ViewBinding(final BankBusinessHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.bar_back, "method 'barBack'");
        barBackView = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables
        // itself, so rapid taps call barBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.barBack();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BankBusinessHistoryActivity target = this.target;
        // target doubles as a bound flag: the first unbind nulls it, and a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.barTitle = null;
        target.emptyLayout = null;

        // Removing the listener drops the view's reference to the anonymous class, which holds
        // target.
        barBackView.setOnClickListener(null);
        barBackView = null;

    }
}
