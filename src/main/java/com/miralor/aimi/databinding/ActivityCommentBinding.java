/*
 * Keeps typed references to the views of the activity_comment layout so callers reach them without
 * repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up each child by id in a fixed order and builds the binding from the results. If any lookup
 * returns null, it fails with that id's resource name. All fields are final, so a binding stays
 * tied to one view tree for its whole life.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View commentDivider;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView inputComment;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final IRecyclerView recyclerView;

  /**
   * Only bind calls this, and only after all of its lookups have succeeded, so no field ends up
   * null.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull View commentDivider,
      @NonNull LinearLayout commentLayout, @NonNull TextView inputComment,
      @NonNull LinearLayout contentLayout, @NonNull IRecyclerView recyclerView) {
    this.rootView = rootView;
    this.commentDivider = commentDivider;
    this.commentLayout = commentLayout;
    this.inputComment = inputComment;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself; a non-null parent is only
    // used to build the root's layout params. Attaching happens by hand below, which means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // findViewById searches the root and its descendants. The first null result leaves id holding
    // that view's id and jumps past the return to the throw.
    missingId: {
      id = R.id.comment_divider;
      View commentDivider = rootView.findViewById(id);
      if (commentDivider == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.input_comment;
      TextView inputComment = rootView.findViewById(id);
      if (inputComment == null) {
        break missingId;
      }

      // contentLayout is the root itself, cast rather than looked up, so it and getRoot() give the
      // same object. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      IRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityCommentBinding((LinearLayout) rootView, commentDivider, commentLayout,
          inputComment, contentLayout, recyclerView);
    }
    // Turns the numeric id into its resource name, such as com.miralor.aimi:id/recyclerView, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
