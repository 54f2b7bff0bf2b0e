/*
 * Binds the views of R.layout.activity_goldenkeycomment, whose root must be a RelativeLayout, to
 * twelve typed fields. The two inflate overloads create the view tree and hand it to bind, which
 * can also be called alone on an existing tree; bind resolves each id in a fixed order and either
 * returns an instance built by the private constructor or throws with the name of the first id not
 * found.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityGoldenkeycommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout here, while ActivityGoldenKeyRepairDetailBinding binds the same id
   * bottom_layout as a ConstraintLayout; R.id values are shared, and the view class is checked
   * only when bind assigns the lookup result.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AppCompatButton commentButton;

  @NonNull
  public final EditText edit;

  /**
   * The three image views are required separately; each must exist under its own id for bind to
   * succeed.
   */
  @NonNull
  public final ImageView leftFlowerImage;

  @NonNull
  public final ImageView middleFlowerImage;

  @NonNull
  public final ImageView rightFlowerImage;

  @NonNull
  public final TextView satisfiedTv;

  /**
   * Typed as plain View, so any view class at R.id.spliteLine satisfies the lookup without a cast
   * error.
   */
  @NonNull
  public final View spliteLine;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView unSatisfiedTv;

  @NonNull
  public final TextView verySatisfiedTv;

  /**
   * Only bind calls this private constructor, and only after all twelve lookups returned non-null
   * views.
   */
  private ActivityGoldenkeycommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull AppCompatButton commentButton,
      @NonNull EditText edit, @NonNull ImageView leftFlowerImage,
      @NonNull ImageView middleFlowerImage, @NonNull ImageView rightFlowerImage,
      @NonNull TextView satisfiedTv, @NonNull View spliteLine, @NonNull TextView titleTv,
      @NonNull TextView tv, @NonNull TextView unSatisfiedTv, @NonNull TextView verySatisfiedTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commentButton = commentButton;
    this.edit = edit;
    this.leftFlowerImage = leftFlowerImage;
    this.middleFlowerImage = middleFlowerImage;
    this.rightFlowerImage = rightFlowerImage;
    this.satisfiedTv = satisfiedTv;
    this.spliteLine = spliteLine;
    this.titleTv = titleTv;
    this.tv = tv;
    this.unSatisfiedTv = unSatisfiedTv;
    this.verySatisfiedTv = verySatisfiedTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldenkeycommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldenkeycommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent, which bind needs;
    // attachment, if asked for, is done by addView on the next lines, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_goldenkeycomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldenkeycommentBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    // Lookups run in field order; if edit and tv are both missing, the exception names edit, since
    // the break happens before tv is reached.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_button;
      AppCompatButton commentButton = rootView.findViewById(id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.left_flower_image;
      ImageView leftFlowerImage = rootView.findViewById(id);
      if (leftFlowerImage == null) {
        break missingId;
      }

      id = R.id.middle_flower_image;
      ImageView middleFlowerImage = rootView.findViewById(id);
      if (middleFlowerImage == null) {
        break missingId;
      }

      id = R.id.right_flower_image;
      ImageView rightFlowerImage = rootView.findViewById(id);
      if (rightFlowerImage == null) {
        break missingId;
      }

      id = R.id.satisfied_tv;
      TextView satisfiedTv = rootView.findViewById(id);
      if (satisfiedTv == null) {
        break missingId;
      }

      id = R.id.spliteLine;
      View spliteLine = rootView.findViewById(id);
      if (spliteLine == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.un_satisfied_tv;
      TextView unSatisfiedTv = rootView.findViewById(id);
      if (unSatisfiedTv == null) {
        break missingId;
      }

      id = R.id.very_satisfied_tv;
      TextView verySatisfiedTv = rootView.findViewById(id);
      if (verySatisfiedTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, so a root of another type fails with
      // ClassCastException only after every child id was found.
      return new ActivityGoldenkeycommentBinding((RelativeLayout) rootView, bottomLayout,
          commentButton, edit, leftFlowerImage, middleFlowerImage, rightFlowerImage, satisfiedTv,
          spliteLine, titleTv, tv, unSatisfiedTv, verySatisfiedTv);
    }
    // getResourceName yields the full package:id/name form of the id left by the break, for
    // example one ending in id/edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
