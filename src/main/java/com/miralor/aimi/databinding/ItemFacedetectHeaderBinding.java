/*
 * Binds item_facedetect_header, a ConstraintLayout root with thirteen required children: eight
 * TextViews named in label and tv pairs (community, name, phone, time), four nested
 * ConstraintLayouts and an ImageView. inflate builds the tree from the layout and passes it to
 * bind. bind looks each child up by id in field order and either builds the binding or throws on
 * the first missing id. All fields are final and set once, so a binding belongs to one view tree.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemFacedetectHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView communityLabel;

    @NonNull
    public final TextView communityTv;

    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final ConstraintLayout layout4;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView phoneTv;

    /**
     * Filled from the id tiem_label, whose spelling differs from the field name; the XML must keep
     * that id or bind throws for it.
     */
    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final ImageView userHead;

    /**
     * Private; bind is the only caller, and it passes views already checked for null, with
     * rootView cast from the view it was given.
     */
    private ItemFacedetectHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView communityLabel, @NonNull TextView communityTv,
            @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
            @NonNull ConstraintLayout layout3, @NonNull ConstraintLayout layout4,
            @NonNull TextView nameLabel, @NonNull TextView nameTv, @NonNull TextView phoneLabel,
            @NonNull TextView phoneTv, @NonNull TextView timeLabel, @NonNull TextView timeTv,
            @NonNull ImageView userHead) {
        this.rootView = rootView;
        this.communityLabel = communityLabel;
        this.communityTv = communityTv;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.nameLabel = nameLabel;
        this.nameTv = nameTv;
        this.phoneLabel = phoneLabel;
        this.phoneTv = phoneTv;
        this.timeLabel = timeLabel;
        this.timeTv = timeTv;
        this.userHead = userHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFacedetectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and its layout_ attributes are not
        // applied against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFacedetectHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that parent supplies layout params; addView then attaches it on
        // request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_facedetect_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFacedetectHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The lookups stop at the first miss. For example, with layout2 and user_head both
            // absent, the exception names layout2 and user_head is never searched.
            TextView communityLabel = rootView.findViewById(R.id.community_label);
            if (communityLabel == null) {
                id = R.id.community_label;
                break missingId;
            }

            TextView communityTv = rootView.findViewById(R.id.community_tv);
            if (communityTv == null) {
                id = R.id.community_tv;
                break missingId;
            }

            // Each layoutN lookup is cast to ConstraintLayout; another view type under one of
            // these ids fails with a ClassCastException.
            ConstraintLayout layout1 = rootView.findViewById(R.id.layout1);
            if (layout1 == null) {
                id = R.id.layout1;
                break missingId;
            }

            ConstraintLayout layout2 = rootView.findViewById(R.id.layout2);
            if (layout2 == null) {
                id = R.id.layout2;
                break missingId;
            }

            ConstraintLayout layout3 = rootView.findViewById(R.id.layout3);
            if (layout3 == null) {
                id = R.id.layout3;
                break missingId;
            }

            ConstraintLayout layout4 = rootView.findViewById(R.id.layout4);
            if (layout4 == null) {
                id = R.id.layout4;
                break missingId;
            }

            TextView nameLabel = rootView.findViewById(R.id.name_label);
            if (nameLabel == null) {
                id = R.id.name_label;
                break missingId;
            }

            TextView nameTv = rootView.findViewById(R.id.name_tv);
            if (nameTv == null) {
                id = R.id.name_tv;
                break missingId;
            }

            TextView phoneLabel = rootView.findViewById(R.id.phone_label);
            if (phoneLabel == null) {
                id = R.id.phone_label;
                break missingId;
            }

            TextView phoneTv = rootView.findViewById(R.id.phone_tv);
            if (phoneTv == null) {
                id = R.id.phone_tv;
                break missingId;
            }

            // Searched under tiem_label, the value that becomes timeLabel.
            TextView timeLabel = rootView.findViewById(R.id.tiem_label);
            if (timeLabel == null) {
                id = R.id.tiem_label;
                break missingId;
            }

            TextView timeTv = rootView.findViewById(R.id.time_tv);
            if (timeTv == null) {
                id = R.id.time_tv;
                break missingId;
            }

            ImageView userHead = rootView.findViewById(R.id.user_head);
            if (userHead == null) {
                id = R.id.user_head;
                break missingId;
            }

            // The root cast to ConstraintLayout runs after all thirteen lookups, so a wrong root
            // type is reported only after the children are found.
            return new ItemFacedetectHeaderBinding((ConstraintLayout) rootView, communityLabel,
                    communityTv, layout1, layout2, layout3, layout4, nameLabel, nameTv, phoneLabel,
                    phoneTv, timeLabel, timeTv, userHead);
        }
        // The message carries the full resource name of the id. If the id is unknown to these
        // resources, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
