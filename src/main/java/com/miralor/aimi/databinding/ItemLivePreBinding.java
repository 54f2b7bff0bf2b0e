/*
 * Binds the item_live_pre layout, giving typed fields for its NiceImageVIew and the living_tv and
 * number_tv text views. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an existing root to bind. Both routes end in the same lookups, and a missing child raises
 * NullPointerException instead of yielding a partial binding.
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
import com.miralor.aimi.widget.NiceImageVIew;

public final class ItemLivePreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageVIew image;

  @NonNull
  public final TextView livingTv;

  @NonNull
  public final TextView numberTv;

  private ItemLivePreBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageVIew image,
      @NonNull TextView livingTv, @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.image = image;
    this.livingTv = livingTv;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed to inflate, so the returned
    // root is the layout's ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.item_live_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // All three lookups must succeed before the constructor runs. Each failed lookup breaks out
      // with id still pointing at it.
      id = R.id.image;
      NiceImageVIew image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.living_tv;
      TextView livingTv = rootView.findViewById(id);
      if (livingTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, since the root is cast rather than searched
      // for.
      return new ItemLivePreBinding((ConstraintLayout) rootView, image, livingTv, numberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
