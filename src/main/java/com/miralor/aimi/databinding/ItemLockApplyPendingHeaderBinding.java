/*
 * Binds the item_lock_apply_pending_header layout: a LinearLayout root with one text view, des,
 * which bind resolves by id. Both inflate overloads finish in bind.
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

public final class ItemLockApplyPendingHeaderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView des;

  private ItemLockApplyPendingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView des) {
    this.rootView = rootView;
    this.des = des;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockApplyPendingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockApplyPendingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the returned view as the inflated LinearLayout. If
    // attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.item_lock_apply_pending_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockApplyPendingHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, the labeled block has only one break, so a failure always reports
      // des.
      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      return new ItemLockApplyPendingHeaderBinding((LinearLayout) rootView, des);
    }
    // getResourceName resolves the id through the root's Resources, so the message shows the
    // resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
