/*
 * Binds the item_activity_comment_empty layout, whose FrameLayout root is exposed twice, privately
 * as rootView and publicly as layout, alongside one required TextView. bind checks only that the
 * text child exists and throws a NullPointerException naming it otherwise; inflate inflates the
 * layout, optionally adds it to a parent, and delegates to bind.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemActivityCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView text;

  private ItemActivityCommentEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout, @NonNull TextView text) {
    this.rootView = rootView;
    this.layout = layout;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCommentEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as the layout field without a lookup, so no ID check applies to it; a
      // root that is not a FrameLayout throws ClassCastException before text is searched.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemActivityCommentEmptyBinding((FrameLayout) rootView, layout, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
