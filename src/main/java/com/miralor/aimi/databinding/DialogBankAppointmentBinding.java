/*
 * Holds typed references to the views of a dialog layout with a ConstraintLayout root: two
 * AutoChangeLineLayout containers, a date picking LinearLayout with a TextView, several title
 * TextViews and an ensure TextView. inflate builds the layout and passes the root to bind, which
 * finds nine children by ID in order and constructs the holder only once all nine are found. The
 * holder then gives callers direct field access without repeated tree searches.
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
import com.miralor.aimi.widget.AutoChangeLineLayout;

public final class DialogBankAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * autoLayout and lineLayout are both AutoChangeLineLayout, bound to auto_layout and line_layout;
   * nothing but the ID tells them apart, so a swap in the layout file goes unnoticed here.
   */
  @NonNull
  public final AutoChangeLineLayout autoLayout;

  @NonNull
  public final LinearLayout datePickLayout;

  /**
   * datePickTv is looked up from rootView, not from datePickLayout, so bind does not require it to
   * sit inside that LinearLayout.
   */
  @NonNull
  public final TextView datePickTv;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView ensureTv;

  @NonNull
  public final AutoChangeLineLayout lineLayout;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTitleTv;

  private DialogBankAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoChangeLineLayout autoLayout, @NonNull LinearLayout datePickLayout,
      @NonNull TextView datePickTv, @NonNull TextView dateTitle, @NonNull TextView ensureTv,
      @NonNull AutoChangeLineLayout lineLayout, @NonNull TextView timeTitle,
      @NonNull TextView titleTv, @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.autoLayout = autoLayout;
    this.datePickLayout = datePickLayout;
    this.datePickTv = datePickTv;
    this.dateTitle = dateTitle;
    this.ensureTv = ensureTv;
    this.lineLayout = lineLayout;
    this.timeTitle = timeTitle;
    this.titleTv = titleTv;
    this.typeTitleTv = typeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; attaching happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bank_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.auto_layout;
      AutoChangeLineLayout autoLayout = rootView.findViewById(id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.id.date_pick_layout;
      LinearLayout datePickLayout = rootView.findViewById(id);
      if (datePickLayout == null) {
        break missingId;
      }

      id = R.id.date_pick_tv;
      TextView datePickTv = rootView.findViewById(id);
      if (datePickTv == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = rootView.findViewById(id);
      if (dateTitle == null) {
        break missingId;
      }

      // A view with this ID that is not a TextView makes the assignment throw ClassCastException
      // before the null check.
      id = R.id.ensure_tv;
      TextView ensureTv = rootView.findViewById(id);
      if (ensureTv == null) {
        break missingId;
      }

      id = R.id.line_layout;
      AutoChangeLineLayout lineLayout = rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_title_tv;
      TextView typeTitleTv = rootView.findViewById(id);
      if (typeTitleTv == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; a root that is not a ConstraintLayout throws
      // ClassCastException in this cast.
      return new DialogBankAppointmentBinding((ConstraintLayout) rootView, autoLayout,
          datePickLayout, datePickTv, dateTitle, ensureTv, lineLayout, timeTitle, titleTv,
          typeTitleTv);
    }
    // With the first four views present but ensure_tv absent, id equals R.id.ensure_tv and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
