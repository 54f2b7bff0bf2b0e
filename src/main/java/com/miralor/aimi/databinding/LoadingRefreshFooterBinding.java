/*
 * Wraps the loading_refresh_footer layout, whose root is itself a LoadingFooterView; no child
 * views are bound. inflate passes the new root to bind, which rejects null and casts it. getRoot
 * returns that view typed as LoadingFooterView.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.loadingview.LoadingFooterView;

public final class LoadingRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final LoadingFooterView rootView;

  private LoadingRefreshFooterBinding(@NonNull LoadingFooterView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LoadingFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, inflate returns the LoadingFooterView root itself rather than the parent,
    // which the cast in bind requires.
    View root = inflater.inflate(R.layout.loading_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingRefreshFooterBinding bind(@NonNull View rootView) {
    // A Java cast lets null through, so without this check a null root would be stored. The check
    // throws a NullPointerException naming rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LoadingFooterView.
    return new LoadingRefreshFooterBinding((LoadingFooterView) rootView);
  }
}
