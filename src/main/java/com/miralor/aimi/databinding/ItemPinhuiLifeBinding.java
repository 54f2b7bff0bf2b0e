/*
 * Binds the item_pinhui_life layout, which holds an image, a title and a
 * FootChangeableRecyclerView under a ConstraintLayout root. inflate creates the tree and hands its
 * root to bind, which checks image2, recycler and title_tv in turn and throws on the first one
 * missing.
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
import com.miralor.aimi.widget.footrecyclerview.FootChangeableRecyclerView;

public final class ItemPinhuiLifeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView2;

  /**
   * Found under id recycler; a view of another class under that id fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final FootChangeableRecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  private ItemPinhuiLifeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView2, @NonNull FootChangeableRecyclerView recyclerView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinhuiLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinhuiLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the new root itself, while parent only lends layout params; an
    // attachToParent of true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_pinhui_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinhuiLifeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.image2;
      AppCompatImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // Checked second: if image2 and recycler are both absent, only image2 is reported, since the
      // block breaks at the first null.
      id = R.id.recycler;
      FootChangeableRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemPinhuiLifeBinding((ConstraintLayout) rootView, imageView2, recyclerView,
          titleTv);
    }
    // Resolves the int id into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
