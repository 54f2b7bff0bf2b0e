/*
 * Binds the item_shopping_pager layout, whose root is a ChildRecyclerView that is also the only
 * bound view, so recyclerView and getRoot return the same object. bind needs no lookup by id, so
 * it cannot fail with a missing-view message, only on a null or wrongly typed root.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.ChildRecyclerView;

public final class ItemShoppingPagerBinding implements ViewBinding {

  @NonNull
  private final ChildRecyclerView rootView;

  @NonNull
  public final ChildRecyclerView recyclerView;

  private ItemShoppingPagerBinding(@NonNull ChildRecyclerView rootView,
      @NonNull ChildRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ChildRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingPagerBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the @NonNull annotation does not stop a null argument
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a ChildRecyclerView.
    ChildRecyclerView recyclerView = (ChildRecyclerView) rootView;

    return new ItemShoppingPagerBinding((ChildRecyclerView) rootView, recyclerView);
  }
}
