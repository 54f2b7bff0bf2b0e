/*
 * Connects HistoryVisitorActivity's annotated fields and its back handler to views in the layout,
 * and undoes that on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument one fills the three fields and fails if a required view is missing or has the wrong
 * type. It keeps the back view so that its listener can be removed later.
 */
package com.miralor.aimi.ui.visitor.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class HistoryVisitorActivity_ViewBinding implements Unbinder {

    private HistoryVisitorActivity activity;
    private View backView;

    @UiThread
    public HistoryVisitorActivity_ViewBinding(HistoryVisitorActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HistoryVisitorActivity_ViewBinding(HistoryVisitorActivity target, View source) {
        this.activity = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ConstraintLayout.class);

        // The description string names the bound method in the error raised when bar_back is
        // absent. The debouncing listener filters out repeated rapid clicks before calling back().
        View view = Utils.findRequiredView(source, R.id.bar_back, "method 'back'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryVisitorActivity activity = this.activity;
        // The first unbind clears activity, so a second call throws. Nulling the fields and the
        // listener drops the references between the views and the activity.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.mRecyclerView = null;
            activity.barTitle = null;
            activity.emptyView = null;
            backView.setOnClickListener(null);
            backView = null;
        }
    }
}
