/*
 * Holds typed references to the views of the activity_bank_service_web_view layout so callers
 * reach them without repeated lookups. A caller either calls an inflate overload, which inflates
 * the layout and hands the new tree to bind, or calls bind directly on a tree that is already
 * inflated. bind looks up eight views by id in a fixed order. Only when all eight are found does
 * it build the instance, whose public final fields and getRoot value then stay fixed for its life.
 * A missing view ends in a NullPointerException naming that id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityBankServiceWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button appointmentBtn;

  @NonNull
  public final AppCompatImageButton barBack;

  @NonNull
  public final AppCompatImageButton barClose;

  @NonNull
  public final AppCompatImageButton barRight;

  @NonNull
  public final AppCompatImageButton barShare;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private ActivityBankServiceWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button appointmentBtn, @NonNull AppCompatImageButton barBack,
      @NonNull AppCompatImageButton barClose, @NonNull AppCompatImageButton barRight,
      @NonNull AppCompatImageButton barShare, @NonNull TextView barTitle,
      @NonNull LinearLayout parentLayout, @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.appointmentBtn = appointmentBtn;
    this.barBack = barBack;
    this.barClose = barClose;
    this.barRight = barRight;
    this.barShare = barShare;
    this.barTitle = barTitle;
    this.parentLayout = parentLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankServiceWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root's layout attributes,
    // and the returned view stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankServiceWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it. Attaching is always
    // false here and done separately below, so the view handed to bind is the inflated layout
    // itself and not the parent.
    View root = inflater.inflate(R.layout.activity_bank_service_web_view, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankServiceWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.appointment_btn;
      Button appointmentBtn = rootView.findViewById(id);
      if (appointmentBtn == null) {
        break missingId;
      }

      id = R.id.bar_back;
      AppCompatImageButton barBack = rootView.findViewById(id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.bar_close;
      AppCompatImageButton barClose = rootView.findViewById(id);
      if (barClose == null) {
        break missingId;
      }

      id = R.id.bar_right;
      AppCompatImageButton barRight = rootView.findViewById(id);
      if (barRight == null) {
        break missingId;
      }

      id = R.id.bar_share;
      AppCompatImageButton barShare = rootView.findViewById(id);
      if (barShare == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; binding a view of any
      // other type throws ClassCastException.
      return new ActivityBankServiceWebViewBinding((RelativeLayout) rootView, appointmentBtn,
          barBack, barClose, barRight, barShare, barTitle, parentLayout, toolbarLayout);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns that id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
