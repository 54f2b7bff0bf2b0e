/*
 * Inflates or wraps the item_bank_list_header layout and keeps its ConstraintLayout root along
 * with six children: two AppCompatImageButtons, an AppCompatImageView and three text views. Both
 * inflate overloads build the tree and hand its root to bind. bind searches for each id in turn
 * and throws at the first one that cannot be found, naming that id. A returned binding therefore
 * always has all six references set.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemBankListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton barBack;

  @NonNull
  public final AppCompatImageButton barRight;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatImageView topBgImage;

  @NonNull
  public final TextView welcomeTimeTv;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemBankListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton barBack, @NonNull AppCompatImageButton barRight,
      @NonNull TextView titleTv, @NonNull AppCompatImageView topBgImage,
      @NonNull TextView welcomeTimeTv, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barRight = barRight;
    this.titleTv = titleTv;
    this.topBgImage = topBgImage;
    this.welcomeTimeTv = welcomeTimeTv;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the root is not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always yields the layout's own root; if true were passed, inflate would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_bank_list_header, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a real parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      // The order is bar_back, bar_right, title_tv, top_bg_image, welcome_time_tv, welcome_tv; if
      // bar_right and welcome_tv were both absent, only bar_right would be reported.
      id = R.id.bar_back;
      AppCompatImageButton barBack = rootView.findViewById(id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.bar_right;
      AppCompatImageButton barRight = rootView.findViewById(id);
      if (barRight == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_bg_image;
      AppCompatImageView topBgImage = rootView.findViewById(id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.welcome_time_tv;
      TextView welcomeTimeTv = rootView.findViewById(id);
      if (welcomeTimeTv == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = rootView.findViewById(id);
      if (welcomeTv == null) {
        break missingId;
      }

      // The cast fails if the root view passed to bind is not a ConstraintLayout.
      return new ItemBankListHeaderBinding((ConstraintLayout) rootView, barBack, barRight, titleTv,
          topBgImage, welcomeTimeTv, welcomeTv);
    }
    // getResourceName turns the failed integer id into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
