/*
 * Binds the header_payment_select_lock layout, a LinearLayout root holding two text views, to
 * typed fields. inflate builds the tree and can add it to a parent before calling bind. bind
 * resolves both text views by ID and returns an immutable binding. A missing view causes a
 * NullPointerException that names its ID.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class HeaderPaymentSelectLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView communityTv;

  @NonNull
  public final TextView deadLineTv;

  private HeaderPaymentSelectLockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView communityTv, @NonNull TextView deadLineTv) {
    this.rootView = rootView;
    this.communityTv = communityTv;
    this.deadLineTv = deadLineTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPaymentSelectLockBinding inflate(@NonNull LayoutInflater inflater) {
    // The root inflated without a parent loses its layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPaymentSelectLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.header_payment_select_lock, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPaymentSelectLockBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    // The layout IDs are community and dead_line, not the field names, so look up those IDs when
    // tracing these views. On a failed lookup, id holds whichever one was missing.
    missingId: {
      id = R.id.community;
      TextView communityTv = rootView.findViewById(id);
      if (communityTv == null) {
        break missingId;
      }

      id = R.id.dead_line;
      TextView deadLineTv = rootView.findViewById(id);
      if (deadLineTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new HeaderPaymentSelectLockBinding((LinearLayout) rootView, communityTv, deadLineTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
