/*
 * Binds the item_shopping_business_header layout, a CardView root containing one Banner child with
 * id carousels. bind looks that child up and throws NullPointerException with its resource name if
 * it is absent. Otherwise it casts the root to CardView for getRoot.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.youth.banner.Banner;

public final class ItemShoppingBusinessHeaderBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final Banner carousels;

  private ItemShoppingBusinessHeaderBinding(@NonNull CardView rootView,
      @NonNull Banner carousels) {
    this.rootView = rootView;
    this.carousels = carousels;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingBusinessHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingBusinessHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the CardView root; it is added to
    // parent afterwards only if requested.
    View root = inflater.inflate(R.layout.item_shopping_business_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingBusinessHeaderBinding bind(@NonNull View rootView) {
    // Breaking out leaves id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.carousels;
      Banner carousels = rootView.findViewById(id);
      if (carousels == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a CardView.
      return new ItemShoppingBusinessHeaderBinding((CardView) rootView, carousels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
