/*
 * Binds item_cert_header, a LinearLayout root holding phone and username TextViews and a
 * realNameImage ImageView. bind resolves them in the order phone, real_name_image, username. A
 * missing one ends the labeled block early, and the resource name of the failing ID goes into a
 * NullPointerException message.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemCertHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView realNameImage;

  @NonNull
  public final TextView username;

  private ItemCertHeaderBinding(@NonNull LinearLayout root, @NonNull TextView phone,
      @NonNull ImageView realNameImage, @NonNull TextView username) {
    this.root = root;
    this.phone = phone;
    this.realNameImage = realNameImage;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCertHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller must add the returned root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cert_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor call. The block never completes normally,
    // because its last statement returns.
    missingId: {
      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.real_name_image;
      // findViewById infers ImageView here, so a view with this ID of another type fails with
      // ClassCastException rather than the missing-ID message.
      ImageView realNameImage = rootView.findViewById(id);
      if (realNameImage == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new ItemCertHeaderBinding((LinearLayout) rootView, phone, realNameImage, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
