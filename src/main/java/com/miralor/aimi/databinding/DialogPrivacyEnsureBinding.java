/*
 * Binds the dialog_privacy_ensure layout: two text views and a WebView under a LinearLayout root.
 * Either inflate overload inflates the layout and delegates to bind. bind looks up the three
 * children by id in order. It builds the binding only when all three are found, and throws on the
 * first absent id. Loading content into the WebView or wiring the text views is left to the code
 * that uses this binding.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/** Binding for {@code R.layout.dialog_privacy_ensure} as {@link DialogPrivacyEnsureBinding}. */
public final class DialogPrivacyEnsureBinding implements ViewBinding {
  /**
   * The root LinearLayout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView ensureText;

  /**
   * WebView inside the dialog; the binding only holds the reference and sets nothing on it.
   */
  @NonNull
  public final WebView protocolWebView;

  private DialogPrivacyEnsureBinding(@NonNull LinearLayout rootLayout, @NonNull TextView cancelText,
      @NonNull TextView ensureText, @NonNull WebView protocolWebView) {
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.ensureText = ensureText;
    this.protocolWebView = protocolWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPrivacyEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that container's layout
    // params; attachment is a separate, optional step.
    View root = inflater.inflate(R.layout.dialog_privacy_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyEnsureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so a break always leaves the failing id in
      // place.
      id = R.id.cancel_tv;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.ensure_tv;
      TextView ensureText = rootView.findViewById(id);
      if (ensureText == null) {
        break missingId;
      }

      id = R.id.protocolWebView;
      WebView protocolWebView = rootView.findViewById(id);
      if (protocolWebView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogPrivacyEnsureBinding((LinearLayout) rootView, cancelText, ensureText,
          protocolWebView);
    }
    // For example, if protocolWebView is absent but both text views exist, the message names
    // protocolWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
