/*
 * Binds the item_coupon_picked layout, a LinearLayout root with sixteen required children: nine
 * TextViews, a Button, an ImageView, a CardView, a RelativeLayout, a LinearLayout, a FrameLayout
 * and a CouponDividerView. inflate builds the tree from the layout and passes it to bind. bind
 * looks each child up by id in a fixed order and either returns a binding whose fields all hold
 * non-null views or throws on the first one it cannot find. Every field is final and set once in
 * the private constructor, so a binding stays tied to the one view tree it was made from.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.CouponDividerView;

/**
 * Callers read the public final fields directly; there are no setters, and getRoot returns the
 * same LinearLayout that bind received.
 */
public final class ItemCouponPickedBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button couponAction;

    @NonNull
    public final ImageView couponCode;

    @NonNull
    public final TextView couponValue;

    @NonNull
    public final TextView couponValueBehind;

    @NonNull
    public final TextView couponValueFront;

    @NonNull
    public final TextView description;

    @NonNull
    public final CardView detailInfo;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final CouponDividerView divider;

    @NonNull
    public final TextView expirationDate;

    /**
     * Filled from the view with id layout, not from an id named after the field, so a change to
     * that id in the XML must also be made in bind.
     */
    @NonNull
    public final RelativeLayout couponLayout;

    @NonNull
    public final TextView minValue;

    /**
     * Likewise taken from the id right; the field name and the resource name do not match.
     */
    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView scope;

    @NonNull
    public final TextView showDetail;

    @NonNull
    public final FrameLayout valueLayout;

    private ItemCouponPickedBinding(@NonNull LinearLayout rootView, @NonNull Button couponAction,
            @NonNull ImageView couponCode, @NonNull TextView couponValue,
            @NonNull TextView couponValueBehind, @NonNull TextView couponValueFront,
            @NonNull TextView description, @NonNull CardView detailInfo,
            @NonNull TextView detailText, @NonNull CouponDividerView divider,
            @NonNull TextView expirationDate, @NonNull RelativeLayout couponLayout,
            @NonNull TextView minValue, @NonNull LinearLayout rightLayout, @NonNull TextView scope,
            @NonNull TextView showDetail, @NonNull FrameLayout valueLayout) {
        this.rootView = rootView;
        this.couponAction = couponAction;
        this.couponCode = couponCode;
        this.couponValue = couponValue;
        this.couponValueBehind = couponValueBehind;
        this.couponValueFront = couponValueFront;
        this.description = description;
        this.detailInfo = detailInfo;
        this.detailText = detailText;
        this.divider = divider;
        this.expirationDate = expirationDate;
        this.couponLayout = couponLayout;
        this.minValue = minValue;
        this.rightLayout = rightLayout;
        this.scope = scope;
        this.showDetail = showDetail;
        this.valueLayout = valueLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponPickedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes from the XML have no parent to
        // resolve against, and the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponPickedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards still applies the
        // parent's layout params to the root. Because of the explicit addView, a null parent
        // together with attachToParent true fails at that call.
        View root = inflater.inflate(R.layout.item_coupon_picked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponPickedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss. For example, if both
            // coupon_code and scope are absent, only coupon_code is reported, because the scope
            // lookup is never reached.
            Button couponAction = rootView.findViewById(R.id.coupon_action);
            if (couponAction == null) {
                id = R.id.coupon_action;
                break missingId;
            }

            ImageView couponCode = rootView.findViewById(R.id.coupon_code);
            if (couponCode == null) {
                id = R.id.coupon_code;
                break missingId;
            }

            TextView couponValue = rootView.findViewById(R.id.coupon_value);
            if (couponValue == null) {
                id = R.id.coupon_value;
                break missingId;
            }

            TextView couponValueBehind = rootView.findViewById(R.id.coupon_value_behind);
            if (couponValueBehind == null) {
                id = R.id.coupon_value_behind;
                break missingId;
            }

            TextView couponValueFront = rootView.findViewById(R.id.coupon_value_front);
            if (couponValueFront == null) {
                id = R.id.coupon_value_front;
                break missingId;
            }

            TextView description = rootView.findViewById(R.id.description);
            if (description == null) {
                id = R.id.description;
                break missingId;
            }

            CardView detailInfo = rootView.findViewById(R.id.detail_info);
            if (detailInfo == null) {
                id = R.id.detail_info;
                break missingId;
            }

            TextView detailText = rootView.findViewById(R.id.detail_text);
            if (detailText == null) {
                id = R.id.detail_text;
                break missingId;
            }

            // The found view must be a CouponDividerView. findViewById returns a generic result,
            // so a different view type under the divider id fails with a ClassCastException here
            // rather than producing a missing-view error.
            CouponDividerView divider = rootView.findViewById(R.id.divider);
            if (divider == null) {
                id = R.id.divider;
                break missingId;
            }

            TextView expirationDate = rootView.findViewById(R.id.expiration_date);
            if (expirationDate == null) {
                id = R.id.expiration_date;
                break missingId;
            }

            // Searched under the id layout, the value that becomes couponLayout.
            RelativeLayout couponLayout = rootView.findViewById(R.id.layout);
            if (couponLayout == null) {
                id = R.id.layout;
                break missingId;
            }

            TextView minValue = rootView.findViewById(R.id.min_value);
            if (minValue == null) {
                id = R.id.min_value;
                break missingId;
            }

            // Searched under the id right, the value that becomes rightLayout.
            LinearLayout rightLayout = rootView.findViewById(R.id.right);
            if (rightLayout == null) {
                id = R.id.right;
                break missingId;
            }

            TextView scope = rootView.findViewById(R.id.scope);
            if (scope == null) {
                id = R.id.scope;
                break missingId;
            }

            TextView showDetail = rootView.findViewById(R.id.show_detail);
            if (showDetail == null) {
                id = R.id.show_detail;
                break missingId;
            }

            FrameLayout valueLayout = rootView.findViewById(R.id.value_layout);
            if (valueLayout == null) {
                id = R.id.value_layout;
                break missingId;
            }

            // The root is cast to LinearLayout. A layout whose root is another type passes every
            // child lookup and then fails here.
            return new ItemCouponPickedBinding((LinearLayout) rootView, couponAction, couponCode,
                    couponValue, couponValueBehind, couponValueFront, description, detailInfo,
                    detailText, divider, expirationDate, couponLayout, minValue, rightLayout, scope,
                    showDetail, valueLayout);
        }
        // getResourceName yields the full name of the id, in the package:type/entry form, which
        // makes the exception message readable. It throws Resources.NotFoundException if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
