/*
 * Binds item_express, a LinearLayout root with eight required children: five TextViews, two nested
 * LinearLayouts and one Button held in sign. inflate builds the tree and delegates to bind. bind
 * finds each child by id in field order and either returns a binding with every field set or
 * throws a NullPointerException naming the first id it could not find. The fields are final and
 * public, so callers read the views directly, and each binding stays tied to one view tree.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemExpressBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView expressCode;

    @NonNull
    public final LinearLayout expressCodeLayout;

    @NonNull
    public final TextView expressName;

    @NonNull
    public final TextView expressStatus;

    @NonNull
    public final LinearLayout expressStatusLayout;

    @NonNull
    public final TextView expressTime;

    @NonNull
    public final TextView pickExpressCode;

    @NonNull
    public final Button sign;

    /**
     * Private constructor; instances only come from bind, which passes views that have already
     * been checked for null.
     */
    private ItemExpressBinding(@NonNull LinearLayout rootView, @NonNull TextView expressCode,
            @NonNull LinearLayout expressCodeLayout, @NonNull TextView expressName,
            @NonNull TextView expressStatus, @NonNull LinearLayout expressStatusLayout,
            @NonNull TextView expressTime, @NonNull TextView pickExpressCode,
            @NonNull Button sign) {
        this.rootView = rootView;
        this.expressCode = expressCode;
        this.expressCodeLayout = expressCodeLayout;
        this.expressName = expressName;
        this.expressStatus = expressStatus;
        this.expressStatusLayout = expressStatusLayout;
        this.expressTime = expressTime;
        this.pickExpressCode = pickExpressCode;
        this.sign = sign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root's layout_ attributes are not resolved
        // until some parent adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added afterwards, so parent both
        // supplies layout params and, when attachToParent is true, must be non-null for addView.
        View root = inflater.inflate(R.layout.item_express, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each lookup must succeed before the next one runs. With express_name and sign both
            // absent, only express_name is reported, because the later lookups are skipped.
            TextView expressCode = rootView.findViewById(R.id.express_code);
            if (expressCode == null) {
                id = R.id.express_code;
                break missingId;
            }

            // Must be a LinearLayout; another view type under this id fails with a
            // ClassCastException rather than the missing-view error.
            LinearLayout expressCodeLayout = rootView.findViewById(R.id.express_code_layout);
            if (expressCodeLayout == null) {
                id = R.id.express_code_layout;
                break missingId;
            }

            TextView expressName = rootView.findViewById(R.id.express_name);
            if (expressName == null) {
                id = R.id.express_name;
                break missingId;
            }

            TextView expressStatus = rootView.findViewById(R.id.express_status);
            if (expressStatus == null) {
                id = R.id.express_status;
                break missingId;
            }

            LinearLayout expressStatusLayout = rootView.findViewById(R.id.express_status_layout);
            if (expressStatusLayout == null) {
                id = R.id.express_status_layout;
                break missingId;
            }

            TextView expressTime = rootView.findViewById(R.id.express_time);
            if (expressTime == null) {
                id = R.id.express_time;
                break missingId;
            }

            TextView pickExpressCode = rootView.findViewById(R.id.pick_express_code);
            if (pickExpressCode == null) {
                id = R.id.pick_express_code;
                break missingId;
            }

            // Must be a Button; any other view type under this id fails with a ClassCastException
            // here.
            Button sign = rootView.findViewById(R.id.sign);
            if (sign == null) {
                id = R.id.sign;
                break missingId;
            }

            // The cast to LinearLayout comes only after all eight children are found, so a wrong
            // root type fails after the lookups, not before them.
            return new ItemExpressBinding((LinearLayout) rootView, expressCode, expressCodeLayout,
                    expressName, expressStatus, expressStatusLayout, expressTime, pickExpressCode,
                    sign);
        }
        // The id is turned into its resource name for the message. An id that the resources do not
        // know makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
