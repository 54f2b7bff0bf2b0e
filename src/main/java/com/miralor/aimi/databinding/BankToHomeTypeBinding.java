/*
 * Wraps R.layout.bank_to_home_type, a ConstraintLayout root with an AutoChangeLineLayout under
 * line_layout and a TextView under title_tv. inflate creates the tree and hands it to bind, which
 * requires both children and reports the first missing one by resource name.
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
import com.miralor.aimi.widget.AutoChangeLineLayout;

public final class BankToHomeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoChangeLineLayout lineLayout;

  @NonNull
  public final TextView titleTv;

  private BankToHomeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoChangeLineLayout lineLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.lineLayout = lineLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankToHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankToHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached. The parent only shapes layout params, and addView
    // below attaches it if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bank_to_home_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankToHomeTypeBinding bind(@NonNull View rootView) {
    int id;
    // line_layout is checked before title_tv. If both are missing, the exception names
    // line_layout.
    missingId: {
      AutoChangeLineLayout lineLayout = rootView.findViewById(R.id.line_layout);
      if (lineLayout == null) {
        id = R.id.line_layout;
        break missingId;
      }
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        id = R.id.title_tv;
        break missingId;
      }
      // An unchecked cast of the root: any type other than ConstraintLayout throws
      // ClassCastException.
      return new BankToHomeTypeBinding((ConstraintLayout) rootView, lineLayout, titleTv);
    }
    // Resolves the stored id to a name like package:id/title_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
