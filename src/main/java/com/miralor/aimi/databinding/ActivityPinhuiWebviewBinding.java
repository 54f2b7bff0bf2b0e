/*
 * Holds typed references to the views of the activity_pinhui_webview layout, so an activity can
 * reach its toolbar buttons, title and community row without repeated lookups. Either inflate
 * overload builds the view tree from that layout and passes its root to bind. bind finds every
 * required child by id and calls the private constructor only after all of them are found. A
 * missing child ends bind with a NullPointerException that names it, and a root that is not a
 * LinearLayout ends it with a ClassCastException. getRoot and rootLayout both return the inflated
 * root itself.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/**
 * Only bind creates instances, so every public field of a returned binding is non-null and final
 * for its lifetime.
 */
public final class ActivityPinhuiWebviewBinding implements ViewBinding {
  /**
   * The inflated root; the same object is also exposed as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton barBack;

  @NonNull
  public final AppCompatImageButton barClose;

  @NonNull
  public final AppCompatImageButton barMore;

  @NonNull
  public final RelativeLayout barRightLayout;

  @NonNull
  public final AppCompatImageButton barShare;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ConstraintLayout communityLayout;

  @NonNull
  public final TextView communityNameTv;

  @NonNull
  public final AppCompatImageView locationImage;

  /**
   * This is not a child lookup: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private ActivityPinhuiWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton barBack, @NonNull AppCompatImageButton barClose,
      @NonNull AppCompatImageButton barMore, @NonNull RelativeLayout barRightLayout,
      @NonNull AppCompatImageButton barShare, @NonNull TextView barTitle,
      @NonNull ConstraintLayout communityLayout, @NonNull TextView communityNameTv,
      @NonNull AppCompatImageView locationImage, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barClose = barClose;
    this.barMore = barMore;
    this.barRightLayout = barRightLayout;
    this.barShare = barShare;
    this.barTitle = barTitle;
    this.communityLayout = communityLayout;
    this.communityNameTv = communityNameTv;
    this.locationImage = locationImage;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinhuiWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container, and
    // the view stays unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinhuiWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters and attaching is
    // done by addView below. Passing true with a null parent therefore fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pinhui_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinhuiWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes the id before its lookup, so the first null leaves that id behind for the
    // message. Checks run in field order: if bar_close and bar_title were both absent, bar_close
    // is the one reported.
    missingId: {
      id = R.id.bar_back;
      AppCompatImageButton barBack = rootView.findViewById(id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.bar_close;
      AppCompatImageButton barClose = rootView.findViewById(id);
      if (barClose == null) {
        break missingId;
      }

      id = R.id.bar_more;
      AppCompatImageButton barMore = rootView.findViewById(id);
      if (barMore == null) {
        break missingId;
      }

      id = R.id.bar_right_layout;
      RelativeLayout barRightLayout = rootView.findViewById(id);
      if (barRightLayout == null) {
        break missingId;
      }

      id = R.id.bar_share;
      AppCompatImageButton barShare = rootView.findViewById(id);
      if (barShare == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.community_layout;
      ConstraintLayout communityLayout = rootView.findViewById(id);
      if (communityLayout == null) {
        break missingId;
      }

      id = R.id.community_name_tv;
      TextView communityNameTv = rootView.findViewById(id);
      if (communityNameTv == null) {
        break missingId;
      }

      id = R.id.location_image;
      AppCompatImageView locationImage = rootView.findViewById(id);
      if (locationImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before toolbar_layout is
      // ever checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all ten id lookups returned a view.
      return new ActivityPinhuiWebviewBinding((LinearLayout) rootView, barBack, barClose, barMore,
          barRightLayout, barShare, barTitle, communityLayout, communityNameTv, locationImage,
          rootLayout, toolbarLayout);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message says
    // which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
