/*
 * Wraps the item_richtext_web layout, whose root FrameLayout is itself the only bound view, so
 * webLayout and getRoot return the same object. inflate builds the view and hands it to bind,
 * which only checks for null and casts.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemRichtextWebBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout webLayout;

  private ItemRichtextWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRichtextWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRichtextWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; it is added to parent only on request,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_richtext_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRichtextWebBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id: the bound view is the root itself, and the cast throws
    // ClassCastException if the root is not a FrameLayout.
    FrameLayout webLayout = (FrameLayout) rootView;

    return new ItemRichtextWebBinding((FrameLayout) rootView, webLayout);
  }
}
