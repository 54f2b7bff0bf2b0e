/*
 * Holds typed references to the views of the activity_property_pay layout, so callers reach them
 * through fields instead of repeated lookups. An instance comes from inflate, which builds the
 * layout resource and then calls bind, or from bind directly on a view tree that already exists.
 * bind looks up each required id in a fixed order and calls the private constructor only after
 * every lookup has returned a view, so every field of a returned instance is non-null. The first
 * absent id stops binding with a NullPointerException that names that id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityPropertyPayBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot; bind casts it to
     * LinearLayout, so the layout's root element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView feeRange;

    /**
     * The img* ImageViews and layout* containers come in pairs with matching suffixes (abcback,
     * alipay, ccbWallet, ccbbank, wechat), each filled from the id with the same suffix.
     */
    @NonNull
    public final ImageView imgAbcback;

    @NonNull
    public final ImageView imgAlipay;

    @NonNull
    public final ImageView imgCcbWallet;

    @NonNull
    public final ImageView imgCcbbank;

    @NonNull
    public final ImageView imgWechat;

    @NonNull
    public final RelativeLayout layoutAbcback;

    @NonNull
    public final RelativeLayout layoutAlipay;

    @NonNull
    public final RelativeLayout layoutCcbWallet;

    @NonNull
    public final RelativeLayout layoutCcbbank;

    /**
     * Unlike the other layout* fields, which are RelativeLayouts, this one is a FrameLayout, so
     * code that handles the layout* fields together cannot assume a single type.
     */
    @NonNull
    public final FrameLayout layoutPayType;

    @NonNull
    public final RelativeLayout layoutWechat;

    @NonNull
    public final TextView moneyCount;

    @NonNull
    public final AppCompatButton pay;

    @NonNull
    public final TextView payType;

    /**
     * Both dividers are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View paymentDivider;

    @NonNull
    public final View paymentDivider2;

    /**
     * Private, so bind is the only way to build an instance, and bind passes only non-null views.
     * Several parameters share a type, so a swapped argument in bind would still compile; the
     * argument order there must match this list.
     */
    private ActivityPropertyPayBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
            @NonNull TextView feeRange, @NonNull ImageView imgAbcback,
            @NonNull ImageView imgAlipay, @NonNull ImageView imgCcbWallet,
            @NonNull ImageView imgCcbbank, @NonNull ImageView imgWechat,
            @NonNull RelativeLayout layoutAbcback, @NonNull RelativeLayout layoutAlipay,
            @NonNull RelativeLayout layoutCcbWallet, @NonNull RelativeLayout layoutCcbbank,
            @NonNull FrameLayout layoutPayType, @NonNull RelativeLayout layoutWechat,
            @NonNull TextView moneyCount, @NonNull AppCompatButton pay, @NonNull TextView payType,
            @NonNull View paymentDivider, @NonNull View paymentDivider2) {
        this.rootView = rootView;
        this.address = address;
        this.feeRange = feeRange;
        this.imgAbcback = imgAbcback;
        this.imgAlipay = imgAlipay;
        this.imgCcbWallet = imgCcbWallet;
        this.imgCcbbank = imgCcbbank;
        this.imgWechat = imgWechat;
        this.layoutAbcback = layoutAbcback;
        this.layoutAlipay = layoutAlipay;
        this.layoutCcbWallet = layoutCcbWallet;
        this.layoutCcbbank = layoutCcbbank;
        this.layoutPayType = layoutPayType;
        this.layoutWechat = layoutWechat;
        this.moneyCount = moneyCount;
        this.pay = pay;
        this.payType = payType;
        this.paymentDivider = paymentDivider;
        this.paymentDivider2 = paymentDivider2;
    }

    /**
     * Narrows ViewBinding's return type to LinearLayout; this holds because bind casts the root
     * before calling the constructor.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent.
     */
    @NonNull
    public static ActivityPropertyPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build LayoutParams for that parent type. attachToRoot is
     * always false, and the add is done here only under the caller's flag. When attachToParent is
     * true, parent must be non-null or addView throws a NullPointerException. Binding runs after
     * the add, so a missing-view failure leaves the root already attached to parent.
     */
    @NonNull
    public static ActivityPropertyPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_property_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPropertyPayBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the code after the block reports.
        int id;
        // Lookups stop at the first null, and later ids are not checked. For example, if fee_range
        // is absent, address is found, id becomes R.id.fee_range, that lookup returns null, and
        // the break jumps to the throw with that id.
        missingId: {
            id = R.id.address;
            // findViewById searches rootView and its descendants. The result is cast to the
            // variable's type, so a view of another class under this id fails with
            // ClassCastException rather than the missing-view error.
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.fee_range;
            TextView feeRange = rootView.findViewById(id);
            if (feeRange == null) {
                break missingId;
            }

            id = R.id.img_abcback;
            ImageView imgAbcback = rootView.findViewById(id);
            if (imgAbcback == null) {
                break missingId;
            }

            id = R.id.img_alipay;
            ImageView imgAlipay = rootView.findViewById(id);
            if (imgAlipay == null) {
                break missingId;
            }

            id = R.id.img_ccb_wallet;
            ImageView imgCcbWallet = rootView.findViewById(id);
            if (imgCcbWallet == null) {
                break missingId;
            }

            id = R.id.img_ccbbank;
            ImageView imgCcbbank = rootView.findViewById(id);
            if (imgCcbbank == null) {
                break missingId;
            }

            id = R.id.img_wechat;
            ImageView imgWechat = rootView.findViewById(id);
            if (imgWechat == null) {
                break missingId;
            }

            id = R.id.layout_abcback;
            RelativeLayout layoutAbcback = rootView.findViewById(id);
            if (layoutAbcback == null) {
                break missingId;
            }

            id = R.id.layout_alipay;
            RelativeLayout layoutAlipay = rootView.findViewById(id);
            if (layoutAlipay == null) {
                break missingId;
            }

            id = R.id.layout_ccb_wallet;
            RelativeLayout layoutCcbWallet = rootView.findViewById(id);
            if (layoutCcbWallet == null) {
                break missingId;
            }

            id = R.id.layout_ccbbank;
            RelativeLayout layoutCcbbank = rootView.findViewById(id);
            if (layoutCcbbank == null) {
                break missingId;
            }

            id = R.id.layout_pay_type;
            FrameLayout layoutPayType = rootView.findViewById(id);
            if (layoutPayType == null) {
                break missingId;
            }

            id = R.id.layout_wechat;
            RelativeLayout layoutWechat = rootView.findViewById(id);
            if (layoutWechat == null) {
                break missingId;
            }

            id = R.id.money_count;
            TextView moneyCount = rootView.findViewById(id);
            if (moneyCount == null) {
                break missingId;
            }

            id = R.id.pay;
            AppCompatButton pay = rootView.findViewById(id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.pay_type;
            TextView payType = rootView.findViewById(id);
            if (payType == null) {
                break missingId;
            }

            id = R.id.payment_divider;
            View paymentDivider = rootView.findViewById(id);
            if (paymentDivider == null) {
                break missingId;
            }

            id = R.id.payment_divider2;
            View paymentDivider2 = rootView.findViewById(id);
            if (paymentDivider2 == null) {
                break missingId;
            }

            // This cast requires rootView itself to be a LinearLayout. Passing any other view to
            // bind fails here with ClassCastException, after all child lookups have succeeded.
            return new ActivityPropertyPayBinding((LinearLayout) rootView, address, feeRange,
                    imgAbcback, imgAlipay, imgCcbWallet, imgCcbbank, imgWechat, layoutAbcback,
                    layoutAlipay, layoutCcbWallet, layoutCcbbank, layoutPayType, layoutWechat,
                    moneyCount, pay, payType, paymentDivider, paymentDivider2);
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example one
        // ending in id/fee_range, so the message names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
