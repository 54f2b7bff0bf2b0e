/*
 * Holds typed references to the views of a bottom dialog layout rooted in a ConstraintLayout: a
 * close image, two ScrollSelectLayout views, an AutoChangeLineLayout, several label TextViews and
 * an ensure Button. inflate creates the views and hands the root to bind, which resolves nine
 * children by ID in a fixed order and throws on the first absent one, so a returned holder has
 * every field set. Callers work with the fields rather than calling findViewById themselves.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.utils.ScrollSelectLayout;
import com.miralor.aimi.widget.AutoChangeLineLayout;

public final class DialogBankAppointBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * dateLayout and timeLayout share the ScrollSelectLayout type, so only the IDs date_layout and
   * time_layout keep them apart; swapped IDs in the layout would bind without error.
   */
  @NonNull
  public final ScrollSelectLayout dateLayout;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final TextView label1Tv;

  @NonNull
  public final AutoChangeLineLayout lineLayout;

  @NonNull
  public final TextView selectTimeLabelTv;

  @NonNull
  public final TextView selectWayLabelTv;

  @NonNull
  public final ScrollSelectLayout timeLayout;

  @NonNull
  public final TextView tipTv;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogBankAppointBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull ScrollSelectLayout dateLayout,
      @NonNull Button ensureBtn, @NonNull TextView label1Tv,
      @NonNull AutoChangeLineLayout lineLayout, @NonNull TextView selectTimeLabelTv,
      @NonNull TextView selectWayLabelTv, @NonNull ScrollSelectLayout timeLayout,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.dateLayout = dateLayout;
    this.ensureBtn = ensureBtn;
    this.label1Tv = label1Tv;
    this.lineLayout = lineLayout;
    this.selectTimeLabelTv = selectTimeLabelTv;
    this.selectWayLabelTv = selectWayLabelTv;
    this.timeLayout = timeLayout;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankAppointBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankAppointBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; with attachToParent true the next step calls
    // parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_bank_appoint_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankAppointBottomBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.close_image;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ScrollSelectLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      // If the view with ensure_btn is not a Button or subclass, the generic findViewById cast
      // throws ClassCastException here rather than taking the missing-view path.
      Button ensureBtn = rootView.findViewById(id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.label1_tv;
      TextView label1Tv = rootView.findViewById(id);
      if (label1Tv == null) {
        break missingId;
      }

      id = R.id.line_layout;
      AutoChangeLineLayout lineLayout = rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.select_time_label_tv;
      TextView selectTimeLabelTv = rootView.findViewById(id);
      if (selectTimeLabelTv == null) {
        break missingId;
      }

      id = R.id.select_way_label_tv;
      TextView selectWayLabelTv = rootView.findViewById(id);
      if (selectWayLabelTv == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared, so with date_layout through
      // select_way_label_tv found but time_layout absent, id still holds R.id.time_layout when the
      // block is left.
      id = R.id.time_layout;
      ScrollSelectLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      return new DialogBankAppointBottomBinding((ConstraintLayout) rootView, closeImage, dateLayout,
          ensureBtn, label1Tv, lineLayout, selectTimeLabelTv, selectWayLabelTv, timeLayout, tipTv);
    }
    // Builds the message from the resource name of the ID that failed, for example the full name
    // of tip_tv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
