/*
 * Binds a category section layout: a ConstraintLayout root holding six PHItemView cells and a
 * title TextView. inflate defers to bind, which resolves item1 through item6 and then title_tv,
 * throwing with the id of the first absent one. titleLayout is not a child lookup but the root
 * itself, so getRoot() and titleLayout return the same ConstraintLayout.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.PHItemView;

public final class ViewPhCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six item fields are fixed; the layout must supply all of them, as bind accepts no partial
   * set.
   */
  @NonNull
  public final PHItemView item1;

  @NonNull
  public final PHItemView item2;

  @NonNull
  public final PHItemView item3;

  @NonNull
  public final PHItemView item4;

  @NonNull
  public final PHItemView item5;

  @NonNull
  public final PHItemView item6;

  /**
   * Same object as rootView; filled from the root in bind, not by id.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  private ViewPhCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull PHItemView item1,
      @NonNull PHItemView item2, @NonNull PHItemView item3, @NonNull PHItemView item4,
      @NonNull PHItemView item5, @NonNull PHItemView item6, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_ph_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checked in order item1 to item6, then title_tv; with item4 and title_tv both missing, the
    // message names item4.
    missingId: {
      id = R.id.item1;
      PHItemView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      PHItemView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      PHItemView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      PHItemView item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      PHItemView item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      PHItemView item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      // Taken between the item and title lookups; the cast throws ClassCastException if the root
      // is not a ConstraintLayout, before title_tv is checked.
      ConstraintLayout titleLayout = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewPhCategoryBinding((ConstraintLayout) rootView, item1, item2, item3, item4,
          item5, item6, titleLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
