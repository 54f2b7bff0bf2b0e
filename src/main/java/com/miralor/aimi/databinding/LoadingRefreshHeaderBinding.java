/*
 * Wraps the loading_refresh_header layout, whose root is itself a LoadingHeaderView; no child
 * views are bound. inflate passes the new root to bind, which rejects null and casts it. getRoot
 * returns that view typed as LoadingHeaderView.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.loadingview.LoadingHeaderView;

public final class LoadingRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LoadingHeaderView rootView;

  private LoadingRefreshHeaderBinding(@NonNull LoadingHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, inflate returns the LoadingHeaderView root itself rather than the parent,
    // which the cast in bind requires.
    View root = inflater.inflate(R.layout.loading_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingRefreshHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null, so this check throws a NullPointerException
    // naming rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LoadingHeaderView.
    return new LoadingRefreshHeaderBinding((LoadingHeaderView) rootView);
  }
}
