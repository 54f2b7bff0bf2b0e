/*
 * Binds the network_error_layout view tree, with a single required reload button found by ID. Its
 * LinearLayout root is exposed both through getRoot and as the layout field. The inflate methods
 * create the tree and defer to bind, which throws a NullPointerException naming the ID when the
 * button is absent.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class NetworkErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatButton reload;

  private NetworkErrorLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
      @NonNull AppCompatButton reload) {
    this.root = root;
    this.layout = layout;
    this.reload = reload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root. attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorLayoutBinding bind(@NonNull View rootView) {
    // The root itself becomes the layout field. This cast runs before any lookup, so a root that
    // is not a LinearLayout fails with ClassCastException even when reload exists.
    LinearLayout layout = (LinearLayout) rootView;

    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.reload;
      AppCompatButton reload = rootView.findViewById(id);
      if (reload == null) {
        break missingId;
      }

      return new NetworkErrorLayoutBinding((LinearLayout) rootView, layout, reload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
