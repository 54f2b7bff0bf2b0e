/*
 * Inflates or wraps the item_bank_service layout and exposes its ConstraintLayout root, an
 * AppCompatImageView, an InnerRecyclerView and a title text view. The inflate overloads pass the
 * inflated root to bind. bind resolves the three children by id and throws at the first one that
 * is missing. The image field is bound to the id image2 rather than an id named image.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.InnerRecyclerView;

public final class ItemBankServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final InnerRecyclerView recycler;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller, and it checks all three views first.
   */
  private ItemBankServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull InnerRecyclerView recycler,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.image = image;
    this.recycler = recycler;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller has to attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root, not the parent, which bind needs for
    // its lookups.
    View root = inflater.inflate(R.layout.item_bank_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankServiceBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      // An error from this lookup names image2, not image, so search for image2 when tracing a
      // failure back to the layout.
      id = R.id.image2;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler;
      InnerRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new ItemBankServiceBinding((ConstraintLayout) rootView, image, recycler, titleTv);
    }
    // id holds the lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
