/*
 * Wraps the lock_card_item layout: a LinearLayout root with a Button under clickOpen and a
 * TextView under key_name. inflate builds the tree and passes its root to bind. bind looks up both
 * ids in order and throws a NullPointerException naming the first absent one; otherwise the
 * private constructor stores all three views.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class LockCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared Button, so the clickOpen view must be a Button or subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button clickOpenButton;

  @NonNull
  public final TextView keyName;

  private LockCardItemBinding(@NonNull LinearLayout rootView, @NonNull Button clickOpenButton,
      @NonNull TextView keyName) {
    this.rootView = rootView;
    this.clickOpenButton = clickOpenButton;
    this.keyName = keyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, inflate returns the item's LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.lock_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If clickOpen is missing, id still holds clickOpen when the block exits, and key_name is
    // never searched.
    missingId: {
      id = R.id.clickOpen;
      Button clickOpenButton = rootView.findViewById(id);
      if (clickOpenButton == null) {
        break missingId;
      }

      id = R.id.key_name;
      TextView keyName = rootView.findViewById(id);
      if (keyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LockCardItemBinding((LinearLayout) rootView, clickOpenButton, keyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
