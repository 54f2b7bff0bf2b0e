/*
 * Wraps R.layout.item_footer_1, whose root is a single TextView with no child lookups, so the
 * binding carries only that root.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemFooter1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFooter1Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooter1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooter1Binding bind(@NonNull View rootView) {
    // The bindings with children fail on a missing id, but this one checks the argument itself and
    // throws a NullPointerException with the message rootView when bind gets null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the view passed in is not a TextView.
    return new ItemFooter1Binding((TextView) rootView);
  }
}
