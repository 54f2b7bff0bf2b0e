/*
 * Binds item_empty_comment, whose RelativeLayout root is also exposed as emptyCommentLayout, so
 * both references point at the same view. Nothing is looked up by id, so this binding has no
 * missing-view error; bind only checks for null and casts.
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

public final class ItemEmptyCommentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout emptyCommentLayout;

    private ItemEmptyCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout emptyCommentLayout) {
        // rootView and emptyCommentLayout receive the same object from bind.
        this.rootView = rootView;
        this.emptyCommentLayout = emptyCommentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand, which lets parent supply layout
        // params either way. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_empty_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyCommentBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, and casting null succeeds in Java, so without this
        // check a null root would yield a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById is done: the layout root itself is the view this field exposes.
        RelativeLayout emptyCommentLayout = (RelativeLayout) rootView;

        return new ItemEmptyCommentBinding((RelativeLayout) rootView, emptyCommentLayout);
    }
}
