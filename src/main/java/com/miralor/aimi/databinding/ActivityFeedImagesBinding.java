/*
 * Gives typed access to the views of the activity_feed_images layout. inflate builds the tree from
 * R.layout.activity_feed_images and hands its root to bind. bind looks up thirteen child views by
 * id and stores them, with the RelativeLayout root, in final fields. bind can also be called on a
 * tree that already exists, as long as its root is a RelativeLayout and all thirteen ids are
 * present under it. Lookups run in a fixed order, and the first absent id ends binding with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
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
import androidx.viewpager.widget.ViewPager;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFeedImagesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which meets the ViewBinding contract; its type matches the cast
   * that bind applies to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton barBackButton;

  @NonNull
  public final AppCompatImageButton barShareButton;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final RelativeLayout commentCountLayout;

  @NonNull
  public final AppCompatImageButton commentsButton;

  @NonNull
  public final TextView inputComment;

  @NonNull
  public final AppCompatImageButton markButton;

  @NonNull
  public final CircleImageView publisherHeadIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private ActivityFeedImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton barBackButton, @NonNull AppCompatImageButton barShareButton,
      @NonNull TextView barTitle, @NonNull LinearLayout bottomLayout,
      @NonNull TextView commentCount, @NonNull RelativeLayout commentCountLayout,
      @NonNull AppCompatImageButton commentsButton, @NonNull TextView inputComment,
      @NonNull AppCompatImageButton markButton, @NonNull CircleImageView publisherHeadIcon,
      @NonNull TextView text, @NonNull LinearLayout toolbarLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barBackButton = barBackButton;
    this.barShareButton = barShareButton;
    this.barTitle = barTitle;
    this.bottomLayout = bottomLayout;
    this.commentCount = commentCount;
    this.commentCountLayout = commentCountLayout;
    this.commentsButton = commentsButton;
    this.inputComment = inputComment;
    this.markButton = markButton;
    this.publisherHeadIcon = publisherHeadIcon;
    this.text = text;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the XML root are not resolved against
   * any container; use the three-argument form when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static ActivityFeedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: the parent only supplies
    // layout params, and the explicit addView below does the attaching, so root is the inflated
    // view rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_feed_images, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is found with findViewById under rootView and cast to its field type; a
   * view with the right id but another class throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static ActivityFeedImagesBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the view that was
    // not found.
    int id;
    // Labelled block used as a forward jump: a failed lookup breaks to the error path after the
    // block, while reaching the end returns, so the throw runs only on a miss.
    missingId: {
      id = R.id.bar_back;
      AppCompatImageButton barBackButton = (AppCompatImageButton) rootView.findViewById(id);
      if (barBackButton == null) {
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

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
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

      id = R.id.publisher_head_icon;
      CircleImageView publisherHeadIcon = (CircleImageView) rootView.findViewById(id);
      if (publisherHeadIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = (LinearLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the layout's root
      // element to be a RelativeLayout, matching getRoot's return type.
      return new ActivityFeedImagesBinding((RelativeLayout) rootView, barBackButton, barShareButton,
          barTitle, bottomLayout, commentCount, commentCountLayout, commentsButton, inputComment,
          markButton, publisherHeadIcon, text, toolbarLayout, viewPager);
    }
    // Turns the numeric id into its resource name, such as "com.miralor.aimi:id/bar_title", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if bar_share is absent, id still holds R.id.bar_share when the block exits, so
    // the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
