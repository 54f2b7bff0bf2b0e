/*
 * Inflates or wraps the item_bank_grid_top layout, which has a RelativeLayout root and a single
 * Banner carousel. bind performs one lookup, then either returns the binding or throws a
 * NullPointerException that names the carousels id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.youth.banner.Banner;

public final class ItemBankGridTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner carousels;

  /**
   * Only bind calls this, after the carousel lookup has succeeded.
   */
  private ItemBankGridTopBinding(@NonNull RelativeLayout rootView, @NonNull Banner carousels) {
    this.rootView = rootView;
    this.carousels = carousels;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankGridTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankGridTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout root, which is what bind needs, even when the
    // caller asks to attach.
    View root = inflater.inflate(R.layout.item_bank_grid_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankGridTopBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.carousels;
      Banner carousels = rootView.findViewById(id);
      if (carousels == null) {
        break missingId;
      }

      // With one required view, the only failure paths are a missing carousels id or a root that
      // is not a RelativeLayout.
      return new ItemBankGridTopBinding((RelativeLayout) rootView, carousels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
