/*
 * Binds SelectCommunityActivity's annotated fields to views found under a source view, wires four
 * click handlers to its methods, and undoes both in unbind. The one-argument constructor uses the
 * window's decor view as the source. Each required lookup throws with its quoted description if
 * the id is missing or the view has the wrong type, so a layout mismatch fails at bind time. The
 * clickable views are kept in fields so unbind can detach their listeners.
 */
package com.miralor.aimi.ui.begin.identity.select;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;

public class SelectCommunityActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    private SelectCommunityActivity target;

    private View cityView;
    private View cancelView;
    private View barBackView;
    private View relocateView;

    @UiThread
    public SelectCommunityActivity_ViewBinding(SelectCommunityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCommunityActivity_ViewBinding(final SelectCommunityActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'recyclerView'", RecyclerView.class);
        View view;
        // city_tv is both a field and a click target, so it is found once, cast, and kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.city_tv,
                "field 'cityTv' and method 'changeCity'");
        target.cityTv = Utils.castView(view,
                R.id.city_tv, "field 'cityTv'", TextView.class);
        cityView = view;
        // Taps are forwarded to the activity through a debouncing listener, as for the other three
        // click targets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeCity();
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit,
                "field 'editText'", EditText.class);
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title,
                "field 'mBarTitle'", TextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view,
                "field 'loadingView'", AVLoadingIndicatorView.class);
        target.locateFailLayout = Utils.findRequiredViewAsType(source, R.id.locate_fail_layout,
                "field 'locateFailLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'cancelSearch'");
        target.cancelTv = Utils.castView(view,
                R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelSearch();
            }
        });
        target.searchImage = Utils.findRequiredViewAsType(source, R.id.search_image,
                "field 'searchImage'", ImageView.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout,
                "field 'searchLayout'", ConstraintLayout.class);
        // bar_back and relocate_btn are click targets only, so no activity field is assigned for
        // them.
        view = Utils.findRequiredView(source, R.id.bar_back,
                "method 'barBack'");
        barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.barBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.relocate_btn,
                "method 'reLocationBtn'");
        relocateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reLocationBtn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCommunityActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding the views after unbind.
        target.recyclerView = null;
        target.cityTv = null;
        target.editText = null;
        target.mBarTitle = null;
        target.loadingView = null;
        target.locateFailLayout = null;
        target.cancelTv = null;
        target.searchImage = null;
        target.searchLayout = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call into the activity.
        cityView.setOnClickListener(null);
        cityView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        barBackView.setOnClickListener(null);
        barBackView = null;
        relocateView.setOnClickListener(null);
        relocateView = null;
    }
}
