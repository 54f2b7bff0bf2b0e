/*
 * Binds the activity_payment_webview layout, a LinearLayout root holding a WebView. bind takes
 * container straight from the root instead of looking it up, so container and getRoot return the
 * same object. Only the WebView is searched for by id.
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

public final class ActivityPaymentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The same object as root; it is not found by id, so the layout needs no id named container.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WebView webView;

  private ActivityPaymentWebviewBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull WebView webView) {
    this.root = root;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching, if requested, happens in addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_payment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts the root itself, so no null check is needed, but a root that is not a LinearLayout
      // throws ClassCastException before the WebView lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPaymentWebviewBinding((LinearLayout) rootView, container, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
