/*
 * Binds the activity_net_test layout, a ConstraintLayout root holding one TextView with id tv.
 * Both inflate overloads pass through bind, which throws a NullPointerException naming the id when
 * tv is absent.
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

public final class ActivityNetTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The only child view this binding exposes, looked up by R.id.tv.
   */
  @NonNull
  public final TextView tv;

  private ActivityNetTestBinding(@NonNull ConstraintLayout root, @NonNull TextView tv) {
    this.root = root;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNetTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params, but it is attached, if at all, by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_net_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes the top element is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityNetTestBinding((ConstraintLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
