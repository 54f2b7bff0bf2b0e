/*
 * Binds the refresh_loading_header layout, exposing its RelativeLayout root and one
 * AVLoadingIndicatorView named loading. The inflate overloads build the tree, optionally add it to
 * a parent, and delegate to bind. bind will not build the object when the indicator is absent.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;

public final class RefreshLoadingHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AVLoadingIndicatorView loading;

  private RefreshLoadingHeaderBinding(@NonNull RelativeLayout root,
      @NonNull AVLoadingIndicatorView loading) {
    this.root = root;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root. A given parent only supplies layout parameters
    // until addView.
    View root = inflater.inflate(R.layout.refresh_loading_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLoadingHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    missingId: {
      // findViewById is typed by the assignment. A view with this ID that is not an
      // AVLoadingIndicatorView therefore throws ClassCastException here instead of taking the
      // missing-view path.
      id = R.id.loading;
      AVLoadingIndicatorView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      return new RefreshLoadingHeaderBinding((RelativeLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
