/*
 * Connects VisitorPasswordInfoActivity's annotated fields to views and wires its three click
 * handlers. The constructor looks each id up in the source view, by default the window's decor
 * view, casts it to the field's type and assigns it; a missing id or a wrong type throws with the
 * quoted field description. The back button, the right-hand text and the share button get
 * debouncing listeners that call back, invalidVisitor and shareFile. unbind clears every field and
 * listener, and it can run only once per binding.
 */
package com.miralor.aimi.ui.visitor.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class VisitorPasswordInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null so that a second call is detected.
     */
    private VisitorPasswordInfoActivity target;

    /**
     * Kept only so that unbind can remove the click listeners from these three views.
     */
    private View barBackView;
    private View barRightTextView;
    private View shareView;

    @UiThread
    public VisitorPasswordInfoActivity_ViewBinding(VisitorPasswordInfoActivity target) {
        // Uses the decor view, so the layout has to be set already when binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitorPasswordInfoActivity_ViewBinding(final VisitorPasswordInfoActivity activity, View source) {
        this.target = activity;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // the method for that message.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
        activity.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
        barBackView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap does not call back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.back();
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step for fields that have no
        // click handler.
        activity.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
        activity.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
        view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'invalidVisitor'");
        activity.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
        barRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.invalidVisitor();
            }
        });
        activity.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
        activity.mGreatName = Utils.findRequiredViewAsType(source, R.id.great_name, "field 'mGreatName'", TextView.class);
        activity.mGreatAddress = Utils.findRequiredViewAsType(source, R.id.great_address, "field 'mGreatAddress'", TextView.class);
        activity.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        activity.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", LinearLayout.class);
        activity.passwordLabel = Utils.findRequiredViewAsType(source, R.id.password_label, "field 'passwordLabel'", TextView.class);
        activity.mPhone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'mPhone2'", TextView.class);
        activity.mPhoneLayout2 = Utils.findRequiredViewAsType(source, R.id.phone_layout2, "field 'mPhoneLayout2'", LinearLayout.class);
        activity.passwordLabel2 = Utils.findRequiredViewAsType(source, R.id.password_label2, "field 'passwordLabel2'", TextView.class);
        activity.mVisitNum = Utils.findRequiredViewAsType(source, R.id.visit_num, "field 'mVisitNum'", TextView.class);
        activity.mVisitNumLayout = Utils.findRequiredViewAsType(source, R.id.visit_num_layout, "field 'mVisitNumLayout'", LinearLayout.class);
        activity.mCarNo = Utils.findRequiredViewAsType(source, R.id.car_no, "field 'mCarNo'", TextView.class);
        activity.mCarNoLayout = Utils.findRequiredViewAsType(source, R.id.car_no_layout, "field 'mCarNoLayout'", LinearLayout.class);
        // Binds like the back button; its handler, shareFile, starts the permission check.
        view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'shareFile'");
        activity.mShare = Utils.castView(view, R.id.share, "field 'mShare'", AppCompatButton.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.shareFile();
            }
        });
        activity.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", LinearLayout.class);
        activity.mShareArea = Utils.findRequiredViewAsType(source, R.id.share_area, "field 'mShareArea'", LinearLayout.class);
        activity.mConfirmEnter = Utils.findRequiredViewAsType(source, R.id.confirm_enter, "field 'mConfirmEnter'", TextView.class);
        activity.mCodeImage = Utils.findRequiredViewAsType(source, R.id.code_image, "field 'mCodeImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitorPasswordInfoActivity activity = target;
        // A second unbind finds target null and throws instead of passing silently.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Nulling the fields drops the binding's hold on the views, and later use of a field
        // through a member call fails with NullPointerException.
        activity.mBarBack = null;
        activity.mBarTitle = null;
        activity.mBarRight = null;
        activity.mBarRightText = null;
        activity.mToolbarLayout = null;
        activity.mGreatName = null;
        activity.mGreatAddress = null;
        activity.mPhone = null;
        activity.mPhoneLayout = null;
        activity.passwordLabel = null;
        activity.mPhone2 = null;
        activity.mPhoneLayout2 = null;
        activity.passwordLabel2 = null;
        activity.mVisitNum = null;
        activity.mVisitNumLayout = null;
        activity.mCarNo = null;
        activity.mCarNoLayout = null;
        activity.mShare = null;
        activity.mShareLayout = null;
        activity.mShareArea = null;
        activity.mConfirmEnter = null;
        activity.mCodeImage = null;

        // Removes the listeners before the references are dropped, so the views no longer reach
        // the activity through the anonymous listeners.
        barBackView.setOnClickListener(null);
        barBackView = null;
        barRightTextView.setOnClickListener(null);
        barRightTextView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
