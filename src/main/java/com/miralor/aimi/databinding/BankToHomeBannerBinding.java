/*
 * Wraps R.layout.bank_to_home_banner, a ConstraintLayout root with a single NiceImageVIew under id
 * image. inflate builds the tree and passes it to bind, which resolves that one child or throws,
 * so the image field is never null once constructed.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.NiceImageVIew;

public final class BankToHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageVIew image;

  private BankToHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageVIew image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankToHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankToHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The optional parent contributes layout params, and
    // addView below attaches only when attachToParent is true, which requires the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.bank_to_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankToHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // With one child, the labelled block either returns the binding or exits with id set to
    // R.id.image.
    missingId: {
      NiceImageVIew image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      // An unchecked cast: a root other than a ConstraintLayout throws ClassCastException.
      return new BankToHomeBannerBinding((ConstraintLayout) rootView, image);
    }
    // Reports the missing view by resource name, such as package:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
