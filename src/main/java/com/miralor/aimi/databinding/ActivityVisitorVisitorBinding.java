/*
 * Binds the activity_visitor_visitor layout, whose root is a LinearLayout, to eleven typed child
 * fields. Both inflate overloads pass the inflated root to bind, which checks each id in turn.
 * bind builds the object once all eleven are present, or else throws naming the first absent id.
 * After construction the fields stay fixed to those views.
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

public final class ActivityVisitorVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids in camel case, for example tip1Tv for R.id.tip1_tv and codeArea for
   * R.id.code_area.
   */
  @NonNull
  public final TextView carNo;

  @NonNull
  public final LinearLayout carNoLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ImageView codeArea;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView tip1Tv;

  @NonNull
  public final TextView tip2Tv;

  @NonNull
  public final TextView visitNum;

  @NonNull
  public final LinearLayout visitNumLayout;

  @NonNull
  public final TextView visitTime;

  @NonNull
  public final LinearLayout visitTimeLayout;

  /**
   * Reached only from bind with non-null views.
   */
  private ActivityVisitorVisitorBinding(@NonNull LinearLayout rootView, @NonNull TextView carNo,
      @NonNull LinearLayout carNoLayout, @NonNull LinearLayout cardLayout,
      @NonNull ImageView codeArea, @NonNull LinearLayout nameLayout, @NonNull TextView tip1Tv,
      @NonNull TextView tip2Tv, @NonNull TextView visitNum, @NonNull LinearLayout visitNumLayout,
      @NonNull TextView visitTime, @NonNull LinearLayout visitTimeLayout) {
    this.rootView = rootView;
    this.carNo = carNo;
    this.carNoLayout = carNoLayout;
    this.cardLayout = cardLayout;
    this.codeArea = codeArea;
    this.nameLayout = nameLayout;
    this.tip1Tv = tip1Tv;
    this.tip2Tv = tip2Tv;
    this.visitNum = visitNum;
    this.visitNumLayout = visitNumLayout;
    this.visitTime = visitTime;
    this.visitTimeLayout = visitTimeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root so bind gets the right tree; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_visitor_visitor, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorVisitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out of the block to reach the throw; success returns before that
    // code.
    missingId: {
      id = R.id.car_no;
      TextView carNo = rootView.findViewById(id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.car_no_layout;
      LinearLayout carNoLayout = rootView.findViewById(id);
      if (carNoLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.code_area;
      ImageView codeArea = rootView.findViewById(id);
      if (codeArea == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      // tip1_tv is checked before tip2_tv, so if both are missing the message names tip1_tv.
      id = R.id.tip1_tv;
      TextView tip1Tv = rootView.findViewById(id);
      if (tip1Tv == null) {
        break missingId;
      }

      id = R.id.tip2_tv;
      TextView tip2Tv = rootView.findViewById(id);
      if (tip2Tv == null) {
        break missingId;
      }

      id = R.id.visit_num;
      TextView visitNum = rootView.findViewById(id);
      if (visitNum == null) {
        break missingId;
      }

      id = R.id.visit_num_layout;
      LinearLayout visitNumLayout = rootView.findViewById(id);
      if (visitNumLayout == null) {
        break missingId;
      }

      id = R.id.visit_time;
      TextView visitTime = rootView.findViewById(id);
      if (visitTime == null) {
        break missingId;
      }

      id = R.id.visit_time_layout;
      LinearLayout visitTimeLayout = rootView.findViewById(id);
      if (visitTimeLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityVisitorVisitorBinding((LinearLayout) rootView, carNo, carNoLayout,
          cardLayout, codeArea, nameLayout, tip1Tv, tip2Tv, visitNum, visitNumLayout, visitTime,
          visitTimeLayout);
    }
    // The resource name replaces the raw int so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
