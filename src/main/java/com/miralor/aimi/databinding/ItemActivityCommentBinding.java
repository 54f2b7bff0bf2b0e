/*
 * Binds the item_activity_comment layout: a LinearLayout root plus six required children, one
 * CircleImageView and five TextViews. inflate builds the view tree and hands it to bind, which
 * looks up each child by ID, stops at the first one that is absent and throws a
 * NullPointerException naming it. Otherwise the private constructor stores every view once in a
 * final field, and callers reach the tree through getRoot or the public fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView delete;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final TextView parentComment;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after it has checked every argument against null, so each field holds a
   * non-null view for the life of the binding.
   */
  private ItemActivityCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView delete, @NonNull CircleImageView headIcon,
      @NonNull TextView parentComment, @NonNull TextView time, @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.delete = delete;
    this.headIcon = headIcon;
    this.parentComment = parentComment;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding happens below, so the same
    // bind path serves both attached and detached inflation.
    View root = inflater.inflate(R.layout.item_activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = (TextView) rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = (TextView) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // The cast requires the view with this ID to be a CircleImageView; a view of another class
      // there fails with ClassCastException rather than the missing-ID message.
      id = R.id.head_icon;
      CircleImageView headIcon = (CircleImageView) rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.parent_comment;
      TextView parentComment = (TextView) rootView.findViewById(id);
      if (parentComment == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after all the lookups, so a root of another class passes every
      // lookup and fails here with ClassCastException.
      return new ItemActivityCommentBinding((LinearLayout) rootView, commentContent, delete,
          headIcon, parentComment, time, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
