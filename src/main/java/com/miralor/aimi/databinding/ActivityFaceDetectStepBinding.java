/*
 * Binds a layout whose root is a ConstraintLayout to seven views found by id: two Buttons, three
 * TextViews and two nested ConstraintLayouts. Both inflate methods end in bind, which checks the
 * ids in order, throws naming the first one absent, and otherwise builds the object through the
 * private constructor.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityFaceDetectStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Button, so an AppCompatButton or any other Button subclass with this
   * id in the layout also satisfies the lookup.
   */
  @NonNull
  public final Button comfirmButton;

  @NonNull
  public final TextView comfirmTv;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final Button realNameButton;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TextView waitComfirmTv;

  /**
   * Only bind calls this, with views already null-checked; the two Buttons and the three TextViews
   * must stay in field order because swapping same-typed arguments would still compile.
   */
  private ActivityFaceDetectStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button comfirmButton, @NonNull TextView comfirmTv,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout3,
      @NonNull Button realNameButton, @NonNull TextView realNameTv,
      @NonNull TextView waitComfirmTv) {
    this.rootView = rootView;
    this.comfirmButton = comfirmButton;
    this.comfirmTv = comfirmTv;
    this.layout1 = layout1;
    this.layout3 = layout3;
    this.realNameButton = realNameButton;
    this.realNameTv = realNameTv;
    this.waitComfirmTv = waitComfirmTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent no container supplies layout params for the root, and nothing is attached.
   */
  @NonNull
  public static ActivityFaceDetectStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root that bind needs;
   * attaching happens through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityFaceDetectStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_detect_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDetectStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    // For example, if comfirm_button, comfirm_tv and layout1 are found but layout3 is not, id
    // holds R.id.layout3 after the break and the exception names that entry.
    missingId: {
      id = R.id.comfirm_button;
      Button comfirmButton = rootView.findViewById(id);
      if (comfirmButton == null) {
        break missingId;
      }

      id = R.id.comfirm_tv;
      TextView comfirmTv = rootView.findViewById(id);
      if (comfirmTv == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ConstraintLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.real_name_button;
      Button realNameButton = rootView.findViewById(id);
      if (realNameButton == null) {
        break missingId;
      }

      id = R.id.real_name_tv;
      TextView realNameTv = rootView.findViewById(id);
      if (realNameTv == null) {
        break missingId;
      }

      // The id looked up here is wait_comfrim_tv, so the layout must declare that exact name for
      // waitComfirmTv to bind.
      id = R.id.wait_comfrim_tv;
      TextView waitComfirmTv = rootView.findViewById(id);
      if (waitComfirmTv == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root of another type with all
      // ids present throws ClassCastException rather than the missing-view message.
      return new ActivityFaceDetectStepBinding((ConstraintLayout) rootView, comfirmButton,
          comfirmTv, layout1, layout3, realNameButton, realNameTv, waitComfirmTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
