/*
 * Binds the activity_camera layout, rooted in a ConstraintLayout, to six typed views: a PressView,
 * a FrameLayout named as a preview container, two AppCompatButtons, a ConstraintLayout Group and a
 * VideoView. inflate builds the tree and delegates to bind. bind looks the views up in order and
 * returns an instance only when all are present. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.ui.bank_bh.check.fragment.upload_video.camera.PressView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PressView, so the element with id button_capture must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PressView buttonCapture;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final AppCompatButton completeButton;

  @NonNull
  public final AppCompatButton reRecordButton;

  /**
   * A ConstraintLayout Group draws nothing itself. Its visibility is applied to the views it
   * references, so it acts as a switch for a set of views rather than as their container.
   */
  @NonNull
  public final Group videoGroup;

  @NonNull
  public final VideoView videoView;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressView buttonCapture, @NonNull FrameLayout cameraPreview,
      @NonNull AppCompatButton completeButton, @NonNull AppCompatButton reRecordButton,
      @NonNull Group videoGroup, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.cameraPreview = cameraPreview;
    this.completeButton = completeButton;
    this.reRecordButton = reRecordButton;
    this.videoGroup = videoGroup;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; the parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.button_capture;
      PressView buttonCapture = rootView.findViewById(id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The XML ids end in btn (complete_btn, re_record_btn) while the fields end in Button, so
      // search the layout by the id, not the field name.
      id = R.id.complete_btn;
      AppCompatButton completeButton = rootView.findViewById(id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.re_record_btn;
      AppCompatButton reRecordButton = rootView.findViewById(id);
      if (reRecordButton == null) {
        break missingId;
      }

      id = R.id.video_group;
      Group videoGroup = rootView.findViewById(id);
      if (videoGroup == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityCameraBinding((ConstraintLayout) rootView, buttonCapture, cameraPreview,
          completeButton, reRecordButton, videoGroup, videoView);
    }
    // id holds the failed lookup's id, turned into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
