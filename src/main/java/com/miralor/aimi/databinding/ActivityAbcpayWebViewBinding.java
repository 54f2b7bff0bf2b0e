/*
 * Binds the activity_abcpay_web_view layout, whose ConstraintLayout root must contain a
 * LinearLayout with id web_layout. The inflate overloads build the tree and delegate to bind,
 * which either returns a binding holding both views or throws, naming the missing id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityAbcpayWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LinearLayout found by the web_layout id anywhere below the root, since findViewById searches
   * descendants as well as the view itself.
   */
  @NonNull
  public final LinearLayout webLayout;

  private ActivityAbcpayWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbcpayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbcpayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards by hand only when asked. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_abcpay_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbcpayWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.web_layout;
      LinearLayout webLayout = rootView.findViewById(id);
      if (webLayout == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. Calling bind on any other root
      // type throws ClassCastException even after the lookup has succeeded.
      return new ActivityAbcpayWebViewBinding((ConstraintLayout) rootView, webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
