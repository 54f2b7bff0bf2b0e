/*
 * Holds the views of the left-side chat row from R.layout.item_feedback_chat_left: a
 * RelativeLayout root with a message text, a CircleImageView icon and a time text. inflate creates
 * the row and passes it to bind, which resolves the three ids in order and returns them together.
 * The first id that does not resolve is named in a NullPointerException.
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

public final class ItemFeedbackChatLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatContent;

  @NonNull
  public final CircleImageView leftIcon;

  @NonNull
  public final TextView time;

  private ItemFeedbackChatLeftBinding(@NonNull RelativeLayout rootView,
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
  public static ItemFeedbackChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return the new row. The optional addView afterwards does the
    // attaching, and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_feedback_chat_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackChatLeftBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.chat_content;
      TextView chatContent = rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException after all three lookups succeed.
      return new ItemFeedbackChatLeftBinding((RelativeLayout) rootView, chatContent, leftIcon,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
