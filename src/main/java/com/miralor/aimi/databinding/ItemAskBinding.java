/*
 * Inflates or wraps the item_ask layout and exposes its ConstraintLayout root plus a
 * NiceImageVIew, two text views and a button. The two-argument-free inflate defers to the
 * three-argument one, which defers to bind. bind finds each child with findViewById, which
 * searches the root and its descendants, and it raises a NullPointerException naming the first id
 * that is not found.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.NiceImageVIew;

public final class ItemAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageVIew image;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final Button startLiveBtn;

  @NonNull
  public final TextView typeTv;

  /**
   * Each argument has already been checked for null by bind before this runs.
   */
  private ItemAskBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageVIew image,
      @NonNull TextView numberTv, @NonNull Button startLiveBtn, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.image = image;
    this.numberTv = numberTv;
    this.startLiveBtn = startLiveBtn;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Keeping attach false here means root is the layout root, not the parent, whatever the caller
    // asked for.
    View root = inflater.inflate(R.layout.item_ask, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      NiceImageVIew image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      // Field names follow the ids in camel case, so start_live_btn becomes startLiveBtn.
      id = R.id.start_live_btn;
      Button startLiveBtn = rootView.findViewById(id);
      if (startLiveBtn == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails if bind is given a view of another root type.
      return new ItemAskBinding((ConstraintLayout) rootView, image, numberTv, startLiveBtn, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
