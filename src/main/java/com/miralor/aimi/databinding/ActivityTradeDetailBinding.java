/*
 * View binding for the trade-detail screen: a ConstraintLayout root with start and end date text
 * views, a RecyclerView, and three nested bindings for the empty layout, the init layout and the
 * toolbar. bind looks up the six ids in a fixed order, wrapping each nested one as soon as it is
 * found, and throws with the resource name of the first id it cannot find.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityTradeDetailBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding objects rather than Views, so the children of these nested layouts are reached
   * through their fields.
   */
  @NonNull
  public final LayoutEmptyCommonBinding emptyLayout;

  @NonNull
  public final AppCompatTextView endDateTv;

  @NonNull
  public final InitLayoutBinding initLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startDateTv;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  private ActivityTradeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyCommonBinding emptyLayout, @NonNull AppCompatTextView endDateTv,
      @NonNull InitLayoutBinding initLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView startDateTv, @NonNull ToolBarBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.endDateTv = endDateTv;
    this.initLayout = initLayout;
    this.recyclerView = recyclerView;
    this.startDateTv = startDateTv;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only; the root is added to parent separately and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after a break knows which id failed.
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, so LayoutEmptyCommonBinding.bind
      // runs before end_date_tv and the later ids are looked up.
      LayoutEmptyCommonBinding binding_emptyLayout = LayoutEmptyCommonBinding.bind(emptyLayout);

      id = R.id.end_date_tv;
      AppCompatTextView endDateTv = rootView.findViewById(id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.init_layout;
      View initLayout = rootView.findViewById(id);
      if (initLayout == null) {
        break missingId;
      }
      InitLayoutBinding binding_initLayout = InitLayoutBinding.bind(initLayout);

      id = R.id.recycler_view;
      // Assigned as RecyclerView, so a different view class registered under recycler_view throws
      // ClassCastException here rather than reporting a missing id.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      AppCompatTextView startDateTv = rootView.findViewById(id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbarLayout = ToolBarBinding.bind(toolbarLayout);

      // Arguments must follow the constructor's parameter order; the three nested ones pass the
      // bindings, not the raw Views found above.
      return new ActivityTradeDetailBinding((ConstraintLayout) rootView, binding_emptyLayout,
          endDateTv, binding_initLayout, recyclerView, startDateTv, binding_toolbarLayout);
    }
    // For example, a layout without start_date_tv leaves id at R.id.start_date_tv, and the
    // exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
