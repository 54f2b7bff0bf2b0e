/*
 * Binds a life-service row made of three ad slots, each with a title, a description and an image
 * stored in the holder. Each slot's layout gets its own debouncing click listener, and all three
 * call the same onAdClick on the holder with the clicked view. The three layout views are kept
 * only in this binding so unbind can detach their listeners after nulling the nine holder fields.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class HomeAdapter$LifeServiceHolder_ViewBinding implements Unbinder {
    private HomeAdapter.LifeServiceHolder target;

    private View layout1View;

    private View layout2View;

    private View layout3View;

    @UiThread
    public HomeAdapter$LifeServiceHolder_ViewBinding(final HomeAdapter.LifeServiceHolder target, View source) {
        this.target = target;

        // One local is reused for the three layout lookups; each result is copied into its own
        // field before the next lookup overwrites the local.
        View view;
        target.mTitle1 = Utils.findRequiredViewAsType(source, R.id.title_1, "field 'mTitle1'", TextView.class);
        target.mDes1 = Utils.findRequiredViewAsType(source, R.id.des_1, "field 'mDes1'", TextView.class);
        target.mImg1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'mImg1'", ImageView.class);
        target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'mTitle2'", TextView.class);
        target.mDes2 = Utils.findRequiredViewAsType(source, R.id.des_2, "field 'mDes2'", TextView.class);
        target.mImg2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'mImg2'", ImageView.class);
        target.mTitle3 = Utils.findRequiredViewAsType(source, R.id.title_3, "field 'mTitle3'", TextView.class);
        target.mDes3 = Utils.findRequiredViewAsType(source, R.id.des_3, "field 'mDes3'", TextView.class);
        target.mImg3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'mImg3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_1, "method 'onAdClick'");
        layout1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onAdClick receives the clicked layout, which is the only thing that differs
                // between the three listeners.
                target.onAdClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_2, "method 'onAdClick'");
        layout2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAdClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_3, "method 'onAdClick'");
        layout3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAdClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAdapter.LifeServiceHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle1 = null;
        target.mDes1 = null;
        target.mImg1 = null;
        target.mTitle2 = null;
        target.mDes2 = null;
        target.mImg2 = null;
        target.mTitle3 = null;
        target.mDes3 = null;
        target.mImg3 = null;

        // All three listeners are removed; leaving one in place would keep the holder reachable
        // through that layout view.
        layout1View.setOnClickListener(null);
        layout1View = null;
        layout2View.setOnClickListener(null);
        layout2View = null;
        layout3View.setOnClickListener(null);
        layout3View = null;
    }
}
