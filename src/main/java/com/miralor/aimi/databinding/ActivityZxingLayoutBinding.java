/*
 * Wraps R.layout.activity_zxing_layout, a FrameLayout root holding a Toolbar and a
 * DecoratedBarcodeView. inflate builds the tree and hands it to bind, which looks both children up
 * by id and fails fast if either is absent, so a constructed instance always has all three views.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.miralor.aimi.R;

public final class ActivityZxingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityZxingLayoutBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens separately below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zxing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, toolbar first. If both ids are missing, only toolbar is
    // reported, because the first break skips the rest.
    missingId: {
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      DecoratedBarcodeView zxingBarcodeScanner = rootView.findViewById(R.id.zxing_barcode_scanner);
      if (zxingBarcodeScanner == null) {
        id = R.id.zxing_barcode_scanner;
        break missingId;
      }
      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityZxingLayoutBinding((FrameLayout) rootView, toolbar, zxingBarcodeScanner);
    }
    // Converts the remembered numeric id into a readable name, for example
    // package:id/zxing_barcode_scanner, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
