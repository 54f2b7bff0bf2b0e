/*
 * Binds the item_activity_divider layout: a LinearLayout root with two required TextViews and one
 * required child kept as a plain View. Each inflate overload produces the view tree and passes it
 * to bind, which finds the three children by ID in the order action, block, count. It throws a
 * NullPointerException naming the first one missing, and otherwise builds the binding through the
 * private constructor.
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

import com.miralor.aimi.R;

public final class ItemActivityDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final View block;

  @NonNull
  public final TextView count;

  private ItemActivityDividerBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull View block, @NonNull TextView count) {
    this.rootView = rootView;
    this.action = action;
    this.block = block;
    this.count = count;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      TextView action = (TextView) rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.block;
      // No cast is applied, so any View subclass with the block ID satisfies the check; only its
      // absence can fail.
      View block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout passes every lookup and fails only here, with
      // ClassCastException.
      return new ItemActivityDividerBinding((LinearLayout) rootView, action, block, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
