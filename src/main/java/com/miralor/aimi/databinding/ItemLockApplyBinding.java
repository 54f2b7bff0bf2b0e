/*
 * Wraps the item_lock_apply layout, a LinearLayout holding four text views for datetime,
 * reject_reason, remark and status. bind looks up each one by id in that order. Both inflate
 * overloads create the root first and then hand it to bind, so a binding exists only when all four
 * views are present.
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

public final class ItemLockApplyBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView datetime;

  @NonNull public final TextView rejectReason;

  @NonNull public final TextView remark;

  @NonNull public final TextView status;

  private ItemLockApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView datetime,
      @NonNull TextView rejectReason, @NonNull TextView remark, @NonNull TextView status) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.rejectReason = rejectReason;
    this.remark = remark;
    this.status = status;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind is given the inflated root itself. Passing attachToParent to inflate instead would
    // return the parent, and the LinearLayout cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.item_lock_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order matters only for the error message. For example, if reject_reason and status are
      // both absent, the exception names reject_reason.
      id = R.id.datetime;
      TextView datetime = rootView.findViewById(id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      TextView rejectReason = rootView.findViewById(id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order. All
      // four fields are final and are set only here.
      return new ItemLockApplyBinding((LinearLayout) rootView, datetime, rejectReason, remark,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
