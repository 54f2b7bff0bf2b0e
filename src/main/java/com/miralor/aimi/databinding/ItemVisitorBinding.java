/*
 * Gives typed access to the views of the item_visitor layout, whose root is a FrameLayout. Two of
 * the text fields use AutofitTextView from the me.grantland widget library. inflate creates the
 * tree and passes the root to bind, which resolves four ids in order. The layout field is taken
 * from the root itself rather than looked up, so it and getRoot always refer to the same object.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

import me.grantland.widget.AutofitTextView;

public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final AutofitTextView communityNameText;

  /**
   * Holds the same FrameLayout as rootView, filled from the root by a cast instead of an id
   * lookup.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AutofitTextView roomNoText;

  /**
   * Private, so only bind creates holders, after checking each looked-up view for null.
   */
  private ItemVisitorBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull AutofitTextView communityNameText, @NonNull FrameLayout layout,
      @NonNull TextView nameText, @NonNull AutofitTextView roomNoText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.communityNameText = communityNameText;
    this.layout = layout;
    this.nameText = nameText;
    this.roomNoText = roomNoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, so the inflated root, not the parent, is what
    // bind receives.
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.background_view;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.community_name;
      // Assigning the result to AutofitTextView casts it, so a plain TextView under community_name
      // throws ClassCastException rather than reaching the missing-view report.
      AutofitTextView communityNameText = rootView.findViewById(id);
      if (communityNameText == null) {
        break missingId;
      }

      // No lookup happens here, so there is no null check and id is left alone. If name is missing
      // next, the message still names name.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.room_no;
      AutofitTextView roomNoText = rootView.findViewById(id);
      if (roomNoText == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts need the layout root to be a
      // FrameLayout.
      return new ItemVisitorBinding((FrameLayout) rootView, backgroundView, communityNameText,
          layout, nameText, roomNoText);
    }
    // Only background_view, community_name, name or room_no can be reported, since the layout
    // field never fails a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
