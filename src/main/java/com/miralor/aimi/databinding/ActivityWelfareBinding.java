/*
 * Wraps the inflated tree of R.layout.activity_welfare, whose root must be a ConstraintLayout, and
 * exposes its IRecyclerView with id welfare_recycler. Both inflate overloads pass through bind,
 * which resolves the child once, so every instance holds references that stay fixed for its
 * lifetime.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public final class ActivityWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IRecyclerView welfareRecycler;

  private ActivityWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull IRecyclerView welfareRecycler) {
    this.rootView = rootView;
    this.welfareRecycler = welfareRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params, and
    // addView below does the attaching, so bind sees the same root either way. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block returns on success. A missing child breaks out with its id in id, so
    // exactly one id reaches the error path.
    missingId: {
      IRecyclerView welfareRecycler = rootView.findViewById(R.id.welfare_recycler);
      if (welfareRecycler == null) {
        id = R.id.welfare_recycler;
        break missingId;
      }
      return new ActivityWelfareBinding((ConstraintLayout) rootView, welfareRecycler);
    }
    // getResourceName yields a full name such as package:id/welfare_recycler, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
