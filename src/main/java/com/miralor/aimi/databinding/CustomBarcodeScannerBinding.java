/*
 * Holds typed references to a barcode scanner layout: a FrameLayout root containing a BarcodeView,
 * a status TextView and a CustomViewfinderView. inflate creates the layout and passes its root to
 * bind; bind finds the three children in a fixed order and builds the holder only when all are
 * present, so every public field is non-null once an instance exists.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.BarcodeView;
import com.miralor.aimi.R;
import com.miralor.aimi.widget.CustomViewfinderView;

public final class CustomBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarcodeView barcodeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final CustomViewfinderView viewfinderView;

  private CustomBarcodeScannerBinding(@NonNull FrameLayout rootView,
      @NonNull BarcodeView barcodeView, @NonNull TextView statusView,
      @NonNull CustomViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.statusView = statusView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBarcodeScannerBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      // findViewById searches rootView and its descendants; if the view with this ID is not a
      // BarcodeView, the assignment throws ClassCastException instead of reaching the null check.
      BarcodeView barcodeView = rootView.findViewById(id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      TextView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new CustomBarcodeScannerBinding((FrameLayout) rootView, barcodeView, statusView,
          viewfinderView);
    }
    // getResourceName turns the numeric ID into its full resource name, so with the surface and
    // status view present but no viewfinder the message names zxing_viewfinder_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
