/*
 * Binds the dialog_select_lock layout, whose root is a ConstraintLayout, to six typed child
 * references. Inflation goes through the three-argument inflate into bind. bind checks cancel_tv,
 * contact_us, image, lock_name_layout, tip and title in that order, so only the first absent id is
 * reported. The private constructor sets each reference once, and none of them changes afterwards.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DialogSelectLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are declared as AppCompat types, so the views under these ids must be
   * AppCompatTextView or AppCompatImageView, or subclasses of them. Otherwise the typed
   * assignments in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView cancelTv;

  @NonNull
  public final AppCompatTextView contactUs;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout lockNameLayout;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final AppCompatTextView title;

  private DialogSelectLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelTv, @NonNull AppCompatTextView contactUs,
      @NonNull AppCompatImageView image, @NonNull LinearLayout lockNameLayout,
      @NonNull AppCompatTextView tip, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.contactUs = contactUs;
    this.image = image;
    this.lockNameLayout = lockNameLayout;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs for its cast. When attachToParent is true the root is added afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_select_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      AppCompatTextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.contact_us;
      AppCompatTextView contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock_name_layout;
      LinearLayout lockNameLayout = rootView.findViewById(id);
      if (lockNameLayout == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new DialogSelectLockBinding((ConstraintLayout) rootView, cancelTv, contactUs, image,
          lockNameLayout, tip, title);
    }
    // For example, if title alone is missing, every earlier lookup succeeds, id ends as
    // R.id.title, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
