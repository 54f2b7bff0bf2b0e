/*
 * Binds the activity_account_management layout, whose LinearLayout root exposes only an included
 * toolbar. bind finds the view under toolbar_layout, wraps it with ToolBarBinding.bind and keeps
 * that nested binding. The inflate overloads create the tree and then call bind.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityAccountManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding, not the toolbar view, so callers reach toolbar widgets through it.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityAccountManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      // Found as a plain View because only ToolBarBinding.bind needs its children. A null result
      // skips the wrap and throws with the toolbar_layout name.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only on a non-null view, since the null case has already broken out of the block.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivityAccountManagementBinding((LinearLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
