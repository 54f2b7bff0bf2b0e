/*
 * Wraps the activity_b_h_check layout, whose LinearLayout root holds a FrameLayout with ID
 * container, an included toolbar and a separator view. bind looks up each child by ID in order.
 * The toolbar's view, found by ID toolbar_layout, is handed to ToolBarBinding.bind, and the
 * resulting nested binding is stored. A missing view makes bind throw a NullPointerException
 * naming it.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityBHCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding rather than a view; it is built by ToolBarBinding.bind from the view with ID
   * toolbar_layout.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final View topSeparatorView;

  private ActivityBHCheckBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ToolBarBinding toolbar, @NonNull View topSeparatorView) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.topSeparatorView = topSeparatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBHCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBHCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b_h_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBHCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The toolbar's view is found first under ID toolbar_layout; its own children are resolved
      // by ToolBarBinding.bind, not here.
      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolBarBinding.bind always receives a found view.
      ToolBarBinding toolbar = ToolBarBinding.bind(toolbarLayout);

      id = R.id.top_separator_view;
      View topSeparatorView = rootView.findViewById(id);
      if (topSeparatorView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after all three children are resolved.
      return new ActivityBHCheckBinding((LinearLayout) rootView, container, toolbar,
          topSeparatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
