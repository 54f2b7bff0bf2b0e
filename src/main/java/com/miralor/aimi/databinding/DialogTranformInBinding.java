/*
 * View binding for the dialog_tranform_in layout: a ConstraintLayout root and one
 * AppCompatEditText, amountEdit. inflate builds the layout and bind checks that amount_edit is
 * found before constructing the binding.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DialogTranformInBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText amountEdit;

  private DialogTranformInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText amountEdit) {
    this.rootView = rootView;
    this.amountEdit = amountEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranformInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranformInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view joins parent through addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tranform_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranformInBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means amount_edit was not found, so the message always
    // names that id.
    missingId: {
      id = R.id.amount_edit;
      AppCompatEditText amountEdit = rootView.findViewById(id);
      if (amountEdit == null) {
        break missingId;
      }

      // Root is cast to ConstraintLayout, so the layout's top view must be of that class.
      return new DialogTranformInBinding((ConstraintLayout) rootView, amountEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
