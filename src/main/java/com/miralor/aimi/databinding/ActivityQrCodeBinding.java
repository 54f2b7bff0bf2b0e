/*
 * Binds the activity_qr_code layout, whose root is a RelativeLayout, to typed fields. Four views
 * are stored directly. The view found at toolbar_layout is passed to ToolBarBinding.bind and kept
 * as that nested binding rather than as a View. As in the other bindings, inflate delegates to
 * bind, which either returns a fully populated instance or throws a NullPointerException naming
 * the first missing id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityQrCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final AppCompatButton ensureButton;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final LinearLayout rqCodeArea;

    /**
     * A nested binding, not a View; bind builds it from the view with id toolbar_layout.
     */
    @NonNull
    public final ToolBarBinding toolbarLayout;

    private ActivityQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
            @NonNull AppCompatButton ensureButton, @NonNull ImageView qrCode,
            @NonNull LinearLayout rqCodeArea, @NonNull ToolBarBinding toolbarLayout) {
        this.rootView = rootView;
        this.address = address;
        this.ensureButton = ensureButton;
        this.qrCode = qrCode;
        this.rqCodeArea = rqCodeArea;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. The add happens before bind, so a failed lookup leaves the root attached.
     */
    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.ensure_button;
            AppCompatButton ensureButton = rootView.findViewById(id);
            if (ensureButton == null) {
                break missingId;
            }

            id = R.id.qr_code;
            ImageView qrCode = rootView.findViewById(id);
            if (qrCode == null) {
                break missingId;
            }

            id = R.id.rq_code_area;
            LinearLayout rqCodeArea = rootView.findViewById(id);
            if (rqCodeArea == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // Looked up as a plain View because only its presence is checked here. Its own binding
            // is then built from it on the following line.
            View toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Runs only after the null check, so ToolBarBinding.bind never gets null from here.
            // Anything it throws passes straight out of this bind, because nothing here catches
            // it.
            ToolBarBinding binding_toolbarLayout = ToolBarBinding.bind(toolbarLayout);

            // Requires rootView to be a RelativeLayout; any other root type fails this cast with
            // ClassCastException.
            return new ActivityQrCodeBinding((RelativeLayout) rootView, address, ensureButton,
                    qrCode, rqCodeArea, binding_toolbarLayout);
        }
        // Turns the failing id, which may be toolbar_layout, into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
