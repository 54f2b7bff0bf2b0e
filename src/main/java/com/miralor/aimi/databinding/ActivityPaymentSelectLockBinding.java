/*
 * Binds the activity_payment_select_lock layout into a commit button and a RecyclerView under a
 * LinearLayout root. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * commit_order and then recyclerView, and throws a NullPointerException naming whichever is absent
 * first.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityPaymentSelectLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatButton commitOrder;

  /**
   * A plain androidx RecyclerView, unlike the IRecyclerView in the list and message bindings, even
   * though the id name is the same; the cast in bind follows this type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPaymentSelectLockBinding(@NonNull LinearLayout root,
      @NonNull AppCompatButton commitOrder, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.commitOrder = commitOrder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPaymentSelectLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSelectLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_select_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSelectLockBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so the throw after the block names the one that was
    // not found.
    int id;
    missingId: {
      id = R.id.commit_order;
      AppCompatButton commitOrder = (AppCompatButton) rootView.findViewById(id);
      if (commitOrder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout top element; any other root throws ClassCastException.
      return new ActivityPaymentSelectLockBinding((LinearLayout) rootView, commitOrder,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
