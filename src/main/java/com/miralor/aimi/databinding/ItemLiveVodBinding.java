/*
 * Provides typed access to the item_live_vod layout's image and its living_tv text view. Instances
 * come only from bind, reached directly or through either inflate overload, and bind resolves both
 * children by id before building the object.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.NiceImageVIew;

public final class ItemLiveVodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageVIew image;

  @NonNull
  public final TextView livingTv;

  private ItemLiveVodBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageVIew image,
      @NonNull TextView livingTv) {
    this.rootView = rootView;
    this.image = image;
    this.livingTv = livingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveVodBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveVodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // image is checked before living_tv, so if both ids are absent the error names image.
      id = R.id.image;
      NiceImageVIew image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.living_tv;
      TextView livingTv = rootView.findViewById(id);
      if (livingTv == null) {
        break missingId;
      }

      return new ItemLiveVodBinding((ConstraintLayout) rootView, image, livingTv);
    }
    // id is always assigned here because each break follows an assignment. The resource name is
    // appended to the fixed prefix with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
