/*
 * Binds item_community_events, a ConstraintLayout holding a title TextView, a "more" TextView and
 * a HorizontalRecycler from the app's widget package. bind looks up community_title_tv, more_tv
 * and recycler_view in that order. The first missing one aborts construction with a
 * NullPointerException naming that resource, so only a fully resolved layout yields a binding.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.HorizontalRecycler;

public final class ItemCommunityEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView communityTitle;

  @NonNull
  public final TextView moreText;

  /**
   * Typed as the app's own HorizontalRecycler, so the layout's recycler_view must be that class
   * for the lookup's assignment to succeed.
   */
  @NonNull
  public final HorizontalRecycler recyclerView;

  private ItemCommunityEventsBinding(@NonNull ConstraintLayout root,
      @NonNull TextView communityTitle, @NonNull TextView moreText,
      @NonNull HorizontalRecycler recyclerView) {
    this.root = root;
    this.communityTitle = communityTitle;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommunityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the ConstraintLayout receives parent's layout params but
    // stays detached until the branch below.
    View root = inflater.inflate(R.layout.item_community_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names drop the _tv suffix: communityTitle comes from community_title_tv and moreText
      // from more_tv.
      id = R.id.community_title_tv;
      TextView communityTitle = rootView.findViewById(id);
      if (communityTitle == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      HorizontalRecycler recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemCommunityEventsBinding((ConstraintLayout) rootView, communityTitle, moreText,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
