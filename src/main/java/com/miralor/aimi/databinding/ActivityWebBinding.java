/*
 * Binds the activity_web layout, whose root is a LinearLayout, to typed references for five
 * toolbar child views found by id and two more containers. contentLayout is not looked up; it is
 * the root view itself, so it and getRoot always return the same object. bind checks the ids in
 * order and throws naming the first one it cannot find. Only when all are found does it call the
 * private constructor.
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

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton barBack;

  @NonNull
  public final AppCompatImageButton barClose;

  @NonNull
  public final AppCompatImageButton barRight;

  @NonNull
  public final AppCompatImageButton barShare;

  @NonNull
  public final TextView barTitle;

  /**
   * Holds the same object as rootView rather than a separate child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Called only by bind, once all five buttons and the title, plus the toolbar container, have
   * been found.
   */
  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton barBack,
      @NonNull AppCompatImageButton barClose, @NonNull AppCompatImageButton barRight,
      @NonNull AppCompatImageButton barShare, @NonNull TextView barTitle,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barClose = barClose;
    this.barRight = barRight;
    this.barShare = barShare;
    this.barTitle = barTitle;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to build the root's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts and searches.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.bar_right;
      AppCompatImageButton barRight = rootView.findViewById(id);
      if (barRight == null) {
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

      // No id check here, because contentLayout is the root itself; this cast fails with
      // ClassCastException if the root is not a LinearLayout, before toolbar_layout is even looked
      // up.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // rootView is passed both as the root and as contentLayout, so both fields point to the same
      // view.
      return new ActivityWebBinding((LinearLayout) rootView, barBack, barClose, barRight, barShare,
          barTitle, contentLayout, toolbarLayout);
    }
    // Names the missing id, and can only be one of the six looked up above, never one for
    // contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
