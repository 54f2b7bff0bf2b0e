/*
 * Holds the item_bank_to_home_type_item layout, whose root is a TextView that also serves as
 * textView. There are no child lookups, so binding can never fail on a missing ID.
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

public final class ItemBankToHomeTypeItemBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView textView;

  private ItemBankToHomeTypeItemBinding(@NonNull TextView root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemBankToHomeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankToHomeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_to_home_type_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankToHomeTypeItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below, since casting null succeeds, and
    // would produce a binding holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ItemBankToHomeTypeItemBinding((TextView) rootView, textView);
  }
}
