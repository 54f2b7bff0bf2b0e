/*
 * Binds the activity_real_name layout, rooted at a LinearLayout, to fifteen typed view fields.
 * inflate builds the tree from the layout resource and passes it to bind. bind checks ids in a
 * fixed order from address through submit_button and calls the private constructor only when every
 * view was found. A binding therefore never holds a null field, and a layout missing any required
 * id makes bind throw a NullPointerException naming the first absent one.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityRealNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView certDataStatement;

    @NonNull
    public final TextView certText;

    /**
     * Like nameInput, this EditText is only held here; reading or checking its text is left to
     * callers.
     */
    @NonNull
    public final EditText icCardInput;

    /**
     * The delete buttons (ImageButton) and the select images (ImageView) come in numbered pairs;
     * the digit in each field name matches the _1 or _2 suffix of the id it is bound from.
     */
    @NonNull
    public final ImageButton idCardDel1;

    @NonNull
    public final ImageButton idCardDel2;

    @NonNull
    public final ImageView idCardSelect1;

    @NonNull
    public final ImageView idCardSelect2;

    /**
     * layoutAddress is a RelativeLayout while layoutIdCard and layoutRelationship are
     * LinearLayouts; each lookup casts to the declared type, so the layout's view classes must
     * match.
     */
    @NonNull
    public final RelativeLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutIdCard;

    @NonNull
    public final LinearLayout layoutRelationship;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final TextView realNameFeature;

    @NonNull
    public final ImageView scanImage;

    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Takes sixteen views, many of the same type, so a swapped argument in bind would compile
     * unnoticed; the call in bind must keep this order.
     */
    private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
            @NonNull TextView certDataStatement, @NonNull TextView certText,
            @NonNull EditText icCardInput, @NonNull ImageButton idCardDel1,
            @NonNull ImageButton idCardDel2, @NonNull ImageView idCardSelect1,
            @NonNull ImageView idCardSelect2, @NonNull RelativeLayout layoutAddress,
            @NonNull LinearLayout layoutIdCard, @NonNull LinearLayout layoutRelationship,
            @NonNull EditText nameInput, @NonNull TextView realNameFeature,
            @NonNull ImageView scanImage, @NonNull AppCompatButton submitButton) {
        this.rootView = rootView;
        this.address = address;
        this.certDataStatement = certDataStatement;
        this.certText = certText;
        this.icCardInput = icCardInput;
        this.idCardDel1 = idCardDel1;
        this.idCardDel2 = idCardDel2;
        this.idCardSelect1 = idCardSelect1;
        this.idCardSelect2 = idCardSelect2;
        this.layoutAddress = layoutAddress;
        this.layoutIdCard = layoutIdCard;
        this.layoutRelationship = layoutRelationship;
        this.nameInput = nameInput;
        this.realNameFeature = realNameFeature;
        this.scanImage = scanImage;
        this.submitButton = submitButton;
    }

    /**
     * The LinearLayout return type holds because bind casts the root before construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds to parent only when asked. parent must be non-null
     * in that case, and it is added before bind runs, so a missing view leaves it attached.
     */
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_real_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealNameBinding bind(@NonNull View rootView) {
        int id;
        // Example: if id_card_del_2 is missing, the first five lookups succeed, id is set to
        // R.id.id_card_del_2, the null result breaks out, and the message names id_card_del_2. Ids
        // after it, such as scan_image, are not checked.
        missingId: {
            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.cert_data_statement;
            TextView certDataStatement = rootView.findViewById(id);
            if (certDataStatement == null) {
                break missingId;
            }

            id = R.id.cert_text;
            TextView certText = rootView.findViewById(id);
            if (certText == null) {
                break missingId;
            }

            id = R.id.ic_card_input;
            // The result is cast to the variable's type, so a view of a different class under this
            // id fails with ClassCastException here rather than reaching the missing-view path.
            EditText icCardInput = rootView.findViewById(id);
            if (icCardInput == null) {
                break missingId;
            }

            id = R.id.id_card_del_1;
            ImageButton idCardDel1 = rootView.findViewById(id);
            if (idCardDel1 == null) {
                break missingId;
            }

            id = R.id.id_card_del_2;
            ImageButton idCardDel2 = rootView.findViewById(id);
            if (idCardDel2 == null) {
                break missingId;
            }

            id = R.id.id_card_select_1;
            ImageView idCardSelect1 = rootView.findViewById(id);
            if (idCardSelect1 == null) {
                break missingId;
            }

            id = R.id.id_card_select_2;
            ImageView idCardSelect2 = rootView.findViewById(id);
            if (idCardSelect2 == null) {
                break missingId;
            }

            id = R.id.layout_address;
            RelativeLayout layoutAddress = rootView.findViewById(id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layout_id_card;
            LinearLayout layoutIdCard = rootView.findViewById(id);
            if (layoutIdCard == null) {
                break missingId;
            }

            id = R.id.layout_relationship;
            LinearLayout layoutRelationship = rootView.findViewById(id);
            if (layoutRelationship == null) {
                break missingId;
            }

            id = R.id.name_input;
            EditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.real_name_feature;
            TextView realNameFeature = rootView.findViewById(id);
            if (realNameFeature == null) {
                break missingId;
            }

            id = R.id.scan_image;
            ImageView scanImage = rootView.findViewById(id);
            if (scanImage == null) {
                break missingId;
            }

            id = R.id.submit_button;
            AppCompatButton submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout only after all fifteen lookups pass; another root
            // type fails here with ClassCastException.
            return new ActivityRealNameBinding((LinearLayout) rootView, address, certDataStatement,
                    certText, icCardInput, idCardDel1, idCardDel2, idCardSelect1, idCardSelect2,
                    layoutAddress, layoutIdCard, layoutRelationship, nameInput, realNameFeature,
                    scanImage, submitButton);
        }
        // Resolves the failing id to its package:type/entry resource name so the exception names
        // the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
