/*
 * Gathers the seven named views of activity_identity_select into final fields behind a
 * LinearLayout root. These include a plain RecyclerView, an IRecyclerView, an IndexBar and an
 * AVLoadingIndicatorView. The inflate overloads create the tree and defer to bind. bind resolves
 * each id in order and either builds the instance or throws an exception naming the first id it
 * could not find.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;
import com.miralor.aimi.widget.ScrollBar.IndexBar;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public final class ActivityIdentitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentCity;

  /**
   * IndexBar comes from the app's widget package, so the cast in bind requires the layout to
   * declare that class, or a subclass, under the indexBar id.
   */
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  /**
   * The two lists differ in type: only the right one is cast to IRecyclerView, so swapping their
   * classes in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final IRecyclerView recyclerViewRight;

  @NonNull
  public final TextView tvSideBarHint;

  private ActivityIdentitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentCity, @NonNull IndexBar indexBar,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull LinearLayout locationLayout,
      @NonNull RecyclerView recyclerViewLeft, @NonNull IRecyclerView recyclerViewRight,
      @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.currentCity = currentCity;
    this.indexBar = indexBar;
    this.loadingView = loadingView;
    this.locationLayout = locationLayout;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the inflated root; attaching, when asked for,
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_identity_select, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentitySelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.current_city;
      TextView currentCity = (TextView) rootView.findViewById(id);
      if (currentCity == null) {
        break missingId;
      }

      // indexBar, recyclerViewLeft, recyclerViewRight and tvSideBarHint are camelCase ids, unlike
      // current_city, loading_view and location_layout. Renaming them in the layout changes the
      // R.id names this method refers to.
      id = R.id.indexBar;
      IndexBar indexBar = (IndexBar) rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = (LinearLayout) rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewLeft;
      RecyclerView recyclerViewLeft = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.recyclerViewRight;
      IRecyclerView recyclerViewRight = (IRecyclerView) rootView.findViewById(id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = (TextView) rootView.findViewById(id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // The cast of the root runs only after all seven children are found, so a root of another
      // type fails here with ClassCastException.
      return new ActivityIdentitySelectBinding((LinearLayout) rootView, currentCity, indexBar,
          loadingView, locationLayout, recyclerViewLeft, recyclerViewRight, tvSideBarHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported, with current_city checked first and
    // tvSideBarHint last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
