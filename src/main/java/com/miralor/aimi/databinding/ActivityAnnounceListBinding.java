/*
 * Wraps the activity_announce_list layout, whose LinearLayout root holds seven required children.
 * These are two AppCompatImageButtons, two TextViews, an IRecyclerView list, a RelativeLayout with
 * ID toolbar_layout and a view with ID top_view. inflate creates the tree and passes its root to
 * bind, which resolves each child by ID before the private constructor stores it. If any lookup
 * fails, bind throws a NullPointerException naming that view's resource instead of returning a
 * binding.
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

public final class ActivityAnnounceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton barBack;

  @NonNull
  public final AppCompatImageButton barRight;

  @NonNull
  public final TextView barRightText;

  @NonNull
  public final TextView barTitle;

  /**
   * Must be the project's IRecyclerView or a subclass. The assignment from findViewById inserts a
   * cast that fails with ClassCastException otherwise.
   */
  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final View topView;

  /**
   * Private; bind is the only caller, and it supplies views already checked for null.
   */
  private ActivityAnnounceListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton barBack, @NonNull AppCompatImageButton barRight,
      @NonNull TextView barRightText, @NonNull TextView barTitle,
      @NonNull IRecyclerView recyclerView, @NonNull RelativeLayout toolbarLayout,
      @NonNull View topView) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barRight = barRight;
    this.barRightText = barRightText;
    this.barTitle = barTitle;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnounceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced for addView.
   */
  @NonNull
  public static ActivityAnnounceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned and passed to bind;
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_announce_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnounceListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the first ID in this order
    // that was not found.
    missingId: {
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

      id = R.id.recyclerView;
      IRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAnnounceListBinding((LinearLayout) rootView, barBack, barRight,
          barRightText, barTitle, recyclerView, toolbarLayout, topView);
    }
    // Builds the error text from the resource name of the missing ID, for example the entry
    // bar_title if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
