/*
 * Connects InviteConfirmActivity's annotated view fields to views found by id under a root view,
 * and wires four views to the activity's onViewClicked. Views that have both a field and a click
 * handler are looked up once; the View is cast for the field and also kept here so unbind can
 * remove its listener later. unbind reverses everything and may run only once per binding.
 */
package com.miralor.aimi.ui.invite.confirm;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.miralor.aimi.R;

public class InviteConfirmActivity_ViewBinding implements Unbinder {
    private InviteConfirmActivity target;

    /**
     * These hold the views that received click listeners, and they exist only so unbind can detach
     * those listeners.
     */
    private View viewBarBack;
    private View viewIdentityLayout;
    private View viewRelationLayout;
    private View viewSubmitButton;

    @UiThread
    public InviteConfirmActivity_ViewBinding(InviteConfirmActivity target) {
        // With no explicit root, the window's decor view is searched, so any id in the activity
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteConfirmActivity_ViewBinding(final InviteConfirmActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has the wrong type, and
        // the quoted name is used in that error message.
        target.mBarTitle = butterknife.internal.Utils
                .findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'",
                        TextView.class);
        target.mNameInput = butterknife.internal.Utils
                .findRequiredViewAsType(source, R.id.name_input, "field 'mNameInput'",
                        EditText.class);
        target.mIdentityText = butterknife.internal.Utils
                .findRequiredViewAsType(source, R.id.identity_text, "field 'mIdentityText'",
                        TextView.class);
        target.mRelationText = butterknife.internal.Utils
                .findRequiredViewAsType(source, R.id.relation_text, "field 'mRelationText'",
                        TextView.class);
        View view = butterknife.internal.Utils
                .findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'onViewClicked'");
        target.mSubmitButton = butterknife.internal.Utils
                .castView(view, R.id.submit_button, "field 'mSubmitButton'",
                        AppCompatButton.class);
        viewSubmitButton = view;
        // DebouncingOnClickListener filters out rapid repeated taps, so a double tap on submit
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = butterknife.internal.Utils
                .findRequiredView(source, R.id.identity_layout, "field 'mIdentityLayout' and method 'onViewClicked'");
        target.mIdentityLayout = butterknife.internal.Utils
                .castView(view, R.id.identity_layout, "field 'mIdentityLayout'",
                        LinearLayout.class);
        viewIdentityLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = butterknife.internal.Utils
                .findRequiredView(source, R.id.relation_layout, "field 'mRelationLayout' and method 'onViewClicked'");
        target.mRelationLayout = butterknife.internal.Utils
                .castView(view, R.id.relation_layout, "field 'mRelationLayout'",
                        LinearLayout.class);
        viewRelationLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button has a click handler but no field, so only the listener is attached.
        view = butterknife.internal.Utils
                .findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        viewBarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteConfirmActivity target = this.target;
        // A second unbind throws, because target is cleared to null just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarTitle = null;
        target.mNameInput = null;
        target.mIdentityText = null;
        target.mRelationText = null;
        target.mSubmitButton = null;
        target.mIdentityLayout = null;
        target.mRelationLayout = null;

        // Removing the listeners stops the views from holding anonymous classes that still point
        // to the activity.
        viewSubmitButton.setOnClickListener(null);
        viewSubmitButton = null;
        viewIdentityLayout.setOnClickListener(null);
        viewIdentityLayout = null;
        viewRelationLayout.setOnClickListener(null);
        viewRelationLayout = null;
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
    }
}
