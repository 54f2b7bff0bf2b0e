/*
 * Gives typed access to the views of the dialog_input_text layout so callers need not look them up
 * by id. Either inflate overload builds the view tree from that layout and hands its root to bind.
 * bind looks up six required children by id in a fixed order, then either returns a binding
 * holding all of them or throws an exception naming the first id it could not find. Every field is
 * set once in the private constructor, which only bind calls.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/** Binding for {@code R.layout.dialog_input_text} as {@link DialogInputTextBinding}. */
public final class DialogInputTextBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout object as rootView, because bind passes the one cast root in
   * both slots; getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout barrageArea;

  @NonNull
  public final Button barrageButton;

  @NonNull
  public final LinearLayout confirmArea;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final LinearLayout inputDialogView;

  /**
   * Public handle on the layout root, identical to the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  private DialogInputTextBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout barrageArea, @NonNull Button barrageButton,
      @NonNull LinearLayout confirmArea, @NonNull Button confirmButton,
      @NonNull EditText inputMessage, @NonNull LinearLayout inputDialogView,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.barrageArea = barrageArea;
    this.barrageButton = barrageButton;
    this.confirmArea = confirmArea;
    this.confirmButton = confirmButton;
    this.inputMessage = inputMessage;
    this.inputDialogView = inputDialogView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated without layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can derive layout params from it
    // without adding the view; the view is added below only when the caller asks.
    View root = inflater.inflate(R.layout.dialog_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrage_area;
      LinearLayout barrageArea = rootView.findViewById(id);
      if (barrageArea == null) {
        break missingId;
      }

      id = R.id.barrage_btn;
      Button barrageButton = rootView.findViewById(id);
      if (barrageButton == null) {
        break missingId;
      }

      id = R.id.confirm_area;
      LinearLayout confirmArea = rootView.findViewById(id);
      if (confirmArea == null) {
        break missingId;
      }

      id = R.id.confrim_btn;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText inputMessage = rootView.findViewById(id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      LinearLayout inputDialogView = rootView.findViewById(id);
      if (inputDialogView == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout; any other type fails here with
      // ClassCastException instead of the missing-view exception.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new DialogInputTextBinding((RelativeLayout) rootView, barrageArea, barrageButton,
          confirmArea, confirmButton, inputMessage, inputDialogView, rootView2);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null. For
    // example, if barrage_btn is absent, the message names that id and the four later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
