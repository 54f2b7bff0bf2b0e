/*
 * Connects CityListActivity's view fields to views found by id and routes bar_back clicks to its
 * back() method; unbind() reverses all of it. The one-argument constructor searches the activity
 * window's decor view, so any view in the window can be found.
 */
package com.miralor.aimi.ui.begin.city;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CityListActivity_ViewBinding implements Unbinder {
    private CityListActivity target;
    private View viewBarBack;

    @UiThread
    public CityListActivity_ViewBinding(CityListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityListActivity_ViewBinding(final CityListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the string names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
        target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
        viewBarBack = view;
        // The debouncing listener drops clicks that arrive in quick succession, so repeated taps
        // don't run back() several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.back();
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
        target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
        target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * Works only once, and a second call throws. It nulls every bound field and removes the click
     * listener so the views no longer lead back to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        CityListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarBack = null;
        target.mBarTitle = null;
        target.mBarRight = null;
        target.mBarRightText = null;
        target.mToolbarLayout = null;
        target.mRecyclerView = null;

        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
    }
}
