/*
 * Wires a HistoryVisitorDialog to its view. The constructor stores the required RecyclerView in
 * mRecyclerView and attaches a debouncing click listener on close_image that calls closeImage.
 * unbind clears the field and the listener and drops the target; a second call throws
 * IllegalStateException.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class HistoryVisitorDialog_ViewBinding implements Unbinder {
    private HistoryVisitorDialog target;

    /**
     * Held only so that unbind can remove the close listener.
     */
    private View view2131296518;

    @UiThread
    public HistoryVisitorDialog_ViewBinding(HistoryVisitorDialog target, View source) {
        this.target = target;

        View view;
        // Throws if recycler_view is missing or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.close_image, "method 'closeImage'");
        view2131296518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeImage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryVisitorDialog target = this.target;
        // The target is set to null right after this check, so a second unbind always fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;

        // Removing the listener drops its captured reference to the dialog.
        view2131296518.setOnClickListener(null);
        view2131296518 = null;
    }
}
