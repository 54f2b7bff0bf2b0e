/*
 * Binds the activity_vote_info layout, a LinearLayout root holding one RecyclerView that bind
 * finds by id or else rejects with an exception naming that id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityVoteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after the RecyclerView lookup has succeeded.
   */
  private ActivityVoteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, while parent still shapes its LayoutParams;
    // attaching happens below only when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vote_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    // The break skips the return, so the throw below runs only on failure.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityVoteInfoBinding((LinearLayout) rootView, recyclerView);
    }
    // The message holds the resource name of the recyclerView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
