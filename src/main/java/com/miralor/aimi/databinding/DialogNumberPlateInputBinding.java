/*
 * Binds the dialog_number_plate_input layout, which holds a Button and an InputView from the
 * parkingwang keyboard library under a LinearLayout root. The inflate methods build the tree and
 * delegate to bind. bind finds both children by id, or throws naming the first one it cannot find.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.parkingwang.keyboard.view.InputView;
import com.miralor.aimi.R;

/** Binding for {@code R.layout.dialog_number_plate_input} as {@link DialogNumberPlateInputBinding}. */
public final class DialogNumberPlateInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Declared as a Button even though it is looked up under the check_box id.
   */
  @NonNull
  public final Button checkBox;

  @NonNull
  public final InputView inputView;

  private DialogNumberPlateInputBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button checkBox, @NonNull InputView inputView) {
    this.rootLayout = rootLayout;
    this.checkBox = checkBox;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNumberPlateInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberPlateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attachment depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.dialog_number_plate_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberPlateInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_box;
      Button checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.input_view;
      // Assigning to InputView needs the view at input_view to be that type or a subclass;
      // otherwise the assignment throws ClassCastException.
      InputView inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new DialogNumberPlateInputBinding((LinearLayout) rootView, checkBox, inputView);
    }
    // The message names check_box if that lookup failed first, and input_view otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
