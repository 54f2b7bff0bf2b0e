/*
 * Connects a CommunityStatusNotifyDialog to its inflated view. The constructor looks up the icon,
 * title, description and to_cert views by id, stores them in the dialog's fields, and attaches
 * debouncing click listeners that call toCert and closeDialog. unbind undoes this by clearing the
 * fields and listeners and dropping the target; calling it a second time throws
 * IllegalStateException. The two View fields hold the clickable views so their listeners can be
 * removed later.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CommunityStatusNotifyDialog_ViewBinding implements Unbinder {
    private CommunityStatusNotifyDialog target;

    private View view2131297782;
    private View view2131296517;

    @UiThread
    public CommunityStatusNotifyDialog_ViewBinding(CommunityStatusNotifyDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain each of these ids.
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mDes = Utils.findRequiredViewAsType(source, R.id.des, "field 'mDes'", TextView.class);
        // to_cert is both stored as mToCert and wired to toCert, so it is looked up once and then
        // cast separately.
        view = Utils.findRequiredView(source, R.id.to_cert, "field 'mToCert' and method 'toCert'");
        target.mToCert = Utils.castView(view, R.id.to_cert, "field 'mToCert'", Button.class);
        view2131297782 = view;
        // Rapid repeated clicks are debounced, so a quick double tap does not call toCert twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toCert();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_dialog, "method 'closeDialog'");
        view2131296517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityStatusNotifyDialog target = this.target;
        // Guards against a second unbind: target is set to null below, so a repeat call finds it
        // null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIcon = null;
        target.mTitle = null;
        target.mDes = null;
        target.mToCert = null;

        // The anonymous listeners capture target, so they are removed to stop the views from
        // holding on to the dialog.
        view2131297782.setOnClickListener(null);
        view2131297782 = null;
        view2131296517.setOnClickListener(null);
        view2131296517 = null;
    }
}
