/*
 * Wraps the item_home_tab layout, a LinearLayout root with two TextViews, as typed fields. The
 * inflate overloads inflate it and pass the root to bind. bind finds introduce_tv, then title_tv,
 * and throws naming the first missing id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final TextView titleText;

  private ItemHomeTabBinding(@NonNull LinearLayout rootView, @NonNull TextView introduceText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.introduceText = introduceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params, and attaching is deferred to the
    // check below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // introduce_tv is checked before title_tv, so a layout missing both names introduce_tv in the
    // message.
    missingId: {
      id = R.id.introduce_tv;
      TextView introduceText = rootView.findViewById(R.id.introduce_tv);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = rootView.findViewById(R.id.title_tv);
      if (titleText == null) {
        break missingId;
      }

      // The root cast is unchecked: a non-LinearLayout root throws ClassCastException here rather
      // than the missing-view message.
      return new ItemHomeTabBinding((LinearLayout) rootView, introduceText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
