/*
 * Binds item_express_carousels, a RelativeLayout root with one required Banner child under the
 * carousels id. Banner comes from the com.youth.banner library; this class only locates it and
 * does no setup on it. inflate builds the tree and hands it to bind, which throws if the Banner is
 * absent.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.youth.banner.Banner;

public final class ItemExpressCarouselsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner carousels;

    private ItemExpressCarouselsBinding(@NonNull RelativeLayout rootView,
            @NonNull Banner carousels) {
        this.rootView = rootView;
        this.carousels = carousels;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpressCarouselsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpressCarouselsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that parent can supply layout params; it is added below
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_express_carousels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpressCarouselsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The assignment casts to Banner; a different view type under carousels fails with a
            // ClassCastException, not the missing-view message.
            Banner carousels = rootView.findViewById(R.id.carousels);
            if (carousels == null) {
                id = R.id.carousels;
                break missingId;
            }

            // The root is cast to RelativeLayout only after the child is found.
            return new ItemExpressCarouselsBinding((RelativeLayout) rootView, carousels);
        }
        // Converts the missing id into its full resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
