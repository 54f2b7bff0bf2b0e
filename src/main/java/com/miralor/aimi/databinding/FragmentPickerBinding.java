/*
 * Wraps fragment_picker: a LinearLayout root with a TextView ensureButton and one WheelPicker.
 * Both inflate overloads end in bind. bind looks up ensure_button and then wheel, then constructs
 * the binding or throws naming the first id that is absent.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.miralor.aimi.R;

public final class FragmentPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ensureButton;

  @NonNull
  public final WheelPicker wheel;

  private FragmentPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView ensureButton,
      @NonNull WheelPicker wheel) {
    this.rootView = rootView;
    this.ensureButton = ensureButton;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the LinearLayout root as the result handed to bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickerBinding bind(@NonNull View rootView) {
    // id keeps the view id last looked up, so the error names the first missing view.
    int id;
    // Lookups stop at the first null and jump to the throw. For instance, if only wheel is absent,
    // id holds R.id.wheel when the name is read.
    missingId: {
      id = R.id.ensure_button;
      TextView ensureButton = rootView.findViewById(id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelPicker wheel = rootView.findViewById(id);
      if (wheel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new FragmentPickerBinding((LinearLayout) rootView, ensureButton, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
