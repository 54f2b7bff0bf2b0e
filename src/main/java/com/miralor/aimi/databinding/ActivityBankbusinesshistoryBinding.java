/*
 * Binds the activity_bankbusinesshistory layout, whose root must be a RelativeLayout, to three
 * typed fields: an ImageView and a RelativeLayout named for an empty state, and a RecyclerView.
 * inflate creates the view tree and forwards it to bind. bind checks each id in order and either
 * returns a fully populated instance or throws for the first id that is absent.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityBankbusinesshistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBankbusinesshistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull RelativeLayout emptyView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankbusinesshistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root comes back detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankbusinesshistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind always receives the layout root, even when a parent is given;
    // adding to the parent happens afterwards and only on request.
    View root = inflater.inflate(R.layout.activity_bankbusinesshistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankbusinesshistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.empty_image;
      // findViewById also matches the view it is called on, so each of these ids may sit on
      // rootView itself or on any descendant.
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a RelativeLayout.
      return new ActivityBankbusinesshistoryBinding((RelativeLayout) rootView, emptyImage,
          emptyView, recyclerView);
    }
    // id is whichever lookup broke out of the block, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
