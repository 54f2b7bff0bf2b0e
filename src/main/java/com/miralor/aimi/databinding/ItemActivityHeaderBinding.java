/*
 * Binds the item_activity_header layout, a ConstraintLayout root holding twelve required children:
 * five TextViews, two AppCompatImageButtons, an ImageView, three LinearLayouts and one child kept
 * as a plain View. bind looks each child up by ID in the order of the fields, stops at the first
 * absent one and throws a NullPointerException with its resource name, so any header binding that
 * is returned has every field set. The inflate overloads differ only in whether a parent supplies
 * layout params and receives the root; both end in bind.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemActivityHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the header layout must
   * have that class at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppCompatImageButton barBack;

  @NonNull
  public final AppCompatImageButton barShare;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView headerImg;

  /**
   * The three LinearLayouts are bound in addition to the address, contact and dateTime TextViews,
   * so each row container and its text can be reached independently.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutDatetime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ItemActivityHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull AppCompatImageButton barBack, @NonNull AppCompatImageButton barShare,
      @NonNull TextView contact, @NonNull TextView dateTime, @NonNull View divider,
      @NonNull ImageView headerImg, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutContact, @NonNull LinearLayout layoutDatetime,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.barBack = barBack;
    this.barShare = barShare;
    this.contact = contact;
    this.dateTime = dateTime;
    this.divider = divider;
    this.headerImg = headerImg;
    this.layoutAddress = layoutAddress;
    this.layoutContact = layoutContact;
    this.layoutDatetime = layoutDatetime;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: with no parent, the root is not attached and no container resolves its
   * layout params.
   */
  @NonNull
  public static ItemActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_header, parent, false);
    // With attachToParent true and a null parent, this reaches addView on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bar_back;
      // The AppCompatImageButton cast means a view of another class with this ID fails with
      // ClassCastException rather than the missing-ID message.
      AppCompatImageButton barBack = (AppCompatImageButton) rootView.findViewById(id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.bar_share;
      AppCompatImageButton barShare = (AppCompatImageButton) rootView.findViewById(id);
      if (barShare == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = (TextView) rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = (TextView) rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is taken as a plain View without a cast, so a widget of any class with this ID
      // passes.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = (ImageView) rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = (LinearLayout) rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      LinearLayout layoutContact = (LinearLayout) rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_datetime;
      LinearLayout layoutDatetime = (LinearLayout) rootView.findViewById(id);
      if (layoutDatetime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemActivityHeaderBinding((ConstraintLayout) rootView, address, barBack, barShare,
          contact, dateTime, divider, headerImg, layoutAddress, layoutContact, layoutDatetime,
          status, title);
    }
    // Because id is reassigned before every lookup, it names exactly the lookup that broke out; a
    // layout lacking status but having all earlier IDs reports status even if title is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
