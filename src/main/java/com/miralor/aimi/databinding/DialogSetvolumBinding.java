/*
 * Binds the dialog_setvolum layout, rooted in a ConstraintLayout, to five typed views: four
 * TextViews and a SeekBar. Both inflate overloads end in bind. bind resolves cancel_tv, ensure_tv,
 * seek_bar, title_tv and value_tv in turn and only then builds the binding through the private
 * constructor. The first id not found aborts with a NullPointerException.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DialogSetvolumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView ensureTv;

  /**
   * A plain platform SeekBar. The binding only holds it; nothing here reads its progress or sets a
   * listener on it.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  private DialogSetvolumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView ensureTv, @NonNull SeekBar seekBar, @NonNull TextView titleTv,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.ensureTv = ensureTv;
    this.seekBar = seekBar;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetvolumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetvolumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is this layout's root. parent must
    // be non-null if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_setvolum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetvolumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.ensure_tv;
      TextView ensureTv = rootView.findViewById(id);
      if (ensureTv == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = rootView.findViewById(id);
      if (valueTv == null) {
        break missingId;
      }

      return new DialogSetvolumBinding((ConstraintLayout) rootView, cancelTv, ensureTv, seekBar,
          titleTv, valueTv);
    }
    // Only reached via a break. id still holds the id of the lookup that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
