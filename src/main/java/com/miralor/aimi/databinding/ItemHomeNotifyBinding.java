/*
 * Wraps the item_home_notify layout, whose ConstraintLayout root holds a ViewFlipper, two
 * ImageViews and a FrameLayout, and exposes them as typed fields. The inflate overloads inflate
 * the layout and pass the root to bind. bind resolves the four children by id and throws naming
 * the first one that is absent.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemHomeNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout id for this view is filpper, not flipper, so searches of the layout and any renames
   * must use that spelling.
   */
  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView hotImage;

  @NonNull
  public final FrameLayout moreLayout;

  @NonNull
  public final ImageView topImage;

  private ItemHomeNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull ViewFlipper flipper,
      @NonNull ImageView hotImage, @NonNull FrameLayout moreLayout, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.hotImage = hotImage;
    this.moreLayout = moreLayout;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but attached only by the branch
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNotifyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The order is filpper, hot_img, layout_more, top_img, which decides which id the message
    // names when several are absent.
    missingId: {
      id = R.id.filpper;
      ViewFlipper flipper = rootView.findViewById(R.id.filpper);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.hot_img;
      ImageView hotImage = rootView.findViewById(R.id.hot_img);
      if (hotImage == null) {
        break missingId;
      }

      id = R.id.layout_more;
      FrameLayout moreLayout = rootView.findViewById(R.id.layout_more);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImage = rootView.findViewById(R.id.top_img);
      if (topImage == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ItemHomeNotifyBinding((ConstraintLayout) rootView, flipper, hotImage, moreLayout,
          topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
