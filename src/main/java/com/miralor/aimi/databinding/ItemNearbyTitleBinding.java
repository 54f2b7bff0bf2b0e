/*
 * Binds the item_nearby_title layout, a LinearLayout root that exposes no child views, so callers
 * only get the root back through getRoot.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemNearbyTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNearbyTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding to parent below keeps the returned view as the inflated root
    // rather than parent; an attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_nearby_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyTitleBinding bind(@NonNull View rootView) {
    // Rejects null by name before the cast below, which throws ClassCastException for a root that
    // is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNearbyTitleBinding((LinearLayout) rootView);
  }
}
