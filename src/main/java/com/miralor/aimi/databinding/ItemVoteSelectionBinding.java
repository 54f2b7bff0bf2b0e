/*
 * Binds the three child views of the item_vote_selection layout into typed fields, so callers do
 * not repeat findViewById calls. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id and then constructs the binding, or fails with
 * the resource name of the first child it cannot find. Instances hold only final view references
 * and keep no other state.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemVoteSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private ItemVoteSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while adding the view is left to the step below. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_vote_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing. For example, if background is found but icon is absent, the message names
    // R.id.icon.
    missingId: {
      id = R.id.background;
      LinearLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException even when all children are found.
      return new ItemVoteSelectionBinding((LinearLayout) rootView, background, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
