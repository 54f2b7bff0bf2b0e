/*
 * Binds the item_item_shopping layout, a RelativeLayout root holding one TextView with ID test_tv.
 * inflate creates the tree and hands its root to bind. bind finds test_tv, throws if it is absent,
 * and returns a binding holding the root and that TextView.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemItemShoppingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView testTv;

  private ItemItemShoppingBinding(@NonNull RelativeLayout rootView, @NonNull TextView testTv) {
    this.rootView = rootView;
    this.testTv = testTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_item_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemShoppingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.test_tv;
      TextView testTv = rootView.findViewById(id);
      if (testTv == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a missing test_tv is reported before a wrong root
      // type.
      return new ItemItemShoppingBinding((RelativeLayout) rootView, testTv);
    }
    // With only one lookup, id here is always R.id.test_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
