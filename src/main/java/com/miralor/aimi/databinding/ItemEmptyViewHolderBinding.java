/*
 * Binds item_empty_view_holder and exposes only its LinearLayout root, with no named child views.
 * inflate creates the view and bind checks it for null and casts it; getRoot is the only accessor.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemEmptyViewHolderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ItemEmptyViewHolderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that parent only supplies layout params; it is attached
        // below when asked, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.item_empty_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyViewHolderBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is what stops a binding from holding a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with a ClassCastException.
        return new ItemEmptyViewHolderBinding((LinearLayout) rootView);
    }
}
