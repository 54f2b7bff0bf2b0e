/*
 * Wraps the item_home_flow_style_3 layout with typed fields for its divider_, from, image, time,
 * title and views children. The inflate overloads inflate that layout and pass its root to bind,
 * and bind can also wrap a view already inflated from it. bind resolves each child by id in a
 * fixed order. It returns a binding only when every child is found and otherwise throws with the
 * first missing id's resource name. Its fields and checks match the style 2 binding; only the
 * layout resource differs.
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
 * Style3， 显示一张图片
 * */
public final class ItemHomeFlowStyle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView dividerImage;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final NiceImageVIew imageView;

  /**
   * Not a separate child: bind assigns the root view here, so container and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewsText;

  private ItemHomeFlowStyle3Binding(@NonNull LinearLayout rootView,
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
  public static ItemHomeFlowStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlowStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it explicitly
    // below.
    View root = inflater.inflate(R.layout.item_home_flow_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlowStyle3Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The check order is divider_, from, image, time, title, views, so a layout missing both image
    // and views reports image.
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

      // This cast cannot fail here because the same cast already succeeded for container above.
      return new ItemHomeFlowStyle3Binding((LinearLayout) rootView, dividerImage, fromText,
          imageView, container, timeText, titleText, viewsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
