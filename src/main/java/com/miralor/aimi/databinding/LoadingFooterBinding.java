/*
 * Wraps the loading_footer layout, holding its LinearLayout root, a TextView under end_view and an
 * AVLoadingIndicatorView under loading_view. The inflate overloads pass the new root to bind. bind
 * checks the two ids in that order and throws on the first one not found, so a built instance has
 * both children non-null.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;

public final class LoadingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endView;

  /**
   * Typed as AVLoadingIndicatorView, so the view under loading_view must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingView;

  private LoadingFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView endView,
      @NonNull AVLoadingIndicatorView loadingView) {
    this.rootView = rootView;
    this.endView = endView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_footer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so the code after the block reports the id that failed. For
    // example, when both views are absent it names end_view, because that one is checked first.
    missingId: {
      id = R.id.end_view;
      TextView endView = rootView.findViewById(id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new LoadingFooterBinding((LinearLayout) rootView, endView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
