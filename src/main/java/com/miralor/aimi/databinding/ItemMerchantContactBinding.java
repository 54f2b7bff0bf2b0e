/*
 * Binds the item_merchant_contact layout: a LinearLayout root, plus a TextView, a nested
 * LinearLayout and an ImageView found by id. The root is also stored under a second field. Calls
 * go from inflate to bind, which throws a NullPointerException naming the first of
 * contact_address, contact_merchant and location that is absent.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemMerchantContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactAddress;

  @NonNull
  public final LinearLayout contactMerchant;

  @NonNull
  public final ImageView location;

  /**
   * Holds the same LinearLayout as rootView. bind fills it from the root itself, not by id.
   */
  @NonNull
  public final LinearLayout rootContainer;

  private ItemMerchantContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactAddress, @NonNull LinearLayout contactMerchant,
      @NonNull ImageView location, @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.contactAddress = contactAddress;
    this.contactMerchant = contactMerchant;
    this.location = location;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchant_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.contact_address;
      TextView contactAddress = rootView.findViewById(id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contact_merchant;
      LinearLayout contactMerchant = rootView.findViewById(id);
      if (contactMerchant == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      // Comes after the three lookups, so a root of the wrong type fails only once every child was
      // found. It fails with a ClassCastException rather than the missing-view error.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new ItemMerchantContactBinding((LinearLayout) rootView, contactAddress,
          contactMerchant, location, rootContainer);
    }
    // id is always assigned before a break, so it names the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
