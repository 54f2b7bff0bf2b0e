/*
 * Wraps the activity_protocol layout, whose root must be a LinearLayout, and exposes its single
 * WebView, found by the id protocolWebView. inflate creates the tree and hands it to bind. bind
 * throws a NullPointerException naming the id when that WebView is absent, so a returned binding
 * always holds one.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityProtocolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView protocolWebView;

    private ActivityProtocolBinding(@NonNull LinearLayout rootView,
            @NonNull WebView protocolWebView) {
        this.rootView = rootView;
        this.protocolWebView = protocolWebView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for LayoutParams and for the optional addView. It must be non-null when
     * attachToParent is true, or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProtocolBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup there is a single break, but id is still recorded first so that the
        // throw below can name it.
        missingId: {
            id = R.id.protocolWebView;
            WebView protocolWebView = rootView.findViewById(id);
            if (protocolWebView == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout; a root of another type fails here with
            // ClassCastException.
            return new ActivityProtocolBinding((LinearLayout) rootView, protocolWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
