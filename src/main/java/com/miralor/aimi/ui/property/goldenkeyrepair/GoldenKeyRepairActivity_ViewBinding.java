/*
 * Connects a GoldenKeyRepairActivity to its layout. The constructor looks up each required view
 * under a root view, stores it in the activity's fields, and attaches debounced click listeners
 * that call the activity's selectAddress, barBack and submit methods. The three clickable views
 * are also kept in this object's own fields so that unbind can later detach their listeners.
 * unbind should run once after binding: it clears the activity fields and the listeners, and a
 * second call throws.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.miralor.aimi.R;
import com.miralor.aimi.widget.AddPhotoLayout;
import com.miralor.aimi.widget.AutoChangeLineLayout;

public class GoldenKeyRepairActivity_ViewBinding implements Unbinder{
    /**
     * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private GoldenKeyRepairActivity target;

    private View repairAddressView;
    private View barBackView;
    private View submitButtonView;


    @UiThread
    public GoldenKeyRepairActivity_ViewBinding(GoldenKeyRepairActivity target) {
        // Uses the window's decor view as the search root, so every id looked up below must exist
        // somewhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldenKeyRepairActivity_ViewBinding(final GoldenKeyRepairActivity target,
                                               View source) {
        this.target = target;

        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'",
                TextView.class);

        // findRequiredView throws, naming the field and method, if the id is absent rather than
        // returning null. castView then checks the type separately, so one lookup serves both the
        // field and the click handler.
        View view = Utils.findRequiredView(source, R.id.repair_address, "field 'mRepairAddress' " +
                "and method 'selectAddress'");
        target.mRepairAddress = Utils.castView(view, R.id.repair_address,
                "field 'mRepairAddress'", TextView.class);
        repairAddressView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap calls
        // selectAddress only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectAddress();
            }
        });

        target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.category_layout,
                "field 'categoryLayout'", AutoChangeLineLayout.class);
        target.publicCategoryLayout = Utils.findRequiredViewAsType(source, R.id.public_category_layout,
                "field 'publicCategoryLayout'", AutoChangeLineLayout.class);

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout,
                "field 'tabLayout'", TabLayout.class);
        target.addPhotoLayout = Utils.findRequiredViewAsType(source, R.id.add_photo_layout,
                "field 'addPhotoLayout'", AddPhotoLayout.class);

        target.mRepairTitle = Utils.findRequiredViewAsType(source, R.id.repair_title,
                "field 'mRepairTitle'", TextView.class);
        target.mRepairRemark = Utils.findRequiredViewAsType(source, R.id.repair_remark,
                "field 'mRepairRemark'", EditText.class);

        view = Utils.findRequiredView(source, R.id.bar_back, "method 'barBack'");
        barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.barBack();
            }
        });


        view = Utils.findRequiredView(source, R.id.submit_button, "method 'submit'");
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }



    @Override
    @CallSuper
    public void unbind() {
        GoldenKeyRepairActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later unbind call fails the null check above.
        this.target = null;


        target.barTitle = null;
        target.mRepairAddress = null;
        target.categoryLayout = null;
        target.publicCategoryLayout = null;
        target.tabLayout = null;
        target.addPhotoLayout = null;
        target.mRepairTitle = null;
        target.mRepairRemark = null;

        // Removing the listeners as well as dropping the references matters because each anonymous
        // listener holds the activity, which would otherwise stay reachable through these views.
        repairAddressView.setOnClickListener(null);
        repairAddressView = null;

        barBackView.setOnClickListener(null);
        barBackView = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;

    }

}
