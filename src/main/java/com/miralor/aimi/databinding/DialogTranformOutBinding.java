/*
 * View binding for the dialog_tranform_out layout, with the same shape as DialogTranformInBinding:
 * a ConstraintLayout root and one AppCompatEditText found under amount_edit. Only the layout it
 * inflates differs.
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

public final class DialogTranformOutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText amountEdit;

  private DialogTranformOutBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogTranformOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranformOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the view take layout params from parent; it is
    // attached only by the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tranform_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranformOutBinding bind(@NonNull View rootView) {
    int id;
    // The lone lookup means any break comes from amount_edit, and the message below names that
    // resource.
    missingId: {
      id = R.id.amount_edit;
      // Assigned as AppCompatEditText, so another view class under amount_edit throws
      // ClassCastException instead of reaching the missing-id path.
      AppCompatEditText amountEdit = rootView.findViewById(id);
      if (amountEdit == null) {
        break missingId;
      }

      return new DialogTranformOutBinding((ConstraintLayout) rootView, amountEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
