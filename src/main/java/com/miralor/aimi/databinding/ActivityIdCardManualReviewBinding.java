/*
 * Holds direct references to the eleven named child views of the activity_id_card_manual_review
 * layout, so callers can reach them without repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves each child id in a fixed order and stops at
 * the first one that is absent, then throws. When all are found it passes every view to the
 * private constructor. The root must be a LinearLayout, because bind casts it and getRoot returns
 * it with that type. No field changes after construction, so one instance stays tied to one
 * inflated tree.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityIdCardManualReviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commit;

  /**
   * The numbered fields map one to one onto ids with the same suffix; for example, idCardDel2 is
   * whatever view carries id_card_del_2.
   */
  @NonNull
  public final ImageButton idCardDel1;

  @NonNull
  public final ImageButton idCardDel2;

  @NonNull
  public final ImageButton idCardDel3;

  @NonNull
  public final RelativeLayout idCardLayout1;

  @NonNull
  public final RelativeLayout idCardLayout2;

  @NonNull
  public final RelativeLayout idCardLayout3;

  @NonNull
  public final ImageView idCardSelect1;

  @NonNull
  public final ImageView idCardSelect2;

  @NonNull
  public final ImageView idCardSelect3;

  @NonNull
  public final EditText repairRemark;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityIdCardManualReviewBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull ImageButton idCardDel1, @NonNull ImageButton idCardDel2,
      @NonNull ImageButton idCardDel3, @NonNull RelativeLayout idCardLayout1,
      @NonNull RelativeLayout idCardLayout2, @NonNull RelativeLayout idCardLayout3,
      @NonNull ImageView idCardSelect1, @NonNull ImageView idCardSelect2,
      @NonNull ImageView idCardSelect3, @NonNull EditText repairRemark) {
    this.rootView = rootView;
    this.commit = commit;
    this.idCardDel1 = idCardDel1;
    this.idCardDel2 = idCardDel2;
    this.idCardDel3 = idCardDel3;
    this.idCardLayout1 = idCardLayout1;
    this.idCardLayout2 = idCardLayout2;
    this.idCardLayout3 = idCardLayout3;
    this.idCardSelect1 = idCardSelect1;
    this.idCardSelect2 = idCardSelect2;
    this.idCardSelect3 = idCardSelect3;
    this.repairRemark = repairRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardManualReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardManualReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. A given parent only supplies layout params, and
    // attaching is done by the explicit addView below, so the View passed to bind is the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_id_card_manual_review, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardManualReviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.commit;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not a Button, the cast throws ClassCastException instead of reaching the missing-view
      // error.
      Button commit = (Button) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.id_card_del_1;
      ImageButton idCardDel1 = (ImageButton) rootView.findViewById(id);
      if (idCardDel1 == null) {
        break missingId;
      }

      id = R.id.id_card_del_2;
      ImageButton idCardDel2 = (ImageButton) rootView.findViewById(id);
      if (idCardDel2 == null) {
        break missingId;
      }

      id = R.id.id_card_del_3;
      ImageButton idCardDel3 = (ImageButton) rootView.findViewById(id);
      if (idCardDel3 == null) {
        break missingId;
      }

      id = R.id.id_card_layout_1;
      RelativeLayout idCardLayout1 = (RelativeLayout) rootView.findViewById(id);
      if (idCardLayout1 == null) {
        break missingId;
      }

      id = R.id.id_card_layout_2;
      RelativeLayout idCardLayout2 = (RelativeLayout) rootView.findViewById(id);
      if (idCardLayout2 == null) {
        break missingId;
      }

      id = R.id.id_card_layout_3;
      RelativeLayout idCardLayout3 = (RelativeLayout) rootView.findViewById(id);
      if (idCardLayout3 == null) {
        break missingId;
      }

      id = R.id.id_card_select_1;
      ImageView idCardSelect1 = (ImageView) rootView.findViewById(id);
      if (idCardSelect1 == null) {
        break missingId;
      }

      id = R.id.id_card_select_2;
      ImageView idCardSelect2 = (ImageView) rootView.findViewById(id);
      if (idCardSelect2 == null) {
        break missingId;
      }

      id = R.id.id_card_select_3;
      ImageView idCardSelect3 = (ImageView) rootView.findViewById(id);
      if (idCardSelect3 == null) {
        break missingId;
      }

      id = R.id.repair_remark;
      EditText repairRemark = (EditText) rootView.findViewById(id);
      if (repairRemark == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityIdCardManualReviewBinding((LinearLayout) rootView, commit, idCardDel1,
          idCardDel2, idCardDel3, idCardLayout1, idCardLayout2, idCardLayout3, idCardSelect1,
          idCardSelect2, idCardSelect3, repairRemark);
    }
    // getResourceName returns the full name, so the message reads e.g. "Missing required view with
    // ID: com.miralor.aimi:id/commit".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the checks run in a fixed order, from commit first to repair_remark last, a layout
    // missing several views reports only the earliest of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
