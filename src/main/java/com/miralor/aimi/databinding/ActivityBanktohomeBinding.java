/*
 * Gives typed access to eleven views of the activity_banktohome layout. They include views named
 * for a toolbar (title, back, right-side button and text), a RecyclerView, an order button, a
 * prompt text, an empty-state layout with an image, and one more TextView. Callers get an instance
 * from an inflate overload, which inflates the layout and forwards it to bind, or by calling bind
 * on an existing tree. bind resolves the ids one by one in a fixed order and builds the instance
 * only after every lookup succeeds. The first miss becomes a NullPointerException carrying that
 * view's resource name.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityBanktohomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.apply_prompt_tv, so the field name and the XML id differ; search the layout
   * for apply_prompt_tv, not applyPromptText.
   */
  @NonNull
  public final TextView applyPromptText;

  @NonNull
  public final AppCompatImageButton barBack;

  @NonNull
  public final AppCompatImageButton barRight;

  @NonNull
  public final TextView barRightText;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * Despite its name this is an ImageView, and the empty-state container is emptyLayout.
   * ActivityBankbusinesshistoryBinding binds the same id, empty_view, as a RelativeLayout.
   */
  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final AppCompatButton orderButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tv;

  /**
   * Private; bind passes the views in this parameter order, which must match the argument list at
   * its return statement.
   */
  private ActivityBanktohomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyPromptText, @NonNull AppCompatImageButton barBack,
      @NonNull AppCompatImageButton barRight, @NonNull TextView barRightText,
      @NonNull TextView barTitle, @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageView emptyView, @NonNull AppCompatButton orderButton,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.applyPromptText = applyPromptText;
    this.barBack = barBack;
    this.barRight = barRight;
    this.barRightText = barRightText;
    this.barTitle = barTitle;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.orderButton = orderButton;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanktohomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no LayoutParams taken from a parent, since none is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanktohomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root and not the parent. The parent only
    // shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_banktohome, parent, false);
    if (attachToParent) {
      // Precondition: a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanktohomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Views are checked in this sequence, so when several are missing only the first in this
      // list is reported. Reordering the blocks changes which id the error names.
      id = R.id.apply_prompt_tv;
      TextView applyPromptText = rootView.findViewById(id);
      if (applyPromptText == null) {
        break missingId;
      }

      id = R.id.bar_back;
      AppCompatImageButton barBack = rootView.findViewById(id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.bar_right;
      AppCompatImageButton barRight = rootView.findViewById(id);
      if (barRight == null) {
        break missingId;
      }

      id = R.id.bar_right_text;
      TextView barRightText = rootView.findViewById(id);
      if (barRightText == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.order_button;
      AppCompatButton orderButton = rootView.findViewById(id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityBanktohomeBinding((RelativeLayout) rootView, applyPromptText, barBack,
          barRight, barRightText, barTitle, emptyLayout, emptyView, orderButton, recyclerView,
          toolbarLayout, tv);
    }
    // id keeps the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
