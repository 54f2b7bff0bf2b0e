/*
 * Wires a LocationPickerDialog to its inflated picker layout. The constructor stores the two
 * WheelPicker views and the ensure button in the dialog's fields and attaches a debouncing click
 * listener that calls ensureSelect. LocationPickerDialog binds in onCreate, so these fields are
 * filled before onCreateDialog sets the wheel data. unbind clears the three fields and the
 * listener and drops the target; a second call throws IllegalStateException.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.miralor.aimi.R;

public class LocationPickerDialog_ViewBinding implements Unbinder {
    private LocationPickerDialog target;

    private View view2131296732;

    @UiThread
    public LocationPickerDialog_ViewBinding(LocationPickerDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing or the view is not a WheelPicker.
        target.mWheelLeft = Utils.findRequiredViewAsType(source, R.id.wheel_left, "field 'mWheelLeft'", WheelPicker.class);
        target.mWheelRight = Utils.findRequiredViewAsType(source, R.id.wheel_right, "field 'mWheelRight'", WheelPicker.class);
        // ensure_button is looked up once, then cast for the field and reused for the click
        // listener; castView throws if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.ensure_button, "field 'mEnsureButton' and method 'ensureSelect'");
        target.mEnsureButton = Utils.castView(view, R.id.ensure_button, "field 'mEnsureButton'", TextView.class);
        view2131296732 = view;
        // Rapid repeated taps are debounced, so ensureSelect and its dismiss run once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ensureSelect();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationPickerDialog target = this.target;
        // The target is set to null just after this check, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWheelLeft = null;
        target.mWheelRight = null;
        target.mEnsureButton = null;

        // Removing the listener drops its captured reference to the dialog.
        view2131296732.setOnClickListener(null);
        view2131296732 = null;
    }
}
