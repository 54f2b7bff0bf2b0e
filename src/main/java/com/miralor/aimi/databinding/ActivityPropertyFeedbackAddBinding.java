/*
 * Holds typed references to the views of the activity_property_feedback_add layout. These are a
 * call_support container, a commit Button, four ImageButton and four ImageView slots, and one
 * EditText. inflate builds the tree from that layout and passes the root to bind. bind looks up
 * all eleven children by id, starting with call_support and commit, and constructs the instance
 * only when none is missing. The first absent id ends bind with a NullPointerException naming it,
 * and the root has to be a LinearLayout.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/**
 * Constructed only through bind, so every public field of a returned instance refers to a view
 * that was found.
 */
public final class ActivityPropertyFeedbackAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child found by id, separate from the root view.
   */
  @NonNull
  public final LinearLayout callSupport;

  @NonNull
  public final Button commit;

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

  private ActivityPropertyFeedbackAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callSupport, @NonNull Button commit, @NonNull ImageButton del1,
      @NonNull ImageButton del2, @NonNull ImageButton del3, @NonNull ImageButton del4,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull EditText repairRemark) {
    this.rootView = rootView;
    this.callSupport = callSupport;
    this.commit = commit;
    this.del1 = del1;
    this.del2 = del2;
    this.del3 = del3;
    this.del4 = del4;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.repairRemark = repairRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyFeedbackAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyFeedbackAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView when
    // requested, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_property_feedback_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyFeedbackAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run call_support, commit, del1 to del4, image1 to image4, then repair_remark. With
    // del1 and image4 both missing, del1 (the third check) is reported.
    missingId: {
      id = R.id.call_support;
      LinearLayout callSupport = rootView.findViewById(id);
      if (callSupport == null) {
        break missingId;
      }

      id = R.id.commit;
      Button commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException when the root given to bind is not a LinearLayout.
      return new ActivityPropertyFeedbackAddBinding((LinearLayout) rootView, callSupport, commit,
          del1, del2, del3, del4, image1, image2, image3, image4, repairRemark);
    }
    // Maps the stored id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
