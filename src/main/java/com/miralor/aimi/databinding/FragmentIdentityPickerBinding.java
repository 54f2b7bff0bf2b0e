/*
 * Wraps the fragment_identity_picker layout: a LinearLayout root holding a TextView ensureButton
 * and two WheelPicker views. Both inflate overloads lead to bind. bind looks up the three ids in
 * order and passes them to the private constructor, or throws naming the first one that is absent.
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

public final class FragmentIdentityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ensureButton;

  @NonNull
  public final WheelPicker wheelLeft;

  @NonNull
  public final WheelPicker wheelRight;

  private FragmentIdentityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ensureButton, @NonNull WheelPicker wheelLeft,
      @NonNull WheelPicker wheelRight) {
    this.rootView = rootView;
    this.ensureButton = ensureButton;
    this.wheelLeft = wheelLeft;
    this.wheelRight = wheelRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that the returned view is the layout root bind expects. Attaching
    // happens afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_identity_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityPickerBinding bind(@NonNull View rootView) {
    // id keeps the view id last looked up, so the error names the first missing view.
    int id;
    // A null lookup breaks out of this block to the throw; the success path returns from inside
    // it.
    missingId: {
      id = R.id.ensure_button;
      TextView ensureButton = rootView.findViewById(id);
      if (ensureButton == null) {
        break missingId;
      }

      // wheelLeft and wheelRight are both WheelPicker, so swapping their ids or constructor
      // arguments would compile and bind the wrong wheels.
      id = R.id.wheel_left;
      WheelPicker wheelLeft = rootView.findViewById(id);
      if (wheelLeft == null) {
        break missingId;
      }

      id = R.id.wheel_right;
      WheelPicker wheelRight = rootView.findViewById(id);
      if (wheelRight == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other top view throws ClassCastException after
      // all three lookups succeed.
      return new FragmentIdentityPickerBinding((LinearLayout) rootView, ensureButton, wheelLeft,
          wheelRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
