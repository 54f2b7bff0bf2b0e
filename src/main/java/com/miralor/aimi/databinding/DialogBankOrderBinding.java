/*
 * Holds typed references to the views of an order dialog layout with a ConstraintLayout root:
 * three EditTexts named for name, phone and address, several ImageViews, a disclaimer TextView, a
 * price LinearLayout and an AppCompatButton. inflate creates the layout and hands its root to
 * bind; bind resolves the eleven children by ID in declaration order and throws on the first
 * absent one, so a holder exists only when every field is set. Callers then reach the inputs and
 * images through the fields.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DialogBankOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three EditTexts share a type, so only the IDs address_edit, name_edit and phone_edit
   * decide which field gets which input.
   */
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final ImageView addressImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView disclaimerTv;

  /**
   * ensureBtn is typed AppCompatButton, so the view with ensure_btn must be that class or a
   * subclass; a plain Button there fails the cast in bind.
   */
  @NonNull
  public final AppCompatButton ensureBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final ImageView userImage;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private DialogBankOrderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText addressEdit,
      @NonNull ImageView addressImage, @NonNull ImageView checkImage, @NonNull TextView disclaimerTv,
      @NonNull AppCompatButton ensureBtn, @NonNull ImageView image, @NonNull EditText nameEdit,
      @NonNull EditText phoneEdit, @NonNull ImageView phoneImage, @NonNull LinearLayout priceLayout,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.addressImage = addressImage;
    this.checkImage = checkImage;
    this.disclaimerTv = disclaimerTv;
    this.ensureBtn = ensureBtn;
    this.image = image;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.phoneImage = phoneImage;
    this.priceLayout = priceLayout;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params without attaching; with
    // attachToParent true, parent must be non-null for the next step.
    View root = inflater.inflate(R.layout.dialog_bank_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankOrderBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.address_edit;
      EditText addressEdit = rootView.findViewById(id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.address_image;
      ImageView addressImage = rootView.findViewById(id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.check_image;
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.disclaimer_tv;
      TextView disclaimerTv = rootView.findViewById(id);
      if (disclaimerTv == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      AppCompatButton ensureBtn = rootView.findViewById(id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = rootView.findViewById(id);
      if (phoneImage == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so if both price_layout and user_image are absent, only
      // price_layout is reported.
      id = R.id.price_layout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // eleven lookups have succeeded.
      return new DialogBankOrderBinding((ConstraintLayout) rootView, addressEdit, addressImage,
          checkImage, disclaimerTv, ensureBtn, image, nameEdit, phoneEdit, phoneImage, priceLayout,
          userImage);
    }
    // getResourceName expands the stored numeric ID to its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
