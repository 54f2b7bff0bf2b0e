/*
 * Binds the item_unpaid_fee_sub layout, a ConstraintLayout holding three text views, into a holder
 * with typed fields. inflate builds the tree and passes the root to bind, which looks up each id
 * and either returns the holder or throws for the first missing one.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemUnpaidFeeSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView yuanText;

  /**
   * Private, so bind is the only caller, and it passes each argument only after its null check.
   */
  private ItemUnpaidFeeSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountText, @NonNull TextView nameText,
      @NonNull AppCompatTextView yuanText) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.nameText = nameText;
    this.yuanText = yuanText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnpaidFeeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnpaidFeeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only, so the inflated item root is what gets bound
    // and returned.
    View root = inflater.inflate(R.layout.item_unpaid_fee_sub, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnpaidFeeSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The ids account_tv and yuan_tv are also looked up by ItemUnpaidFeeBinding. Each bind
      // searches only the tree under its own root, so the shared names do not make the holders see
      // each other's views.
      id = R.id.account_tv;
      AppCompatTextView accountText = rootView.findViewById(id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.yuan_tv;
      AppCompatTextView yuanText = rootView.findViewById(id);
      if (yuanText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemUnpaidFeeSubBinding((ConstraintLayout) rootView, accountText, nameText,
          yuanText);
    }
    // id is the first id, in lookup order, whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
