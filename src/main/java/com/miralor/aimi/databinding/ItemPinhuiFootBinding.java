/*
 * Binds the item_pinhui_foot layout, exposing its single more_tv text view next to the
 * ConstraintLayout root. inflate passes the new root to bind, which either finds that view or
 * throws naming its id.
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

public final class ItemPinhuiFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTv;

  private ItemPinhuiFootBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinhuiFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinhuiFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than parent, which bind needs; the
    // root is then added to parent by hand.
    View root = inflater.inflate(R.layout.item_pinhui_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinhuiFootBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // With only one lookup, the labeled block has a single exit to the throw, taken when more_tv
    // is absent.
    missingId: {
      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup succeeds.
      return new ItemPinhuiFootBinding((ConstraintLayout) rootView, moreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
