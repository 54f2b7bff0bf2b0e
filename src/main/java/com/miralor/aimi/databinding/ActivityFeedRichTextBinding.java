/*
 * Binds the activity_feed_rich_text layout. inflate creates the tree and passes its root to bind,
 * which finds fourteen child views by id and returns them, with the LinearLayout root, as final
 * fields. rootContainer is not searched for: it is the root itself, so rootView and rootContainer
 * hold the same object. commentDivider is kept as a plain View, so any view class under that id is
 * accepted. Lookups happen in a fixed order, and the first missing id stops binding with a
 * NullPointerException carrying that id's resource name.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public final class ActivityFeedRichTextBinding implements ViewBinding {
  /**
   * Same object as rootContainer; this field backs getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton barBackButton;

  @NonNull
  public final AppCompatImageButton barCloseButton;

  @NonNull
  public final AppCompatImageButton barShareButton;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final RelativeLayout commentCountLayout;

  /**
   * Typed as View, so bind applies no cast to it and the layout may put any view class under this
   * id.
   */
  @NonNull
  public final View commentDivider;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final AppCompatImageButton commentsButton;

  @NonNull
  public final TextView inputComment;

  @NonNull
  public final AppCompatImageButton markButton;

  /**
   * Not a child view: bind stores the root itself here, which gives callers a named handle on the
   * top-level LinearLayout in addition to getRoot.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Receives the root twice, as rootView and as rootContainer; bind passes the same LinearLayout
   * for both.
   */
  private ActivityFeedRichTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton barBackButton, @NonNull AppCompatImageButton barCloseButton,
      @NonNull AppCompatImageButton barShareButton, @NonNull TextView barTitle,
      @NonNull TextView commentCount, @NonNull RelativeLayout commentCountLayout,
      @NonNull View commentDivider, @NonNull LinearLayout commentLayout,
      @NonNull AppCompatImageButton commentsButton, @NonNull TextView inputComment,
      @NonNull AppCompatImageButton markButton, @NonNull LinearLayout rootContainer,
      @NonNull IRecyclerView recyclerView, @NonNull AppCompatImageButton shareButton,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.barBackButton = barBackButton;
    this.barCloseButton = barCloseButton;
    this.barShareButton = barShareButton;
    this.barTitle = barTitle;
    this.commentCount = commentCount;
    this.commentCountLayout = commentCountLayout;
    this.commentDivider = commentDivider;
    this.commentLayout = commentLayout;
    this.commentsButton = commentsButton;
    this.inputComment = inputComment;
    this.markButton = markButton;
    this.rootContainer = rootContainer;
    this.recyclerView = recyclerView;
    this.shareButton = shareButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned root is the layout itself; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_feed_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView in a fixed order and casts it to its field type; a
   * view with a matching id but another class throws ClassCastException.
   */
  @NonNull
  public static ActivityFeedRichTextBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.bar_back;
      AppCompatImageButton barBackButton = (AppCompatImageButton) rootView.findViewById(id);
      if (barBackButton == null) {
        break missingId;
      }

      id = R.id.bar_close;
      AppCompatImageButton barCloseButton = (AppCompatImageButton) rootView.findViewById(id);
      if (barCloseButton == null) {
        break missingId;
      }

      id = R.id.bar_share;
      AppCompatImageButton barShareButton = (AppCompatImageButton) rootView.findViewById(id);
      if (barShareButton == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = (TextView) rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = (TextView) rootView.findViewById(id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comment_count_layout;
      RelativeLayout commentCountLayout = (RelativeLayout) rootView.findViewById(id);
      if (commentCountLayout == null) {
        break missingId;
      }

      id = R.id.comment_divider;
      // No cast here, matching the View-typed field.
      View commentDivider = rootView.findViewById(id);
      if (commentDivider == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      LinearLayout commentLayout = (LinearLayout) rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comments;
      AppCompatImageButton commentsButton = (AppCompatImageButton) rootView.findViewById(id);
      if (commentsButton == null) {
        break missingId;
      }

      id = R.id.input_comment;
      TextView inputComment = (TextView) rootView.findViewById(id);
      if (inputComment == null) {
        break missingId;
      }

      id = R.id.mark;
      AppCompatImageButton markButton = (AppCompatImageButton) rootView.findViewById(id);
      if (markButton == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up by id, so this step can't miss and leaves id
      // unchanged; a root that is not a LinearLayout throws ClassCastException here, before the
      // remaining lookups run.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.recyclerView;
      IRecyclerView recyclerView = (IRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageButton shareButton = (AppCompatImageButton) rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = (RelativeLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // rootContainer is passed as the root argument as well, so both fields point at the same
      // view.
      return new ActivityFeedRichTextBinding(rootContainer, barBackButton, barCloseButton,
          barShareButton, barTitle, commentCount, commentCountLayout, commentDivider, commentLayout,
          commentsButton, inputComment, markButton, rootContainer, recyclerView, shareButton,
          toolbarLayout);
    }
    // id still holds the lookup that failed; for example, a missing share button leaves it at
    // R.id.share, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
