/*
 * Binds item_feed_comment_divider: a LinearLayout root and one required TextView under the
 * no_comment_layout id, exposed as noCommentLayout. inflate builds the tree and passes it to bind.
 * bind either returns both references or throws a NullPointerException naming that id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemFeedCommentDividerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a TextView; a view of another type under no_comment_layout fails the cast in bind.
     */
    @NonNull
    public final TextView noCommentLayout;

    private ItemFeedCommentDividerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView noCommentLayout) {
        this.rootView = rootView;
        this.noCommentLayout = noCommentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedCommentDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes stay unresolved and the view comes
        // back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedCommentDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so parent can supply layout
        // params; it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_feed_comment_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedCommentDividerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            TextView noCommentLayout = rootView.findViewById(R.id.no_comment_layout);
            if (noCommentLayout == null) {
                id = R.id.no_comment_layout;
                break missingId;
            }

            // The root is cast to LinearLayout only after the child lookup succeeds; any other
            // root type ends here with a ClassCastException.
            return new ItemFeedCommentDividerBinding((LinearLayout) rootView, noCommentLayout);
        }
        // Turns the id into its full resource name for the exception text. An id unknown to these
        // resources makes this call throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
