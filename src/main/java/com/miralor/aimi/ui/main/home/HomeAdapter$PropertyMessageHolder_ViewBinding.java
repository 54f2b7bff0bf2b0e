/*
 * Binds the property-message row's name image, phone layout and phone number label into the holder
 * and releases them on unbind. This binding attaches no click listener, so unbind only nulls the
 * three fields.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class HomeAdapter$PropertyMessageHolder_ViewBinding implements Unbinder {
    private HomeAdapter.PropertyMessageHolder target;

    @UiThread
    public HomeAdapter$PropertyMessageHolder_ViewBinding(HomeAdapter.PropertyMessageHolder target,
            View source) {
        this.target = target;

        // Each lookup throws IllegalStateException with the quoted field description if the id is
        // missing or the view has a different type.
        target.propertyNameImage = Utils.findRequiredViewAsType(source, R.id.property_name_image, "field 'propertyNameImage'", ImageView.class);
        target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", ConstraintLayout.class);
        target.phoneNumberTv = Utils.findRequiredViewAsType(source, R.id.phone_number_tv, "field 'phoneNumberTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAdapter.PropertyMessageHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.propertyNameImage = null;
        target.phoneLayout = null;
        target.phoneNumberTv = null;
    }
}
