/*
 * Binds the item_property_item layout: an icon image, a text view and the ConstraintLayout root,
 * which is exposed again as container. inflate builds the tree, and bind looks up icon and then
 * text, throwing with the id of the first one missing.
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

public final class ItemPropertyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through either one
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textTv;

  private ItemPropertyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconView, @NonNull ConstraintLayout container,
      @NonNull TextView textTv) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.container = container;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated item rather than parent because attach is false here; parent, when
    // given, still shapes the layout params.
    View root = inflater.inflate(R.layout.item_property_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be the reason bind throws.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      return new ItemPropertyItemBinding((ConstraintLayout) rootView, iconView, container, textTv);
    }
    // If icon is found but text is not, id holds R.id.text here and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
