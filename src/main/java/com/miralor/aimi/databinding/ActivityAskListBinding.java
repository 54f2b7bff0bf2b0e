/*
 * Wraps the activity_ask_list layout: a RelativeLayout root holding a Button with ID
 * ask_for_live_btn and an IRecyclerView with ID recycler_view. inflate creates the tree and hands
 * its root to bind, which finds both children before constructing the binding. A missing child
 * makes bind throw a NullPointerException named after that view.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public final class ActivityAskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button askForLiveButton;

  /**
   * Typed as IRecyclerView, so the view with ID recycler_view in this layout must be that class
   * for the cast in bind to succeed.
   */
  @NonNull
  public final IRecyclerView recyclerView;

  private ActivityAskListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button askForLiveButton, @NonNull IRecyclerView recyclerView) {
    this.rootView = rootView;
    this.askForLiveButton = askForLiveButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the root is added to it only after
   * inflation.
   */
  @NonNull
  public static ActivityAskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskListBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, so if both views are missing, the error names ask_for_live_btn.
    missingId: {
      id = R.id.ask_for_live_btn;
      Button askForLiveButton = rootView.findViewById(id);
      if (askForLiveButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      IRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new ActivityAskListBinding((RelativeLayout) rootView, askForLiveButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
