/*
 * Wraps the lock_list_item layout: a LinearLayout root holding one TextView found by the key_name
 * id, the same id name that lock_card_item uses. bind checks that single lookup and throws with
 * the resource name if it is absent.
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

public final class LockListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyName;

  private LockListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView keyName) {
    this.rootView = rootView;
    this.keyName = keyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, inflate returns the item's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.lock_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockListItemBinding bind(@NonNull View rootView) {
    int id = R.id.key_name;
    TextView keyName = rootView.findViewById(id);
    // A single required child needs no labeled block; the failure is reported directly with the
    // id's resource name.
    if (keyName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LockListItemBinding((LinearLayout) rootView, keyName);
  }
}
