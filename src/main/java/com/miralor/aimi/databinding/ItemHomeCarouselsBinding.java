/*
 * Binds the home-screen carousel item from R.layout.item_home_carousels, a CardView root wrapping
 * one Banner view from the com.youth.banner library with id carousels. bind needs only that single
 * lookup, so its one failure path always reports R.id.carousels.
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

public final class ItemHomeCarouselsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Banner carousels;

  private ItemHomeCarouselsBinding(@NonNull CardView rootView, @NonNull Banner carousels) {
    this.rootView = rootView;
    this.carousels = carousels;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCarouselsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCarouselsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the CardView itself comes back. With attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_carousels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCarouselsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.carousels;
      Banner carousels = rootView.findViewById(id);
      if (carousels == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; otherwise a ClassCastException is
      // thrown.
      return new ItemHomeCarouselsBinding((CardView) rootView, carousels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
