/*
 * Binds the header of the feedback screen, R.layout.item_feedback_header: a LinearLayout root
 * holding a text, a time, a user icon, four image views and a LinearLayout with id layout_img.
 * inflate produces the view tree, and bind resolves all eight child ids in declaration order, so a
 * binding exists only when every one of them is present. Callers get a direct reference to each
 * view, including each of the four image slots separately.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFeedbackHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView feedbackTime;

  @NonNull
  public final CircleImageView feedbackUserIcon;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final LinearLayout layoutImg;

  private ItemFeedbackHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView feedbackTime, @NonNull CircleImageView feedbackUserIcon,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull LinearLayout layoutImg) {
    this.rootView = rootView;
    this.content = content;
    this.feedbackTime = feedbackTime;
    this.feedbackUserIcon = feedbackUserIcon;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.layoutImg = layoutImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this call returns it. Attaching happens only through
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // Lookups stop at the first null. If image3 were missing, image1 and image2 are found, id is
    // left at R.id.image3 and that name is reported, while image4 and layout_img are never
    // searched.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedback_time;
      TextView feedbackTime = rootView.findViewById(id);
      if (feedbackTime == null) {
        break missingId;
      }

      id = R.id.feedback_user_icon;
      CircleImageView feedbackUserIcon = rootView.findViewById(id);
      if (feedbackUserIcon == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout. The eight found views are
      // passed in the same order as the constructor's parameters.
      return new ItemFeedbackHeaderBinding((LinearLayout) rootView, content, feedbackTime,
          feedbackUserIcon, image1, image2, image3, image4, layoutImg);
    }
    // getResourceName turns the failing integer id into its full resource name, so the message
    // shows a layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
