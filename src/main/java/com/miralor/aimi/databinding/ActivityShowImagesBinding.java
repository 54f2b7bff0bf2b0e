/*
 * Gives typed access to the two child views of the image viewer layout, a download ImageView and a
 * ViewPager, under a RelativeLayout root. Both inflate methods end in bind, which looks up the two
 * ids in order and throws on the first one it cannot find. An instance therefore always holds both
 * views, never null.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.miralor.aimi.R;

public final class ActivityShowImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final ViewPager viewPager;

  private ActivityShowImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView downloadImage, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.downloadImage = downloadImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout itself. The code below
    // adds it to the parent by hand, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if download_image is found but viewPager is not, id is left as R.id.viewPager and
    // the thrown message names that id.
    missingId: {
      id = R.id.download_image;
      ImageView downloadImage = rootView.findViewById(id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after both views are found, so a root of another
      // type throws ClassCastException here.
      return new ActivityShowImagesBinding((RelativeLayout) rootView, downloadImage, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
