/*
 * Binds the item_nearby_current layout: a ConstraintLayout root with an AppCompatImageView and
 * three TextViews. Both inflate overloads end in bind. bind looks up image, name_tv, relocate_tv
 * and tv in that order and throws a NullPointerException with the resource name of the first
 * lookup that returns null.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemNearbyCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Set from the name_tv id, and relocateText below is set from relocate_tv. The field names do
   * not match the ids.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView relocateText;

  @NonNull
  public final TextView tv;

  private ItemNearbyCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull TextView nameText,
      @NonNull TextView relocateText, @NonNull TextView tv) {
    this.rootView = rootView;
    this.image = image;
    this.nameText = nameText;
    this.relocateText = relocateText;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nearby_current, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent since the inflater
      // call above never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyCurrentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // ItemMainLiveBinding also looks up the image id, but findViewById searches only this root
      // and its descendants, so each binding gets its own view.
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.relocate_tv;
      TextView relocateText = rootView.findViewById(id);
      if (relocateText == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemNearbyCurrentBinding((ConstraintLayout) rootView, image, nameText,
          relocateText, tv);
    }
    // id holds the value set just before the failing lookup, for example R.id.tv if only the last
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
