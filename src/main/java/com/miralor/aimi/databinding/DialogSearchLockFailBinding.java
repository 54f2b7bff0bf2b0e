/*
 * Gives typed, final references to the views of the dialog_search_lock_fail layout. Both inflate
 * overloads produce the root and pass it to bind. A caller can also call bind on a tree that was
 * inflated elsewhere. bind finds eight child views by id in a fixed order and passes them, with
 * the root, to the private constructor. If any id is absent, no binding is built and a
 * NullPointerException names the first one missing.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.miralor.aimi.R;

public final class DialogSearchLockFailBinding implements ViewBinding {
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
   * This widget comes from the com.suke.widget library. If the view found under switch_frequency
   * is not a SwitchButton, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchFrequency;

  @NonNull
  public final RelativeLayout switchFrequencyLayout;

  @NonNull
  public final TextView tip;

  private DialogSearchLockFailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView contactUs, @NonNull ImageView image,
      @NonNull TextView msg, @NonNull TextView specialTip, @NonNull SwitchButton switchFrequency,
      @NonNull RelativeLayout switchFrequencyLayout, @NonNull TextView tip) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.contactUs = contactUs;
    this.image = image;
    this.msg = msg;
    this.specialTip = specialTip;
    this.switchFrequency = switchFrequency;
    this.switchFrequencyLayout = switchFrequencyLayout;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchLockFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchLockFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params. Attaching is done by hand afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_search_lock_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchLockFailBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout root to be a RelativeLayout, the type getRoot returns.
      return new DialogSearchLockFailBinding((RelativeLayout) rootView, closeDialog, contactUs,
          image, msg, specialTip, switchFrequency, switchFrequencyLayout, tip);
    }
    // Reached only through a break, so id names the lookup that failed. For example, if
    // close_dialog, contact_us and image are found but msg is not, the message reports msg's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
