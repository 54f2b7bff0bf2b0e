/*
 * Wraps the item_home_property_service layout, a LinearLayout holding a HorizontalRecycler and a
 * HorizontalRecyclerIndicator, as typed fields. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up indicator, then recyclerView, and throws naming the first id not
 * found.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.HorizontalRecycler;
import com.miralor.aimi.widget.HorizontalRecyclerIndicator;

public final class ItemHomePropertyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalRecyclerIndicator indicator;

  /**
   * Found under the id recyclerView, which differs from this field's name.
   */
  @NonNull
  public final HorizontalRecycler recycler;

  private ItemHomePropertyServiceBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalRecyclerIndicator indicator, @NonNull HorizontalRecycler recycler) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePropertyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePropertyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while addView below does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_property_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePropertyServiceBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // indicator is checked first, so a layout lacking both views reports indicator.
    missingId: {
      id = R.id.indicator;
      HorizontalRecyclerIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      HorizontalRecycler recycler = rootView.findViewById(R.id.recyclerView);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemHomePropertyServiceBinding((LinearLayout) rootView, indicator, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
