/*
 * Binds the item_pinhui layout: a NiceImageVIew, a title text view and the ConstraintLayout root,
 * which is also exposed as container. inflate builds the tree, and bind resolves the two child
 * views by id, throwing if either is absent.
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

public final class ItemPinhuiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageVIew imageView;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleTv;

  private ItemPinhuiBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageVIew imageView, @NonNull ConstraintLayout container,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinhuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinhuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the item root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_pinhui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinhuiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.image;
      NiceImageVIew imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup here: the container is the root, so id keeps R.id.image and no failure can be
      // reported for it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemPinhuiBinding((ConstraintLayout) rootView, imageView, container, titleTv);
    }
    // Reached only after a break, and names image or title_tv depending on which lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
