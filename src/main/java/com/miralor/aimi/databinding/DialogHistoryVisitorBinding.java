/*
 * Binds dialog_history_visitor: a ConstraintLayout root holding a close icon, a separator line, a
 * RecyclerView and a title. inflate builds the tree, and bind resolves the four children before
 * constructing the holder. The binding sets no adapter or layout manager on the RecyclerView;
 * callers supply those through the field.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DialogHistoryVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatImageView, so the view at close_image must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Plain View, so any view class with id line fits.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to the view with id title_tv.
   */
  @NonNull
  public final TextView titleText;

  private DialogHistoryVisitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.line = line;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's top view.
    View root = inflater.inflate(R.layout.dialog_history_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryVisitorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // findViewById's result is cast to the local's type. A view of the wrong class at one of these
    // ids therefore throws ClassCastException, not the missing-view NullPointerException.
    missingId: {
      id = R.id.close_image;
      AppCompatImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout.
      return new DialogHistoryVisitorBinding((ConstraintLayout) rootView, closeImage, line,
          recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
