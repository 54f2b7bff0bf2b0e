/*
 * Holds the views of the right-side chat row from R.layout.item_feedback_chat_right, with the same
 * field names and types as the left-side row binding. inflate builds the row, and bind looks up
 * the message text, the icon under id left_icon and the time text. It throws a
 * NullPointerException naming the first id that is absent from the layout.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFeedbackChatRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final CircleImageView leftIcon;

  @NonNull
  public final TextView time;

  private ItemFeedbackChatRightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatContent, @NonNull CircleImageView leftIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.chatContent = chatContent;
    this.leftIcon = leftIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_chat_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackChatRightBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.chat_content;
      TextView chatContent = rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

      // The icon is looked up by R.id.left_icon in this right-side layout as well, so the layout
      // must use that id for its icon view.
      id = R.id.left_icon;
      CircleImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemFeedbackChatRightBinding((RelativeLayout) rootView, chatContent, leftIcon,
          time);
    }
    // Reached only when a lookup breaks out of the block, and id still holds the identifier that
    // failed; for example, it is R.id.time if the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
