/*
 * Wraps the item_home_flow_style_1 layout so callers reach its views through typed fields instead
 * of repeated lookups. Callers get an instance from one of the inflate overloads, which inflate
 * the layout and hand the root to bind, or they call bind directly on a view already inflated from
 * that layout. bind looks up each child by id in a fixed order. It either returns a binding
 * holding every view or throws naming the first id it could not find. The root must be a
 * LinearLayout, and the container field refers to that same root.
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
 * Style1，显示三张图片
 * */
public final class ItemHomeFlowStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView dividerImage;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final NiceImageVIew firstImage;

  @NonNull
  public final NiceImageVIew secondImage;

  @NonNull
  public final NiceImageVIew thirdImage;

  /**
   * This is the same object as rootView; bind casts the root rather than looking a child up, so
   * this field never needs an id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewsText;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private ItemHomeFlowStyle1Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView dividerImage, @NonNull TextView fromText,
      @NonNull NiceImageVIew firstImage, @NonNull NiceImageVIew secondImage,
      @NonNull NiceImageVIew thirdImage, @NonNull LinearLayout container,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull TextView viewsText) {
    this.rootView = rootView;
    this.dividerImage = dividerImage;
    this.fromText = fromText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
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
  public static ItemHomeFlowStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlowStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching to the addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_flow_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlowStyle1Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order, so when several views are missing the message names only the
    // first, for example divider_ before from.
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

      id = R.id.image1;
      NiceImageVIew firstImage = rootView.findViewById(R.id.image1);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.image2;
      NiceImageVIew secondImage = rootView.findViewById(R.id.image2);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.image3;
      NiceImageVIew thirdImage = rootView.findViewById(R.id.image3);
      if (thirdImage == null) {
        break missingId;
      }

      // There is no lookup or id update here; a root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-view message.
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

      return new ItemHomeFlowStyle1Binding((LinearLayout) rootView, dividerImage, fromText,
          firstImage, secondImage, thirdImage, container, timeText, titleText, viewsText);
    }
    // getResourceName turns the int id into its full resource name, so the message reads as a
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
