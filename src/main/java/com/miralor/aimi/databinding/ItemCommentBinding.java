/*
 * Binds item_comment, a LinearLayout whose six children, a CircleImageView and five TextViews, are
 * found by ID and held as public fields. bind walks the IDs in the order comment_content, delete,
 * head_icon, parent_comment, time, user_name. The first one not found ends the walk and is named
 * in a NullPointerException.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView commentContent;

  /**
   * Found under R.id.delete, so the field name differs from the ID.
   */
  @NonNull
  public final TextView deleteText;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final TextView parentComment;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  private ItemCommentBinding(@NonNull LinearLayout root, @NonNull TextView commentContent,
      @NonNull TextView deleteText, @NonNull CircleImageView headIcon,
      @NonNull TextView parentComment, @NonNull TextView time, @NonNull TextView userName) {
    this.root = root;
    this.commentContent = commentContent;
    this.deleteText = deleteText;
    this.headIcon = headIcon;
    this.parentComment = parentComment;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; passing true here would make the inflater attach
    // and return parent instead of the item root.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = rootView.findViewById(id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.head_icon;
      // CircleImageView comes from the de.hdodenhof library, and the view under head_icon must be
      // that class or the assignment fails with ClassCastException.
      CircleImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.parent_comment;
      TextView parentComment = rootView.findViewById(id);
      if (parentComment == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new ItemCommentBinding((LinearLayout) rootView, commentContent, deleteText, headIcon,
          parentComment, time, userName);
    }
    // Example: a layout lacking R.id.time passes the first four checks and breaks with id set to
    // R.id.time, so the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
