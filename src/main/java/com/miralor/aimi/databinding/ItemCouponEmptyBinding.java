/*
 * Inflates or wraps the item_coupon_empty layout and keeps typed references to its
 * ConstraintLayout root and the one ImageView found under the empty_image id. Both inflate
 * overloads build the view tree and then hand it to bind, which is also the entry point for a tree
 * that already exists; bind does the id lookup and is the only place that can fail.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemCouponEmptyBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView emptyImage;

    /**
     * Private, so every instance comes out of bind, where emptyImage has already been checked for
     * null.
     */
    private ItemCouponEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so that parent can still supply the
        // root's layout params. The view is then added by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_coupon_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponEmptyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            ImageView emptyImage = rootView.findViewById(R.id.empty_image);
            if (emptyImage == null) {
                id = R.id.empty_image;
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type ends
            // here with a ClassCastException.
            return new ItemCouponEmptyBinding((ConstraintLayout) rootView, emptyImage);
        }
        // getResourceName turns the int id into its full resource name, so the message names the
        // view instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
