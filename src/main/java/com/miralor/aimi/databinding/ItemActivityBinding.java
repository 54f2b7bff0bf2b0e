/*
 * Inflates or binds the item_activity layout and exposes its eight required child views as final
 * fields beside a FrameLayout root. Both inflate overloads funnel into bind, which finds each
 * child by ID in a fixed order and builds the instance through the private constructor, so a
 * binding that is returned never holds a null view. A missing child makes bind throw a
 * NullPointerException naming the first absent ID. A child or root of the wrong class makes its
 * cast throw ClassCastException instead.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityStatus;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView title;

  private ItemActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView activityStatus,
      @NonNull TextView address, @NonNull ImageView cover, @NonNull TextView dateTime,
      @NonNull ImageView iconLocation, @NonNull ImageView iconTime,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.activityStatus = activityStatus;
    this.address = address;
    this.cover = cover;
    this.dateTime = dateTime;
    this.iconLocation = iconLocation;
    this.iconTime = iconTime;
    this.layoutItem = layoutItem;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and its layout attributes are not
   * turned into LayoutParams by any container; the caller must add it itself.
   */
  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // but leaves the adding to the next step; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup fails and breaks out of the labelled
    // block, it still names that view, which the code after the block reports.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here
      // appears in the message, activity_status before address and so on.
      id = R.id.activity_status;
      TextView activityStatus = (TextView) rootView.findViewById(id);
      if (activityStatus == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = (TextView) rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.icon_location;
      ImageView iconLocation = (ImageView) rootView.findViewById(id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.icon_time;
      ImageView iconTime = (ImageView) rootView.findViewById(id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = (ConstraintLayout) rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemActivityBinding((FrameLayout) rootView, activityStatus, address, cover,
          dateTime, iconLocation, iconTime, layoutItem, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing title
    // yields a message ending in the entry name title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
