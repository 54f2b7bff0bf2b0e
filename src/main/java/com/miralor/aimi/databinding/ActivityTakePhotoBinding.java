/*
 * Gathers typed references to the seventeen child views of the activity_take_photo layout, plus
 * its ConstraintLayout root. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each child by id, in the order the fields are declared, and builds the binding only
 * if every lookup succeeds. All fields are final and set once in the private constructor, so a
 * binding never changes which views it points to.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RelativeLayout cameraPreviewLayout;

  @NonNull
  public final AppCompatImageView errorDarkImage;

  @NonNull
  public final TextView errorDarkTv;

  @NonNull
  public final AppCompatImageView errorInvisibleImage;

  @NonNull
  public final TextView errorInvisibleTv;

  @NonNull
  public final AppCompatImageView errorPartImage;

  @NonNull
  public final TextView errorPartTv;

  @NonNull
  public final TextView guideLabelTv;

  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final ImageView humanBorderImage;

  @NonNull
  public final TextView rePhotoTv;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final AppCompatImageView standImage;

  @NonNull
  public final TextView standTv;

  @NonNull
  public final ImageView takePictureButton;

  @NonNull
  public final TextView useTv;

  /**
   * Private so that instances come only through bind, which has already checked that none of the
   * child arguments is null.
   */
  private ActivityTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull RelativeLayout cameraPreviewLayout,
      @NonNull AppCompatImageView errorDarkImage, @NonNull TextView errorDarkTv,
      @NonNull AppCompatImageView errorInvisibleImage, @NonNull TextView errorInvisibleTv,
      @NonNull AppCompatImageView errorPartImage, @NonNull TextView errorPartTv,
      @NonNull TextView guideLabelTv, @NonNull ConstraintLayout guideLayout,
      @NonNull ImageView humanBorderImage, @NonNull TextView rePhotoTv,
      @NonNull ImageView resultImage, @NonNull AppCompatImageView standImage,
      @NonNull TextView standTv, @NonNull ImageView takePictureButton, @NonNull TextView useTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.errorDarkImage = errorDarkImage;
    this.errorDarkTv = errorDarkTv;
    this.errorInvisibleImage = errorInvisibleImage;
    this.errorInvisibleTv = errorInvisibleTv;
    this.errorPartImage = errorPartImage;
    this.errorPartTv = errorPartTv;
    this.guideLabelTv = guideLabelTv;
    this.guideLayout = guideLayout;
    this.humanBorderImage = humanBorderImage;
    this.rePhotoTv = rePhotoTv;
    this.resultImage = resultImage;
    this.standImage = standImage;
    this.standTv = standTv;
    this.takePictureButton = takePictureButton;
    this.useTv = useTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets the inflater create layout params matched to that container, while
    // the attach is left to the step below. If attachToParent is true with a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the constructor and falls
    // through to the throw, with id still set to the view that could not be found.
    missingId: {
      // Lookups run in declaration order and stop at the first absent view. When several views are
      // missing, only the earliest is reported: here bottom_layout comes before
      // camera_preview_layout.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.camera_preview_layout;
      RelativeLayout cameraPreviewLayout = rootView.findViewById(id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.id.error_dark_image;
      AppCompatImageView errorDarkImage = rootView.findViewById(id);
      if (errorDarkImage == null) {
        break missingId;
      }

      id = R.id.error_dark_tv;
      TextView errorDarkTv = rootView.findViewById(id);
      if (errorDarkTv == null) {
        break missingId;
      }

      id = R.id.error_invisible_image;
      AppCompatImageView errorInvisibleImage = rootView.findViewById(id);
      if (errorInvisibleImage == null) {
        break missingId;
      }

      id = R.id.error_invisible_tv;
      TextView errorInvisibleTv = rootView.findViewById(id);
      if (errorInvisibleTv == null) {
        break missingId;
      }

      id = R.id.error_part_image;
      AppCompatImageView errorPartImage = rootView.findViewById(id);
      if (errorPartImage == null) {
        break missingId;
      }

      id = R.id.error_part_tv;
      TextView errorPartTv = rootView.findViewById(id);
      if (errorPartTv == null) {
        break missingId;
      }

      id = R.id.guide_label_tv;
      TextView guideLabelTv = rootView.findViewById(id);
      if (guideLabelTv == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      // Found by id like the other children, unlike the root, which is cast directly. So this
      // reference is whatever view under the root carries guide_layout.
      ConstraintLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.human_border_image;
      ImageView humanBorderImage = rootView.findViewById(id);
      if (humanBorderImage == null) {
        break missingId;
      }

      id = R.id.re_photo_tv;
      TextView rePhotoTv = rootView.findViewById(id);
      if (rePhotoTv == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = rootView.findViewById(id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.stand_image;
      AppCompatImageView standImage = rootView.findViewById(id);
      if (standImage == null) {
        break missingId;
      }

      id = R.id.stand_tv;
      TextView standTv = rootView.findViewById(id);
      if (standTv == null) {
        break missingId;
      }

      id = R.id.take_picture_button;
      ImageView takePictureButton = rootView.findViewById(id);
      if (takePictureButton == null) {
        break missingId;
      }

      id = R.id.use_tv;
      TextView useTv = rootView.findViewById(id);
      if (useTv == null) {
        break missingId;
      }

      // The root is cast only after every child was found. So when a child is missing, the
      // missing-view error comes first, and a root that is not a ConstraintLayout throws
      // ClassCastException only once all lookups pass.
      return new ActivityTakePhotoBinding((ConstraintLayout) rootView, bottomLayout,
          cameraPreviewLayout, errorDarkImage, errorDarkTv, errorInvisibleImage, errorInvisibleTv,
          errorPartImage, errorPartTv, guideLabelTv, guideLayout, humanBorderImage, rePhotoTv,
          resultImage, standImage, standTv, takePictureButton, useTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing use_tv gives a message ending in id/use_tv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
