/*
 * Binds the views of the item_lock_apply_renew_header layout to typed fields, so callers can reach
 * them without their own lookups. Each inflate overload inflates the layout and passes the root to
 * bind. bind looks up eleven child views by id in a fixed order. It either builds the binding or
 * throws an error naming the first id it could not find. The root is expected to be a
 * LinearLayout, and all fields are final and set once in the private constructor, so a binding
 * always refers to the view tree it was built from.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemLockApplyRenewHeaderBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot. bind casts it to LinearLayout, so any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardRent2;

  @NonNull
  public final TextView expireInput;

  @NonNull
  public final LinearLayout expireLayout;

  @NonNull
  public final TextView identityText;

  @NonNull
  public final LinearLayout layoutRent;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final ImageButton rentDel1;

  @NonNull
  public final ImageButton rentDel2;

  @NonNull
  public final ImageView rentSelect1;

  @NonNull
  public final ImageView rentSelect2;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Private, so a binding can only come from bind, which checks that every view is non-null before
   * calling it.
   */
  private ItemLockApplyRenewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardRent2, @NonNull TextView expireInput,
      @NonNull LinearLayout expireLayout, @NonNull TextView identityText,
      @NonNull LinearLayout layoutRent, @NonNull EditText remarkInput,
      @NonNull ImageButton rentDel1, @NonNull ImageButton rentDel2, @NonNull ImageView rentSelect1,
      @NonNull ImageView rentSelect2, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.cardRent2 = cardRent2;
    this.expireInput = expireInput;
    this.expireLayout = expireLayout;
    this.identityText = identityText;
    this.layoutRent = layoutRent;
    this.remarkInput = remarkInput;
    this.rentDel1 = rentDel1;
    this.rentDel2 = rentDel2;
    this.rentSelect1 = rentSelect1;
    this.rentSelect2 = rentSelect2;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockApplyRenewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockApplyRenewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root. Attaching is done by hand
    // below, and only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lock_apply_renew_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockApplyRenewHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id first, so when a view is null and the block is left, id still holds the
    // id that failed. For example, if rentDel2 is absent, id is R.id.rent_del_2 and the lookups
    // after it never run.
    missingId: {
      id = R.id.card_rent_2;
      CardView cardRent2 = rootView.findViewById(id);
      if (cardRent2 == null) {
        break missingId;
      }

      id = R.id.expire_input;
      TextView expireInput = rootView.findViewById(id);
      if (expireInput == null) {
        break missingId;
      }

      id = R.id.expire_layout;
      LinearLayout expireLayout = rootView.findViewById(id);
      if (expireLayout == null) {
        break missingId;
      }

      id = R.id.identity_text;
      TextView identityText = rootView.findViewById(id);
      if (identityText == null) {
        break missingId;
      }

      id = R.id.layout_rent;
      LinearLayout layoutRent = rootView.findViewById(id);
      if (layoutRent == null) {
        break missingId;
      }

      id = R.id.remark_input;
      EditText remarkInput = rootView.findViewById(id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.rent_del_1;
      ImageButton rentDel1 = rootView.findViewById(id);
      if (rentDel1 == null) {
        break missingId;
      }

      id = R.id.rent_del_2;
      ImageButton rentDel2 = rootView.findViewById(id);
      if (rentDel2 == null) {
        break missingId;
      }

      id = R.id.rent_select_1;
      ImageView rentSelect1 = rootView.findViewById(id);
      if (rentSelect1 == null) {
        break missingId;
      }

      id = R.id.rent_select_2;
      ImageView rentSelect2 = rootView.findViewById(id);
      if (rentSelect2 == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      return new ItemLockApplyRenewHeaderBinding((LinearLayout) rootView, cardRent2, expireInput,
          expireLayout, identityText, layoutRent, remarkInput, rentDel1, rentDel2, rentSelect1,
          rentSelect2, submitButton);
    }
    // Turns the numeric id into its resource name so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
