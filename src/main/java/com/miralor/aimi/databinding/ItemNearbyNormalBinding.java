/*
 * Gives typed access to the item_nearby_normal layout. inflate builds the view tree and passes its
 * root to bind, which looks up the two required text views by id and wraps them with the
 * ConstraintLayout root. A missing view ends in a NullPointerException that names its id.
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

public final class ItemNearbyNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView communityDistanceTv;

  @NonNull
  public final TextView communityNameTv;

  private ItemNearbyNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityDistanceTv, @NonNull TextView communityNameTv) {
    this.rootView = rootView;
    this.communityDistanceTv = communityDistanceTv;
    this.communityNameTv = communityNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nearby_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyNormalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below, with id still set
    // to the view that failed. Only getting through all the lookups returns a binding.
    missingId: {
      id = R.id.community_distance_tv;
      TextView communityDistanceTv = rootView.findViewById(id);
      if (communityDistanceTv == null) {
        break missingId;
      }

      id = R.id.community_name_tv;
      TextView communityNameTv = rootView.findViewById(id);
      if (communityNameTv == null) {
        break missingId;
      }

      return new ItemNearbyNormalBinding((ConstraintLayout) rootView, communityDistanceTv,
          communityNameTv);
    }
    // getResourceName gives the full package:type/entry name, so the message names whichever of
    // the two views was absent first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
