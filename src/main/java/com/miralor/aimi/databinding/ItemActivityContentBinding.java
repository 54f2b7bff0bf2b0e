/*
 * Binds the item_activity_content layout: a LinearLayout root and a required FrameLayout child
 * with the ID container. bind resolves container first and throws a NullPointerException naming it
 * if absent, then takes the root itself as the layout field, so getRoot and layout return the same
 * view.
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

public final class ItemActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layout;

  private ItemActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.container = container;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      // The FrameLayout cast fails with ClassCastException, not the missing-ID message, when a
      // view of another class carries this ID.
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so only container can make bind report a missing ID.
      LinearLayout layout = (LinearLayout) rootView;

      return new ItemActivityContentBinding((LinearLayout) rootView, container, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
