/*
 * Gives typed references to the nine child views of the dialog_unlock_fail layout and to its
 * RelativeLayout root. Callers either inflate the layout, which hands the root to bind, or call
 * bind on a tree they already hold. bind looks the ids up in a fixed order, ending with
 * unlock_button, and calls the private constructor only when all nine are found. Its views match
 * DialogSearchLockFailBinding's plus unlockButton, but the two classes share no code, so a change
 * to one layout's ids is not reflected in the other.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.miralor.aimi.R;

public final class DialogUnlockFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView specialTip;

  /**
   * Typed as the com.suke.widget SwitchButton. A view of another class under switch_frequency
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final SwitchButton switchFrequency;

  @NonNull
  public final RelativeLayout switchFrequencyLayout;

  @NonNull
  public final TextView tip;

  /**
   * Checked last in bind, so a layout missing only this button fails after all eight other lookups
   * succeed.
   */
  @NonNull
  public final Button unlockButton;

  private DialogUnlockFailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView contactUs, @NonNull ImageView image,
      @NonNull TextView msg, @NonNull TextView specialTip, @NonNull SwitchButton switchFrequency,
      @NonNull RelativeLayout switchFrequencyLayout, @NonNull TextView tip,
      @NonNull Button unlockButton) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.contactUs = contactUs;
    this.image = image;
    this.msg = msg;
    this.specialTip = specialTip;
    this.switchFrequency = switchFrequency;
    this.switchFrequencyLayout = switchFrequencyLayout;
    this.tip = tip;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound.
    // Attaching is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlock_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.contact_us;
      TextView contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.special_tip;
      TextView specialTip = rootView.findViewById(id);
      if (specialTip == null) {
        break missingId;
      }

      id = R.id.switch_frequency;
      SwitchButton switchFrequency = rootView.findViewById(id);
      if (switchFrequency == null) {
        break missingId;
      }

      id = R.id.switch_frequency_layout;
      RelativeLayout switchFrequencyLayout = rootView.findViewById(id);
      if (switchFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      Button unlockButton = rootView.findViewById(id);
      if (unlockButton == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogUnlockFailBinding((RelativeLayout) rootView, closeDialog, contactUs, image,
          msg, specialTip, switchFrequency, switchFrequencyLayout, tip, unlockButton);
    }
    // Example: with close_dialog present but contact_us absent, the block breaks on the second
    // lookup and the exception names contact_us.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
