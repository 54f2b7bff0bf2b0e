/*
 * Holds references to the image and two text views of the item_live layout, obtained either by
 * inflating the layout or by binding a view that already exists. Every construction goes through
 * bind, so no instance exists unless image, living_tv and number_tv were all found under the root.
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

public final class ItemLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageVIew image;

  @NonNull
  public final TextView livingTv;

  @NonNull
  public final TextView numberTv;

  private ItemLiveBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageVIew image,
      @NonNull TextView livingTv, @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.image = image;
    this.livingTv = livingTv;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the layout file are not turned
   * into layout params until a container adds it.
   */
  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      // findViewById searches rootView and all its descendants. The result is typed by the
      // assignment, so a view with this id but of another class fails with ClassCastException.
      NiceImageVIew image = rootView.findViewById(id);
      if (image == null) {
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

      return new ItemLiveBinding((ConstraintLayout) rootView, image, livingTv, numberTv);
    }
    // getResourceName turns the int id into its package:type/name form for the message, such as a
    // name ending in id/number_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
