/*
 * Holds a typed reference to the single RecyclerView in the activity_property_list layout. inflate
 * builds the tree from that layout and hands its root to bind, which looks up the list by id and
 * wraps it together with the LinearLayout root. A missing list raises a NullPointerException
 * naming the id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityPropertyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with id recyclerView, not to an id matching the field name.
   */
  @NonNull
  public final RecyclerView propertyList;

  private ActivityPropertyListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView propertyList) {
    this.rootView = rootView;
    this.propertyList = propertyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; if attachToParent is true the root is added by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_property_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView propertyList = rootView.findViewById(id);
      if (propertyList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityPropertyListBinding((LinearLayout) rootView, propertyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
