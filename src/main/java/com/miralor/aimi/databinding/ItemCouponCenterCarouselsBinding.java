/*
 * Binds item_coupon_center_carousels, a RelativeLayout around a single Banner from the
 * com.youth.banner library, found under carousels. bind either returns the binding holding that
 * Banner or, when the ID is absent, throws a NullPointerException carrying its resource name.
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

public final class ItemCouponCenterCarouselsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Banner carousels;

  private ItemCouponCenterCarouselsBinding(@NonNull RelativeLayout root,
      @NonNull Banner carousels) {
    this.root = root;
    this.carousels = carousels;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCouponCenterCarouselsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, and adding it to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponCenterCarouselsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_center_carousels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponCenterCarouselsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.carousels;
      // The generic findViewById takes its type from this declaration, so a non-Banner view with
      // this ID throws ClassCastException instead of the missing-ID error.
      Banner carousels = rootView.findViewById(id);
      if (carousels == null) {
        break missingId;
      }

      return new ItemCouponCenterCarouselsBinding((RelativeLayout) rootView, carousels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
