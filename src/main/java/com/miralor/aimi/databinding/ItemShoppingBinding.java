/*
 * Binds the item_shopping layout, a ConstraintLayout holding a NoAnimationViewPager and a
 * TabLayout. inflate builds the layout unattached, adds it to parent only when asked, and passes
 * it to bind. bind finds the two children by id in that order and throws NullPointerException
 * naming the first one that is absent.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.miralor.aimi.R;
import com.miralor.aimi.widget.NoAnimationViewPager;

public final class ItemShoppingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoAnimationViewPager shoppingViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private ItemShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoAnimationViewPager shoppingViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.shoppingViewPager = shoppingViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // needs so it can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingBinding bind(@NonNull View rootView) {
    // Breaking out leaves id holding the view that was not found.
    int id;
    // If shopping_view_pager is absent, the block exits before tab_layout is checked, so the
    // message names shopping_view_pager even when both views are gone.
    missingId: {
      id = R.id.shopping_view_pager;
      NoAnimationViewPager shoppingViewPager = rootView.findViewById(id);
      if (shoppingViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemShoppingBinding((ConstraintLayout) rootView, shoppingViewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
