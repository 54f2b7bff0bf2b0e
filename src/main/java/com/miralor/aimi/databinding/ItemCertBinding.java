/*
 * Binds item_cert, a LinearLayout root, to seven child views: two Buttons, three TextViews and two
 * ImageViews. bind fetches them one ID at a time in the order action_button, cert_status,
 * community_address, community_name, renew_button, type, type_icon. It stops at the first absent
 * view and reports its resource name in a NullPointerException. Callers get a binding only when
 * all seven are found, so every public field is non-null.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemCertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView certStatus;

  @NonNull
  public final TextView communityAddress;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final Button renewButton;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final ImageView typeIcon;

  private ItemCertBinding(@NonNull LinearLayout root, @NonNull Button actionButton,
      @NonNull TextView certStatus, @NonNull TextView communityAddress,
      @NonNull TextView communityName, @NonNull Button renewButton, @NonNull ImageView typeImage,
      @NonNull ImageView typeIcon) {
    this.root = root;
    this.actionButton = actionButton;
    this.certStatus = certStatus;
    this.communityAddress = communityAddress;
    this.communityName = communityName;
    this.renewButton = renewButton;
    this.typeImage = typeImage;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the short overload: parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertBinding bind(@NonNull View rootView) {
    // Each step below assigns id before its lookup, so the code after the labeled block knows
    // which lookup failed. Example: if cert_status is absent, id is R.id.cert_status when the
    // break fires, and the message names cert_status.
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cert_status;
      TextView certStatus = rootView.findViewById(id);
      if (certStatus == null) {
        break missingId;
      }

      id = R.id.community_address;
      TextView communityAddress = rootView.findViewById(id);
      if (communityAddress == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = rootView.findViewById(id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.renew_button;
      Button renewButton = rootView.findViewById(id);
      if (renewButton == null) {
        break missingId;
      }

      // The layout ID is type while the field is typeImage, so renaming either side requires
      // matching the other.
      id = R.id.type;
      ImageView typeImage = rootView.findViewById(id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here, after every lookup has passed.
      return new ItemCertBinding((LinearLayout) rootView, actionButton, certStatus,
          communityAddress, communityName, renewButton, typeImage, typeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
