/*
 * Binds the item_home_weather layout to typed references for thirteen views: the RelativeLayout
 * root and twelve children found by ID. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child in a fixed order and stops at the first absent
 * one, throwing with its resource name. When all are found, every reference is stored in a final
 * field.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeWeatherBinding implements ViewBinding {
  /**
   * Same object as root. It is kept private so getRoot can return it under the ViewBinding
   * contract, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final FrameLayout msgLayout;

  @NonNull
  public final CircleImageView newMsgTip;

  /**
   * Holds the layout's root itself, not a child found by ID. bind stores the one cast view here
   * and in rootView, so both fields always refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView weatherDate;

  @NonNull
  public final TextView weatherDes;

  @NonNull
  public final TextView weatherLowHeightItem;

  /**
   * Filled from the ID with a trailing underscore, weather_low_height_item_, not from
   * weather_low_height_item.
   */
  @NonNull
  public final TextView weatherLowHeightItemSuffix;

  @NonNull
  public final TextView weatherTemperature;

  @NonNull
  public final FrameLayout weatherTemperatureLayout;

  @NonNull
  public final TextView weatherWeek;

  private ItemHomeWeatherBinding(@NonNull RelativeLayout rootView, @NonNull TextView barTitle,
      @NonNull ImageView headerImg, @NonNull FrameLayout msgLayout,
      @NonNull CircleImageView newMsgTip, @NonNull RelativeLayout root,
      @NonNull LinearLayout toolbarLayout, @NonNull TextView weatherDate,
      @NonNull TextView weatherDes, @NonNull TextView weatherLowHeightItem,
      @NonNull TextView weatherLowHeightItemSuffix, @NonNull TextView weatherTemperature,
      @NonNull FrameLayout weatherTemperatureLayout, @NonNull TextView weatherWeek) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.headerImg = headerImg;
    this.msgLayout = msgLayout;
    this.newMsgTip = newMsgTip;
    this.root = root;
    this.toolbarLayout = toolbarLayout;
    this.weatherDate = weatherDate;
    this.weatherDes = weatherDes;
    this.weatherLowHeightItem = weatherLowHeightItem;
    this.weatherLowHeightItemSuffix = weatherLowHeightItemSuffix;
    this.weatherTemperature = weatherTemperature;
    this.weatherTemperatureLayout = weatherTemperatureLayout;
    this.weatherWeek = weatherWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams.
    // The three-argument form keeps them when a parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so parent only supplies
    // LayoutParams. The inflater then returns the layout root rather than parent, and bind always
    // receives the root.
    View root = inflater.inflate(R.layout.item_home_weather, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails at once with
      // ClassCastException, before any ID is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.bar_title;
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      FrameLayout msgLayout = rootView.findViewById(id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.new_msg_tip;
      CircleImageView newMsgTip = rootView.findViewById(id);
      if (newMsgTip == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.weather_date;
      TextView weatherDate = rootView.findViewById(id);
      if (weatherDate == null) {
        break missingId;
      }

      id = R.id.weather_des;
      TextView weatherDes = rootView.findViewById(id);
      if (weatherDes == null) {
        break missingId;
      }

      // Looked up before weather_low_height_item, although the constructor takes them in the
      // opposite order. If both are absent, the error names the underscore ID.
      id = R.id.weather_low_height_item_;
      TextView weatherLowHeightItemSuffix = rootView.findViewById(id);
      if (weatherLowHeightItemSuffix == null) {
        break missingId;
      }

      id = R.id.weather_low_height_item;
      TextView weatherLowHeightItem = rootView.findViewById(id);
      if (weatherLowHeightItem == null) {
        break missingId;
      }

      id = R.id.weather_temperature;
      TextView weatherTemperature = rootView.findViewById(id);
      if (weatherTemperature == null) {
        break missingId;
      }

      id = R.id.weather_temperature_layout;
      FrameLayout weatherTemperatureLayout = rootView.findViewById(id);
      if (weatherTemperatureLayout == null) {
        break missingId;
      }

      id = R.id.weather_week;
      TextView weatherWeek = rootView.findViewById(id);
      if (weatherWeek == null) {
        break missingId;
      }

      // All twelve lookups passed. rootView is cast again for the first argument, so the binding's
      // rootView and root are the same object.
      return new ItemHomeWeatherBinding((RelativeLayout) rootView, barTitle, headerImg, msgLayout,
          newMsgTip, root, toolbarLayout, weatherDate, weatherDes, weatherLowHeightItem,
          weatherLowHeightItemSuffix, weatherTemperature, weatherTemperatureLayout, weatherWeek);
    }
    // Reached only through a break, so id holds the ID of the first missing view. For example, if
    // header_img is absent, the message ends with id/header_img, in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
