/*
 * Binds the activity_activity_detail layout: a FrameLayout root whose seven fields cover bar
 * buttons and texts, a join button, an IRecyclerView and the toolbar container. bind resolves all
 * seven ids in a fixed order and constructs the binding only when none is null. The inflate
 * overloads inflate detached, attach on request and delegate to bind. Unlike the account screens,
 * toolbar_layout is kept here as a raw LinearLayout, and the bar views are bound directly on this
 * class.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public final class ActivityActivityDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton barBack;

  @NonNull
  public final AppCompatImageButton barRight;

  @NonNull
  public final TextView barRightText;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final Button buttonJoin;

  /**
   * The recyclerView id is shared with other layouts, but here the expected class is
   * IRecyclerView, so the view under that id must be an IRecyclerView or a subclass.
   */
  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * All eight references arrive already checked by bind. The constructor only assigns them.
   */
  private ActivityActivityDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton barBack, @NonNull AppCompatImageButton barRight,
      @NonNull TextView barRightText, @NonNull TextView barTitle, @NonNull Button buttonJoin,
      @NonNull IRecyclerView recyclerView, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barRight = barRight;
    this.barRightText = barRightText;
    this.barTitle = barTitle;
    this.buttonJoin = buttonJoin;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The bar views are looked up from the root, so they may sit anywhere in the tree, including
      // inside toolbar_layout. The lookup does not require them to be its children.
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

      id = R.id.button_join;
      Button buttonJoin = rootView.findViewById(id);
      if (buttonJoin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      IRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Bound as a LinearLayout, not wrapped in ToolBarBinding. The same id is wrapped in other
      // bindings, so code written for those screens cannot reach the toolbar here through a nested
      // binding.
      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityActivityDetailBinding((FrameLayout) rootView, barBack, barRight,
          barRightText, barTitle, buttonJoin, recyclerView, toolbarLayout);
    }
    // With buttonJoin missing, for example, id holds R.id.button_join at the break and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
