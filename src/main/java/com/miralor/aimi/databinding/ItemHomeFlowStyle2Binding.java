/*
 * Wraps the item_home_flow_style_2 layout, which has a single image view where the three-image
 * style has three, and exposes its views as typed fields. The inflate overloads inflate that
 * layout and pass the root to bind; bind can also be called directly on a view inflated from it.
 * bind checks each child by id in a fixed order and either returns a fully populated binding or
 * throws naming the first absent id. The root must be a LinearLayout, and container points at that
 * same root.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.NiceImageVIew;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Style2， 显示一张图片
 * */
public final class ItemHomeFlowStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView dividerImage;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final NiceImageVIew imageView;

  /**
   * Holds the root itself, cast in bind, not a child found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewsText;

  private ItemHomeFlowStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView dividerImage, @NonNull TextView fromText,
      @NonNull NiceImageVIew imageView, @NonNull LinearLayout container,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView viewsText) {
    this.rootView = rootView;
    this.dividerImage = dividerImage;
    this.fromText = fromText;
    this.imageView = imageView;
    this.container = container;
    this.timeText = timeText;
    this.titleText = titleText;
    this.viewsText = viewsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFlowStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlowStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attaching is left to the branch below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_flow_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlowStyle2Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // If the image id is missing, for example, the block exits after from has been found, and the
    // message names image.
    missingId: {
      id = R.id.divider_;
      CircleImageView dividerImage = rootView.findViewById(R.id.divider_);
      if (dividerImage == null) {
        break missingId;
      }

      id = R.id.from;
      TextView fromText = rootView.findViewById(R.id.from);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.image;
      NiceImageVIew imageView = rootView.findViewById(R.id.image);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast without an id check; a non-LinearLayout root throws ClassCastException
      // here, before time, title and views are looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.time;
      TextView timeText = rootView.findViewById(R.id.time);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(R.id.title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.views;
      TextView viewsText = rootView.findViewById(R.id.views);
      if (viewsText == null) {
        break missingId;
      }

      return new ItemHomeFlowStyle2Binding((LinearLayout) rootView, dividerImage, fromText,
          imageView, container, timeText, titleText, viewsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
