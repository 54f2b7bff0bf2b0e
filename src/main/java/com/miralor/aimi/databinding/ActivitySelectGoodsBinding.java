/*
 * Binds the activity_select_goods layout, keeping the Button ensure_btn and the RecyclerView
 * recycler_view under a ConstraintLayout root. inflate creates the layout and hands its root to
 * bind. bind looks up ensure_btn first and recycler_view second, then throws naming whichever is
 * missing first.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivitySelectGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ensureBtn;

  /**
   * Held as the androidx RecyclerView class; the view under recycler_view must be that class or a
   * subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySelectGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button ensureBtn,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ensureBtn = ensureBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_goods, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ensure_btn;
      Button ensureBtn = rootView.findViewById(id);
      if (ensureBtn == null) {
        break missingId;
      }

      // Reached only after ensure_btn was found, so with both views absent the error names
      // ensure_btn.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySelectGoodsBinding((ConstraintLayout) rootView, ensureBtn, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
