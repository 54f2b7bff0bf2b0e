/*
 * Binds the pay_results layout, giving typed access to its RelativeLayout root and one TextView,
 * payFinish. Both inflate overloads create the tree and pass it to bind. bind fails with a
 * NullPointerException naming the ID if the text view cannot be found under the root.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class PayResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView payFinish;

  private PayResultsBinding(@NonNull RelativeLayout root, @NonNull TextView payFinish) {
    this.root = root;
    this.payFinish = payFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false. addView below
    // needs parent non-null.
    View root = inflater.inflate(R.layout.pay_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    missingId: {
      // The field payFinish is resolved from R.id.pay_finsh. A layout that renames this ID makes
      // bind throw with that name.
      id = R.id.pay_finsh;
      TextView payFinish = rootView.findViewById(id);
      if (payFinish == null) {
        break missingId;
      }

      return new PayResultsBinding((RelativeLayout) rootView, payFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
