/*
 * Binds the init_layout layout to typed fields for its loading view, its network-error view and
 * its reload button. inflate builds the tree and can add it to a parent, then calls bind. bind
 * takes the root itself as the content layout and looks up the other three views by ID. If one is
 * missing, binding fails with an exception that names its ID.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class InitLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to it without any lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final LinearLayout networkErrorLayout;

  @NonNull
  public final AppCompatButton reloadBtn;

  private InitLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout loadingLayout,
      @NonNull LinearLayout networkErrorLayout, @NonNull AppCompatButton reloadBtn) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.networkErrorLayout = networkErrorLayout;
    this.reloadBtn = reloadBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind; parent is still
    // used to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.init_layout, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup and can never break out of the block. A root that is not
      // a RelativeLayout therefore throws ClassCastException before any ID is checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      LinearLayout networkErrorLayout = rootView.findViewById(id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      // The layout ID is reload, while the field is named reloadBtn.
      id = R.id.reload;
      AppCompatButton reloadBtn = rootView.findViewById(id);
      if (reloadBtn == null) {
        break missingId;
      }

      return new InitLayoutBinding((RelativeLayout) rootView, contentLayout, loadingLayout,
          networkErrorLayout, reloadBtn);
    }
    // Only the three looked-up IDs can reach here; getResourceName gives the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
