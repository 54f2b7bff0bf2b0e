/*
 * Binds item_banner, a FrameLayout root holding two ImageViews, banner and imageView, that are
 * found by ID; container is the root itself. bind looks the IDs up in order. Through the labeled
 * block, the first missing one becomes a NullPointerException that names its resource. Both
 * inflate overloads end in bind.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  private ItemBannerBinding(@NonNull FrameLayout root, @NonNull ImageView banner,
      @NonNull FrameLayout container, @NonNull ImageView imageView) {
    this.root = root;
    this.banner = banner;
    this.container = container;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // id always holds the most recently requested ID, so after a break it names exactly the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Not looked up: container is the same FrameLayout as the root, so id still holds
      // R.id.banner and nothing can go missing at this step.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemBannerBinding((FrameLayout) rootView, banner, container, imageView);
    }
    // Reached only through a break, because every path that completes the block returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
