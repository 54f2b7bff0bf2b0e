/*
 * Binds item_community_events_item, a ConstraintLayout holding an AppCompatImageView and a
 * TextView found under image_view and name_tv. bind checks them in that order and throws a
 * NullPointerException naming the first absent ID. Otherwise it returns a binding whose two fields
 * are both non-null.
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

public final class ItemCommunityEventsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as AppCompatImageView, so a view under image_view that is not an AppCompatImageView
   * fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView nameText;

  private ItemCommunityEventsItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imageView, @NonNull TextView nameText) {
    this.root = root;
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommunityEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item's own root, not parent, because attachment is never handed to the inflater.
    View root = inflater.inflate(R.layout.item_community_events_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityEventsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      // Reached only if image_view was found; id is reassigned first, so a failure here reports
      // name_tv instead.
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemCommunityEventsItemBinding((ConstraintLayout) rootView, imageView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
