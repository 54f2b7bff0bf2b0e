/*
 * Binds the item_property_header layout, exposing a header text view and a divider LinearLayout
 * under a LinearLayout root. inflate builds the tree and passes its root to bind, which finds both
 * children by id or throws naming the first one absent.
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

public final class ItemPropertyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTitleTv;

  /**
   * Found under id layout_divider; it is a LinearLayout like the root but a separate child view,
   * not the root itself.
   */
  @NonNull
  public final LinearLayout layoutDivider;

  private ItemPropertyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTitleTv, @NonNull LinearLayout layoutDivider) {
    this.rootView = rootView;
    this.headerTitleTv = headerTitleTv;
    this.layoutDivider = layoutDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the header root, not parent; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_property_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView headerTitleTv = rootView.findViewById(id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.layout_divider;
      LinearLayout layoutDivider = rootView.findViewById(id);
      if (layoutDivider == null) {
        break missingId;
      }

      // Reached only when both header_title and layout_divider resolved; the cast fails with
      // ClassCastException for a root of any other type.
      return new ItemPropertyHeaderBinding((LinearLayout) rootView, headerTitleTv, layoutDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
