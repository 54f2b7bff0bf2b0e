/*
 * Wraps R.layout.bank_to_home_time, a ConstraintLayout root holding a LinearLayout and seven
 * TextViews, including three separate time pick fields. inflate builds the tree and passes it to
 * bind. bind resolves each id in a fixed sequence and either returns a binding with all eight
 * children set or throws a NullPointerException for the first one absent. The fields are final and
 * public, so callers read views straight from the binding after one lookup pass rather than
 * searching the tree again.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class BankToHomeTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout datePickLayout;

  @NonNull
  public final TextView datePickTv;

  @NonNull
  public final TextView dateTitle;

  /**
   * The three time pick fields map to ids time_pick_tv1, time_pick_tv2 and time_pick_tv3 in that
   * numbering. Each is looked up separately and required.
   */
  @NonNull
  public final TextView timePickTv1;

  @NonNull
  public final TextView timePickTv2;

  @NonNull
  public final TextView timePickTv3;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView titleTv;

  private BankToHomeTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout datePickLayout, @NonNull TextView datePickTv,
      @NonNull TextView dateTitle, @NonNull TextView timePickTv1, @NonNull TextView timePickTv2,
      @NonNull TextView timePickTv3, @NonNull TextView timeTitle, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.datePickLayout = datePickLayout;
    this.datePickTv = datePickTv;
    this.dateTitle = dateTitle;
    this.timePickTv1 = timePickTv1;
    this.timePickTv2 = timePickTv2;
    this.timePickTv3 = timePickTv3;
    this.timeTitle = timeTitle;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankToHomeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankToHomeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent supplies layout params only. Attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bank_to_home_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankToHomeTimeBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: date_pick_layout, date_pick_tv, date_title, the three time pick views,
    // time_title, title_tv. Only the earliest missing id in that order is reported. For example, a
    // layout lacking time_pick_tv2 and title_tv fails naming time_pick_tv2.
    missingId: {
      LinearLayout datePickLayout = rootView.findViewById(R.id.date_pick_layout);
      if (datePickLayout == null) {
        id = R.id.date_pick_layout;
        break missingId;
      }
      TextView datePickTv = rootView.findViewById(R.id.date_pick_tv);
      if (datePickTv == null) {
        id = R.id.date_pick_tv;
        break missingId;
      }
      TextView dateTitle = rootView.findViewById(R.id.date_title);
      if (dateTitle == null) {
        id = R.id.date_title;
        break missingId;
      }
      TextView timePickTv1 = rootView.findViewById(R.id.time_pick_tv1);
      if (timePickTv1 == null) {
        id = R.id.time_pick_tv1;
        break missingId;
      }
      TextView timePickTv2 = rootView.findViewById(R.id.time_pick_tv2);
      if (timePickTv2 == null) {
        id = R.id.time_pick_tv2;
        break missingId;
      }
      TextView timePickTv3 = rootView.findViewById(R.id.time_pick_tv3);
      if (timePickTv3 == null) {
        id = R.id.time_pick_tv3;
        break missingId;
      }
      TextView timeTitle = rootView.findViewById(R.id.time_title);
      if (timeTitle == null) {
        id = R.id.time_title;
        break missingId;
      }
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        id = R.id.title_tv;
        break missingId;
      }
      // Casts the root without checking, so a non-ConstraintLayout root throws ClassCastException
      // after all eight lookups succeed.
      return new BankToHomeTimeBinding((ConstraintLayout) rootView, datePickLayout, datePickTv,
          dateTitle, timePickTv1, timePickTv2, timePickTv3, timeTitle, titleTv);
    }
    // Turns the id into a full resource name, e.g. package:id/time_title, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
