/*
 * Binds the activity_property_payment layout: inflate builds the tree from the layout resource and
 * passes it to bind, and bind finds each of ten required child views by id before building the
 * instance through its private constructor. The constructor is reached only after every lookup
 * succeeds, so all public fields of a returned binding are non-null. A missing view instead throws
 * a NullPointerException carrying the resource name of the first absent id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityPropertyPaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final AppCompatImageView allCheckImage;

    @NonNull
    public final RelativeLayout allCheckLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView emptyTv;

    @NonNull
    public final TextView labelTv;

    /**
     * Typed as plain View, so only View methods apply to it without a cast.
     */
    @NonNull
    public final View line;

    /**
     * Declared as AppCompatTextView while the other text fields are TextView; the lookup casts to
     * this type, so the view at pay_tv must be an AppCompatTextView or a subclass.
     */
    @NonNull
    public final AppCompatTextView payTv;

    /**
     * Stored exactly as found. Nothing here sets an adapter or layout manager, so the caller
     * configures the list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView totalAccountTv;

    /**
     * Reached only from bind with every view already checked for null. Several parameters share a
     * type, so the argument order in bind must follow this list.
     */
    private ActivityPropertyPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
            @NonNull AppCompatImageView allCheckImage, @NonNull RelativeLayout allCheckLayout,
            @NonNull RelativeLayout bottomLayout, @NonNull TextView emptyTv,
            @NonNull TextView labelTv, @NonNull View line, @NonNull AppCompatTextView payTv,
            @NonNull RecyclerView recyclerView, @NonNull TextView totalAccountTv) {
        this.rootView = rootView;
        this.address = address;
        this.allCheckImage = allCheckImage;
        this.allCheckLayout = allCheckLayout;
        this.bottomLayout = bottomLayout;
        this.emptyTv = emptyTv;
        this.labelTv = labelTv;
        this.line = line;
        this.payTv = payTv;
        this.recyclerView = recyclerView;
        this.totalAccountTv = totalAccountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPropertyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to build LayoutParams, and the view is added separately. A
     * true attachToParent with a null parent throws a NullPointerException at addView, before any
     * binding happens.
     */
    @NonNull
    public static ActivityPropertyPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_property_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPropertyPaymentBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break reports the right one. For example, if
        // empty_tv is missing, address, all_check_image, all_check_layout and bottom_layout are
        // found first, then id holds R.id.empty_tv when the break leaves the block.
        missingId: {
            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.all_check_image;
            AppCompatImageView allCheckImage = rootView.findViewById(id);
            if (allCheckImage == null) {
                break missingId;
            }

            id = R.id.all_check_layout;
            RelativeLayout allCheckLayout = rootView.findViewById(id);
            if (allCheckLayout == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.empty_tv;
            TextView emptyTv = rootView.findViewById(id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.label_tv;
            TextView labelTv = rootView.findViewById(id);
            if (labelTv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.pay_tv;
            AppCompatTextView payTv = rootView.findViewById(id);
            if (payTv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.total_account_tv;
            TextView totalAccountTv = rootView.findViewById(id);
            if (totalAccountTv == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout itself; otherwise a
            // ClassCastException is thrown here instead of the missing-view error.
            return new ActivityPropertyPaymentBinding((LinearLayout) rootView, address,
                    allCheckImage, allCheckLayout, bottomLayout, emptyTv, labelTv, line, payTv,
                    recyclerView, totalAccountTv);
        }
        // Converts the failing id into its resource name so the exception text names the missing
        // view, for example one ending in id/empty_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
