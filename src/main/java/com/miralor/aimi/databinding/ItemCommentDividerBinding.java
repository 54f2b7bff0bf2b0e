/*
 * Binds item_comment_divider, a LinearLayout containing one TextView, commentCount, found under
 * comment_count. bind returns the binding when that view exists and otherwise throws a
 * NullPointerException carrying the ID's resource name.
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

public final class ItemCommentDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView commentCount;

  private ItemCommentDividerBinding(@NonNull LinearLayout root, @NonNull TextView commentCount) {
    this.root = root;
    this.commentCount = commentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the enclosing LinearLayout itself, not commentCount.
    return root;
  }

  @NonNull
  public static ItemCommentDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching is requested, so the addView below is the
    // only place the root joins parent.
    View root = inflater.inflate(R.layout.item_comment_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      return new ItemCommentDividerBinding((LinearLayout) rootView, commentCount);
    }
    // Only one lookup exists, so id here is always R.id.comment_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
