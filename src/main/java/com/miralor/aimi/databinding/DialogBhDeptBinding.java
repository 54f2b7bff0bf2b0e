/*
 * View binding for the dialog_bh_dept layout, whose LinearLayout root holds a text input and a
 * RecyclerView. bind finds the two by id, edit first, and throws with the resource name of
 * whichever is missing first.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DialogBhDeptBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogBhDeptBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText edit,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.edit = edit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBhDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBhDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the explicit addView below, which
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bh_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBhDeptBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here, leaving id set to that lookup's id for the message below.
    missingId: {
      id = R.id.edit;
      AppCompatEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a layout whose root is another class throws ClassCastException.
      return new DialogBhDeptBinding((LinearLayout) rootView, edit, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
