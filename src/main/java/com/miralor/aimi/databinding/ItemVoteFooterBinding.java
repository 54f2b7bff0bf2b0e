/*
 * Binds the item_vote_footer layout, a LinearLayout holding a Button and an EditText, into a typed
 * holder. inflate creates the tree and passes it to bind, which checks both ids in order and
 * throws naming the first one it cannot find.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemVoteFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final EditText editInput;

  /**
   * Private, so bind is the only creator and both children are non-null when stored.
   */
  private ItemVoteFooterBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull EditText editInput) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.editInput = editInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so inflate returns the footer root itself, while the parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_vote_footer, parent, false);
    // Attaching by hand needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.action_button;
      // ItemVoteBinding looks up the same action_button id as a TextView. Here the view must be a
      // Button, or the implicit cast throws ClassCastException.
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = rootView.findViewById(id);
      if (editInput == null) {
        break missingId;
      }

      // The root cast requires item_vote_footer to have a LinearLayout at its top.
      return new ItemVoteFooterBinding((LinearLayout) rootView, actionButton, editInput);
    }
    // id names action_button or edit_input, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
