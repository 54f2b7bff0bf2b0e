/*
 * Wraps R.layout.bank_to_home_business, a ConstraintLayout root with three ImageViews, two
 * TextViews and a nested ConstraintLayout under check_layout. inflate creates the tree and hands
 * it to bind. bind searches the root's descendants for each id in turn and builds the binding only
 * if all six are found. A layout lacking any one of them therefore fails at bind time with the id
 * named, instead of failing later when a field is used.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class BankToHomeBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImage;

  /**
   * A nested container distinct from the root. bind finds it by id rather than by casting the
   * root.
   */
  @NonNull
  public final ConstraintLayout checkLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView rightArrowImage;

  private BankToHomeBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImage, @NonNull ConstraintLayout checkLayout,
      @NonNull ImageView iconImage, @NonNull TextView introduceTv, @NonNull TextView nameTv,
      @NonNull ImageView rightArrowImage) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.checkLayout = checkLayout;
    this.iconImage = iconImage;
    this.introduceTv = introduceTv;
    this.nameTv = nameTv;
    this.rightArrowImage = rightArrowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankToHomeBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankToHomeBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is decided solely by attachToParent below. The
    // parent, when non-null, still sets the layout params.
    View root = inflater.inflate(R.layout.bank_to_home_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankToHomeBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run check_image, check_layout, icon_image, introduce_tv, name_tv, right_arrow_image.
    // For example, if check_layout and name_tv are both absent, the error names only check_layout,
    // because the first break leaves the block.
    missingId: {
      ImageView checkImage = rootView.findViewById(R.id.check_image);
      if (checkImage == null) {
        id = R.id.check_image;
        break missingId;
      }
      ConstraintLayout checkLayout = rootView.findViewById(R.id.check_layout);
      if (checkLayout == null) {
        id = R.id.check_layout;
        break missingId;
      }
      ImageView iconImage = rootView.findViewById(R.id.icon_image);
      if (iconImage == null) {
        id = R.id.icon_image;
        break missingId;
      }
      TextView introduceTv = rootView.findViewById(R.id.introduce_tv);
      if (introduceTv == null) {
        id = R.id.introduce_tv;
        break missingId;
      }
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }
      ImageView rightArrowImage = rootView.findViewById(R.id.right_arrow_image);
      if (rightArrowImage == null) {
        id = R.id.right_arrow_image;
        break missingId;
      }
      // Only the root is cast. The children were already typed by the generic findViewById, so a
      // wrong child type throws ClassCastException at its assignment above.
      return new BankToHomeBusinessBinding((ConstraintLayout) rootView, checkImage, checkLayout,
          iconImage, introduceTv, nameTv, rightArrowImage);
    }
    // The stored id becomes a name like package:id/name_tv for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
