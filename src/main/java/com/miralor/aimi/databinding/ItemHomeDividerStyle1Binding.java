/*
 * Binds the first home divider style, R.layout.item_home_divider_style_1: a ConstraintLayout root
 * with an image, two TextViews and a plain View with id top_view. inflate creates the layout, and
 * bind resolves the four ids in order. bind returns a binding that holds all four views, or throws
 * a NullPointerException with the resource name of the first missing id.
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

public final class ItemHomeDividerStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  private ItemHomeDividerStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagImage, @NonNull TextView moreTv, @NonNull TextView titleTv,
      @NonNull View topView) {
    this.rootView = rootView;
    this.flagImage = flagImage;
    this.moreTv = moreTv;
    this.titleTv = titleTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDividerStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDividerStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this root. Any attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_divider_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDividerStyle1Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.flag_image;
      ImageView flagImage = rootView.findViewById(id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // top_view is resolved last, so a layout lacking both more_tv and top_view reports more_tv.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ItemHomeDividerStyle1Binding((ConstraintLayout) rootView, flagImage, moreTv,
          titleTv, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
