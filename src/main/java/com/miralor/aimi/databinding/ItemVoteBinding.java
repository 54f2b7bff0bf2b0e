/*
 * Binds the item_vote layout, a FrameLayout with three text views and an image, into a holder of
 * typed final fields. inflate builds the tree and hands the root to bind. bind resolves
 * action_button, date, icon and title in turn and throws for the first one that is absent.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemVoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed TextView although the id is action_button. Any TextView subclass in the layout satisfies
   * this field.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only source of holders, and all four children are checked non-null
   * first.
   */
  private ItemVoteBinding(@NonNull FrameLayout rootView, @NonNull TextView actionButton,
      @NonNull TextView dateText, @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dateText = dateText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the item root with layout parameters
    // suited to that parent.
    View root = inflater.inflate(R.layout.item_vote, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.action_button;
      TextView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here.
      return new ItemVoteBinding((FrameLayout) rootView, actionButton, dateText, iconImage,
          titleText);
    }
    // For example, with action_button and date present but icon missing, the message names icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
