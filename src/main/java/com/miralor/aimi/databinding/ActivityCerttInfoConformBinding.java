/*
 * Binds the activity_certt_info_conform layout, giving callers two action buttons, two
 * LinearLayout sections and three TextViews as final fields. Callers get a binding either from
 * inflate, which inflates the layout and calls bind, or from bind on a view they already have.
 * bind resolves the ids in a set order and throws at the first view it cannot find, so a returned
 * binding never holds a null field. Both button fields are found through ids shorter than their
 * field names, so map them through the ids in bind.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/**
 * Instances come only from bind, and the final fields tie each binding to one set of views.
 */
public final class ActivityCerttInfoConformBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the id conform_cert, not from an id spelled like this field.
   */
  @NonNull
  public final AppCompatButton conformCertButton;

  @NonNull
  public final LinearLayout layoutCertConform;

  @NonNull
  public final LinearLayout layoutCertOtherWay;

  /**
   * Resolved from the id other_way_cert, so that id is the one to look for in the layout.
   */
  @NonNull
  public final AppCompatButton otherWayCertButton;

  @NonNull
  public final TextView preCertAddress;

  @NonNull
  public final TextView preCertName;

  @NonNull
  public final TextView preCertPhone;

  /**
   * Stores the views unchecked, relying on bind to have rejected nulls first.
   */
  private ActivityCerttInfoConformBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton conformCertButton, @NonNull LinearLayout layoutCertConform,
      @NonNull LinearLayout layoutCertOtherWay, @NonNull AppCompatButton otherWayCertButton,
      @NonNull TextView preCertAddress, @NonNull TextView preCertName,
      @NonNull TextView preCertPhone) {
    this.rootView = rootView;
    this.conformCertButton = conformCertButton;
    this.layoutCertConform = layoutCertConform;
    this.layoutCertOtherWay = layoutCertOtherWay;
    this.otherWayCertButton = otherWayCertButton;
    this.preCertAddress = preCertAddress;
    this.preCertName = preCertName;
    this.preCertPhone = preCertPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCerttInfoConformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so the returned root is the layout's own top view rather
   * than the parent; it is added by hand afterwards when asked, which requires a non-null parent.
   */
  @NonNull
  public static ActivityCerttInfoConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certt_info_conform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCerttInfoConformBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each missing view breaks out of this block with id still set to that view's id, and the
    // message is built from it below.
    missingId: {
      // Checked first, so a layout lacking both buttons reports conform_cert, not other_way_cert.
      id = R.id.conform_cert;
      AppCompatButton conformCertButton = rootView.findViewById(id);
      if (conformCertButton == null) {
        break missingId;
      }

      id = R.id.layout_cert_conform;
      LinearLayout layoutCertConform = rootView.findViewById(id);
      if (layoutCertConform == null) {
        break missingId;
      }

      id = R.id.layout_cert_other_way;
      LinearLayout layoutCertOtherWay = rootView.findViewById(id);
      if (layoutCertOtherWay == null) {
        break missingId;
      }

      id = R.id.other_way_cert;
      AppCompatButton otherWayCertButton = rootView.findViewById(id);
      if (otherWayCertButton == null) {
        break missingId;
      }

      id = R.id.pre_cert_address;
      TextView preCertAddress = rootView.findViewById(id);
      if (preCertAddress == null) {
        break missingId;
      }

      id = R.id.pre_cert_name;
      TextView preCertName = rootView.findViewById(id);
      if (preCertName == null) {
        break missingId;
      }

      id = R.id.pre_cert_phone;
      TextView preCertPhone = rootView.findViewById(id);
      if (preCertPhone == null) {
        break missingId;
      }

      // Casting the root demands that activity_certt_info_conform has a LinearLayout at its top,
      // otherwise a ClassCastException follows.
      return new ActivityCerttInfoConformBinding((LinearLayout) rootView, conformCertButton,
          layoutCertConform, layoutCertOtherWay, otherWayCertButton, preCertAddress, preCertName,
          preCertPhone);
    }
    // Resolves the failing id to its resource name, for example one ending in id/pre_cert_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
