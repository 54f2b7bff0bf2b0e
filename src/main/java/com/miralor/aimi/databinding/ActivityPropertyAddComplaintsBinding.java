/*
 * Holds typed references to the views of the activity_property_add_complaints layout: four
 * ImageButton and four ImageView slots, two EditText fields and a submit button. inflate builds
 * the tree from that layout and hands its root to bind. bind looks up all eleven children by id in
 * a fixed order and builds the instance only when every one is found. The first absent id stops it
 * with a NullPointerException naming that id, and the root must be a LinearLayout for the final
 * cast to succeed.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/**
 * Constructed only through bind, so its public fields are never null once an instance is returned.
 */
public final class ActivityPropertyAddComplaintsBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind obtains it by casting the view it was given, not
   * by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton del1;

  @NonNull
  public final ImageButton del2;

  @NonNull
  public final ImageButton del3;

  @NonNull
  public final ImageButton del4;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final EditText repairRemark;

  @NonNull
  public final EditText repairTitle;

  @NonNull
  public final AppCompatButton submitButton;

  private ActivityPropertyAddComplaintsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton del1, @NonNull ImageButton del2, @NonNull ImageButton del3,
      @NonNull ImageButton del4, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull EditText repairRemark,
      @NonNull EditText repairTitle, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.del1 = del1;
    this.del2 = del2;
    this.del3 = del3;
    this.del4 = del4;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.repairRemark = repairRemark;
    this.repairTitle = repairTitle;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyAddComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view unattached, with no parent to resolve its layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyAddComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching happens through addView when
    // requested, which throws a NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_property_add_complaints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyAddComplaintsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run del1 to del4, then image1 to image4, then repair_remark, repair_title and
    // submit_button. If image2 and submit_button are both missing, image2 (the sixth check) is
    // reported and submit_button is never looked up.
    missingId: {
      id = R.id.del1;
      ImageButton del1 = rootView.findViewById(id);
      if (del1 == null) {
        break missingId;
      }

      id = R.id.del2;
      ImageButton del2 = rootView.findViewById(id);
      if (del2 == null) {
        break missingId;
      }

      id = R.id.del3;
      ImageButton del3 = rootView.findViewById(id);
      if (del3 == null) {
        break missingId;
      }

      id = R.id.del4;
      ImageButton del4 = rootView.findViewById(id);
      if (del4 == null) {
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

      id = R.id.repair_remark;
      EditText repairRemark = rootView.findViewById(id);
      if (repairRemark == null) {
        break missingId;
      }

      id = R.id.repair_title;
      EditText repairTitle = rootView.findViewById(id);
      if (repairTitle == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityPropertyAddComplaintsBinding((LinearLayout) rootView, del1, del2, del3,
          del4, image1, image2, image3, image4, repairRemark, repairTitle, submitButton);
    }
    // Resolves the stored id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
