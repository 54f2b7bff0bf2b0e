/*
 * Binds the item_recommand_service_total layout, whose ConstraintLayout root holds a title, a more
 * text view and a nested RecyclerView. bind looks them up in the order more_tv,
 * recommand_title_tv, recycler and returns a binding only when all three exist.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemRecommandServiceTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView recommandTitleText;

  @NonNull
  public final RecyclerView recycler;

  private ItemRecommandServiceTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moreText, @NonNull TextView recommandTitleText,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.moreText = moreText;
    this.recommandTitleText = recommandTitleText;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommandServiceTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommandServiceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_recommand_service_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommandServiceTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which ID is reported if several are missing: with both more_tv and
      // recycler absent, the error names more_tv because the search stops at the first null.
      id = R.id.more_tv;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.recommand_title_tv;
      TextView recommandTitleText = rootView.findViewById(id);
      if (recommandTitleText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new ItemRecommandServiceTotalBinding((ConstraintLayout) rootView, moreText,
          recommandTitleText, recycler);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
