/*
 * Holds typed references to the nine child views of the item_unpaid_fee layout, which mixes text
 * views, image views, two nested containers and a plain View. inflate creates the tree and hands
 * it to bind. bind checks the ids one by one in field order and stops at the first one it cannot
 * find. Nothing is stored except the root and these references, so a holder stays tied to the one
 * view tree it was bound from.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemUnpaidFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountText;

  @NonNull
  public final AppCompatImageView checkImage;

  /**
   * Found by id under the root. It is a different reference from rootView even though both are
   * typed ConstraintLayout, so the two must not be swapped when editing the layout.
   */
  @NonNull
  public final ConstraintLayout checkLayout;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView expandImage;

  @NonNull
  public final AppCompatTextView introduceText;

  @NonNull
  public final LinearLayout moneyLayout;

  /**
   * Typed as plain View, so any widget type placed under top_line satisfies the lookup.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final AppCompatTextView yuanText;

  /**
   * Private, so every holder comes from bind with all nine references non-null.
   */
  private ItemUnpaidFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountText, @NonNull AppCompatImageView checkImage,
      @NonNull ConstraintLayout checkLayout, @NonNull AppCompatTextView durationText,
      @NonNull AppCompatImageView expandImage, @NonNull AppCompatTextView introduceText,
      @NonNull LinearLayout moneyLayout, @NonNull View topLine,
      @NonNull AppCompatTextView yuanText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.checkImage = checkImage;
    this.checkLayout = checkLayout;
    this.durationText = durationText;
    this.expandImage = expandImage;
    this.introduceText = introduceText;
    this.moneyLayout = moneyLayout;
    this.topLine = topLine;
    this.yuanText = yuanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnpaidFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnpaidFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to build layout parameters; the returned view is the new
    // root because attachment is not requested here.
    View root = inflater.inflate(R.layout.item_unpaid_fee, parent, false);
    // Attaching by hand keeps the return value the item root. A true flag with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnpaidFeeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.account_tv;
      AppCompatTextView accountText = rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.check_image;
      AppCompatImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.check_layout;
      // The lookup's result is cast to ConstraintLayout on assignment, so a different view type
      // under check_layout throws ClassCastException instead of falling through to the
      // missing-view error.
      ConstraintLayout checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      AppCompatTextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.expand_image;
      AppCompatImageView expandImage = rootView.findViewById(id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      AppCompatTextView introduceText = rootView.findViewById(id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.yuan_tv;
      AppCompatTextView yuanText = rootView.findViewById(id);
      if (yuanText == null) {
        break missingId;
      }

      // Succeeds only if all nine lookups returned views and the root really is a
      // ConstraintLayout.
      return new ItemUnpaidFeeBinding((ConstraintLayout) rootView, accountText, checkImage,
          checkLayout, durationText, expandImage, introduceText, moneyLayout, topLine, yuanText);
    }
    // Reports only the first gap. If both duration_tv and yuan_tv were absent, the message names
    // duration_tv, because the checks run in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
