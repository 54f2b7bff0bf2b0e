/*
 * Binds the item_lock_apply_active_header layout, exposing its remarkInput EditText and
 * submitButton AppCompatButton under a LinearLayout root. Both inflate overloads and direct
 * callers go through bind. bind requires remark_input and submit_button to exist under the root
 * and returns a binding that holds all three views.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemLockApplyActiveHeaderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final EditText remarkInput;

  @NonNull public final AppCompatButton submitButton;

  private ItemLockApplyActiveHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText remarkInput, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.remarkInput = remarkInput;
    this.submitButton = submitButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockApplyActiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockApplyActiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's type shape the root's
    // layout params. The view joins the parent only through addView below.
    View root = inflater.inflate(R.layout.item_lock_apply_active_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockApplyActiveHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.remark_input;
      EditText remarkInput = rootView.findViewById(id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      // The lookup is typed as AppCompatButton, so another view class with this id throws
      // ClassCastException rather than breaking out.
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // A LinearLayout root is required. A root of another class throws at this cast, after both
      // lookups have passed.
      return new ItemLockApplyActiveHeaderBinding((LinearLayout) rootView, remarkInput,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
