/*
 * Binds the refresh_header layout: a RelativeLayout root containing two required ImageViews,
 * phLogo and shadow. bind checks ph_logo before shadow and builds the instance only when both
 * exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class RefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView phLogo;

  @NonNull
  public final ImageView shadow;

  private RefreshHeaderBinding(@NonNull RelativeLayout root, @NonNull ImageView phLogo,
      @NonNull ImageView shadow) {
    this.root = root;
    this.phLogo = phLogo;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater hands back the refresh_header root itself. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    // If both images are missing, the message names ph_logo. The block is left at the first failed
    // lookup, and id is not updated after that.
    missingId: {
      id = R.id.ph_logo;
      ImageView phLogo = rootView.findViewById(id);
      if (phLogo == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      return new RefreshHeaderBinding((RelativeLayout) rootView, phLogo, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
