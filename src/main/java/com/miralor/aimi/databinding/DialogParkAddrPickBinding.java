/*
 * Binds the dialog_park_addr_pick layout: an EditText and a RecyclerView under a LinearLayout
 * root. inflate creates the view tree from the layout and passes it to bind. bind looks up the
 * text field first and then the list, and returns the binding only when both are present. If
 * either is absent, it throws, naming the first id that was not found.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/** Binding for {@code R.layout.dialog_park_addr_pick} as {@link DialogParkAddrPickBinding}. */
public final class DialogParkAddrPickBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogParkAddrPickBinding(@NonNull LinearLayout rootLayout, @NonNull EditText inputText,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.inputText = inputText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogParkAddrPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParkAddrPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater takes layout params from the parent but does not
    // attach the view; that is done conditionally next.
    View root = inflater.inflate(R.layout.dialog_park_addr_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParkAddrPickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.input_text;
      EditText inputText = rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      // This id is named recyclerView, not recycler_view as in other layouts, so the lookup must
      // use this exact constant.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new DialogParkAddrPickBinding((LinearLayout) rootView, inputText, recyclerView);
    }
    // Reports input_text if the first lookup failed, and recyclerView otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
