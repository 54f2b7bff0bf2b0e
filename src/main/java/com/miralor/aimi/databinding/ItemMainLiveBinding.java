/*
 * Binds the views of the item_main_live layout, whose root is a ConstraintLayout, to typed fields.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds an image, two
 * Group helpers and five TextViews by id in a fixed order. The first id that finds nothing stops
 * the search and is reported by resource name in a NullPointerException. Otherwise the private
 * constructor stores all eight views alongside the root.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.NiceImageVIew;

public final class ItemMainLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageVIew image;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references, so changing this field affects those views together rather than a single widget.
   */
  @NonNull
  public final Group liveGroup;

  @NonNull
  public final TextView liveNumberTv;

  @NonNull
  public final TextView livingTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final Group preGroup;

  @NonNull
  public final TextView preTv;

  @NonNull
  public final TextView vodTv;

  private ItemMainLiveBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageVIew image,
      @NonNull Group liveGroup, @NonNull TextView liveNumberTv, @NonNull TextView livingTv,
      @NonNull TextView numberTv, @NonNull Group preGroup, @NonNull TextView preTv,
      @NonNull TextView vodTv) {
    this.rootView = rootView;
    this.image = image;
    this.liveGroup = liveGroup;
    this.liveNumberTv = liveNumberTv;
    this.livingTv = livingTv;
    this.numberTv = numberTv;
    this.preGroup = preGroup;
    this.preTv = preTv;
    this.vodTv = vodTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens below
    // under the caller's flag.
    View root = inflater.inflate(R.layout.item_main_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, with both pre_group and vod_tv missing, only pre_group is named.
      id = R.id.image;
      NiceImageVIew image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.live_group;
      Group liveGroup = rootView.findViewById(id);
      if (liveGroup == null) {
        break missingId;
      }

      id = R.id.live_number_tv;
      TextView liveNumberTv = rootView.findViewById(id);
      if (liveNumberTv == null) {
        break missingId;
      }

      id = R.id.living_tv;
      TextView livingTv = rootView.findViewById(id);
      if (livingTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.pre_group;
      Group preGroup = rootView.findViewById(id);
      if (preGroup == null) {
        break missingId;
      }

      id = R.id.pre_tv;
      TextView preTv = rootView.findViewById(id);
      if (preTv == null) {
        break missingId;
      }

      id = R.id.vod_tv;
      TextView vodTv = rootView.findViewById(id);
      if (vodTv == null) {
        break missingId;
      }

      // The root's type is not checked until here, so a root of another type throws a
      // ClassCastException only after all eight lookups succeed.
      return new ItemMainLiveBinding((ConstraintLayout) rootView, image, liveGroup, liveNumberTv,
          livingTv, numberTv, preGroup, preTv, vodTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
