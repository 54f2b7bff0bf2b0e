/*
 * Binds the second lock-adding step layout: a LinearLayout root with two nested LinearLayouts,
 * three ImageViews and three ImageButtons. One image pair is named for a deed, and two numbered
 * pairs are named for ID cards. Either inflate method inflates the layout and hands the root to
 * bind. bind resolves all eight children in a fixed order and builds the binding only when every
 * one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityAddLockStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The del fields are cast to ImageButton and the select fields to ImageView. Since ImageButton
   * extends ImageView, a button under a select id still passes, but a plain ImageView under a del
   * id throws ClassCastException.
   */
  @NonNull
  public final ImageButton deedDel;

  @NonNull
  public final ImageView deedSelect;

  @NonNull
  public final ImageButton idCardDel1;

  @NonNull
  public final ImageButton idCardDel2;

  @NonNull
  public final ImageView idCardSelect1;

  @NonNull
  public final ImageView idCardSelect2;

  @NonNull
  public final LinearLayout layoutDeed;

  @NonNull
  public final LinearLayout layoutIdCard;

  private ActivityAddLockStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deedDel, @NonNull ImageView deedSelect,
      @NonNull ImageButton idCardDel1, @NonNull ImageButton idCardDel2,
      @NonNull ImageView idCardSelect1, @NonNull ImageView idCardSelect2,
      @NonNull LinearLayout layoutDeed, @NonNull LinearLayout layoutIdCard) {
    this.rootView = rootView;
    this.deedDel = deedDel;
    this.deedSelect = deedSelect;
    this.idCardDel1 = idCardDel1;
    this.idCardDel2 = idCardDel2;
    this.idCardSelect1 = idCardSelect1;
    this.idCardSelect2 = idCardSelect2;
    this.layoutDeed = layoutDeed;
    this.layoutIdCard = layoutIdCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLockStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root is returned detached and its layout
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLockStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView below is called on
    // it directly.
    View root = inflater.inflate(R.layout.activity_add_lock_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLockStepTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deed_del;
      ImageButton deedDel = (ImageButton) rootView.findViewById(id);
      if (deedDel == null) {
        break missingId;
      }

      id = R.id.deed_select;
      ImageView deedSelect = (ImageView) rootView.findViewById(id);
      if (deedSelect == null) {
        break missingId;
      }

      // The ids carry _1 and _2 suffixes while the fields end in 1 and 2. Lookups proceed in field
      // order, so a layout missing both deed_select and id_card_del_2 is reported as missing
      // deed_select.
      id = R.id.id_card_del_1;
      ImageButton idCardDel1 = (ImageButton) rootView.findViewById(id);
      if (idCardDel1 == null) {
        break missingId;
      }

      id = R.id.id_card_del_2;
      ImageButton idCardDel2 = (ImageButton) rootView.findViewById(id);
      if (idCardDel2 == null) {
        break missingId;
      }

      id = R.id.id_card_select_1;
      ImageView idCardSelect1 = (ImageView) rootView.findViewById(id);
      if (idCardSelect1 == null) {
        break missingId;
      }

      id = R.id.id_card_select_2;
      ImageView idCardSelect2 = (ImageView) rootView.findViewById(id);
      if (idCardSelect2 == null) {
        break missingId;
      }

      id = R.id.layout_deed;
      LinearLayout layoutDeed = (LinearLayout) rootView.findViewById(id);
      if (layoutDeed == null) {
        break missingId;
      }

      id = R.id.layout_id_card;
      LinearLayout layoutIdCard = (LinearLayout) rootView.findViewById(id);
      if (layoutIdCard == null) {
        break missingId;
      }

      // rootView is cast here, after all eight lookups, so a root of the wrong type fails with
      // ClassCastException and not with the missing-view message.
      return new ActivityAddLockStepTwoBinding((LinearLayout) rootView, deedDel, deedSelect,
          idCardDel1, idCardDel2, idCardSelect1, idCardSelect2, layoutDeed, layoutIdCard);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
