/*
 * Binds a layout whose root is a ConstraintLayout to five TextView fields found by id. The inflate
 * methods inflate without attaching and then call bind, which checks the ids in declaration order,
 * throws on the first one absent with its resource name, and otherwise builds the object through
 * the private constructor.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityFaceDetectIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView step1Tv;

  @NonNull
  public final TextView step2Tv;

  @NonNull
  public final TextView step3Tv;

  @NonNull
  public final TextView step4Tv;

  @NonNull
  public final TextView stepIntroTv;

  /**
   * Reached only from bind, so all five views are non-null; every argument is a TextView, so their
   * order must match the fields or views would be swapped without any compile error.
   */
  private ActivityFaceDetectIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView step1Tv, @NonNull TextView step2Tv, @NonNull TextView step3Tv,
      @NonNull TextView step4Tv, @NonNull TextView stepIntroTv) {
    this.rootView = rootView;
    this.step1Tv = step1Tv;
    this.step2Tv = step2Tv;
    this.step3Tv = step3Tv;
    this.step4Tv = step4Tv;
    this.stepIntroTv = stepIntroTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceDetectIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes the inflater return the layout root for bind; parent must be non-null
   * when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityFaceDetectIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_detect_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDetectIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // For example, if step1_tv and step2_tv are found but step3_tv is not, id still holds
    // R.id.step3_tv after the break, the message names that entry, and step4_tv and step_intro_tv
    // are never looked up.
    missingId: {
      id = R.id.step1_tv;
      TextView step1Tv = rootView.findViewById(id);
      if (step1Tv == null) {
        break missingId;
      }

      id = R.id.step2_tv;
      TextView step2Tv = rootView.findViewById(id);
      if (step2Tv == null) {
        break missingId;
      }

      id = R.id.step3_tv;
      TextView step3Tv = rootView.findViewById(id);
      if (step3Tv == null) {
        break missingId;
      }

      id = R.id.step4_tv;
      TextView step4Tv = rootView.findViewById(id);
      if (step4Tv == null) {
        break missingId;
      }

      id = R.id.step_intro_tv;
      TextView stepIntroTv = rootView.findViewById(id);
      if (stepIntroTv == null) {
        break missingId;
      }

      return new ActivityFaceDetectIntroBinding((ConstraintLayout) rootView, step1Tv, step2Tv,
          step3Tv, step4Tv, stepIntroTv);
    }
    // getResourceName converts the id into its package:type/entry name so the message identifies
    // the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
