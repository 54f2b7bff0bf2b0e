/*
 * Binds a WeatherHolder to the views in the source layout: ten fields are filled, and two of those
 * views, bar_title and msg_layout, also get debounced click listeners that call changeType and
 * toMsg. The two clickable views are also held in private fields, because unbind needs them to
 * detach the listeners after the holder's fields are nulled. unbind may run once; a second call
 * throws.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class HomeAdapter$WeatherHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means bindings are already cleared.
   */
  private HomeAdapter.WeatherHolder target;

  private View barTitleView;

  private View msgLayoutView;

  @UiThread
  public HomeAdapter$WeatherHolder_ViewBinding(final HomeAdapter.WeatherHolder target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the lookup happens only once
    // per id.
    View view;
    target.mWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.weather_temperature, "field \'mWeatherTemperature\'", TextView.class);
    target.mWeatherLowHeightItem_ = Utils.findRequiredViewAsType(source, R.id.weather_low_height_item_, "field \'mWeatherLowHeightItem_\'", TextView.class);
    target.mWeatherTemperatureLayout = Utils.findRequiredViewAsType(source, R.id.weather_temperature_layout, "field \'mWeatherTemperatureLayout\'", FrameLayout.class);
    target.mWeatherLowHeightItem = Utils.findRequiredViewAsType(source, R.id.weather_low_height_item, "field \'mWeatherLowHeightItem\'", TextView.class);
    target.mWeatherDes = Utils.findRequiredViewAsType(source, R.id.weather_des, "field \'mWeatherDes\'", TextView.class);
    target.mWeatherDate = Utils.findRequiredViewAsType(source, R.id.weather_date, "field \'mWeatherDate\'", TextView.class);
    target.mWeatherWeek = Utils.findRequiredViewAsType(source, R.id.weather_week, "field \'mWeatherWeek\'", TextView.class);
    // Found untyped first so the same instance can be cast for the field and kept for the
    // listener; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.bar_title, "field \'barTitle\' and method \'changeType\'");
    target.barTitle = Utils.castView(view, R.id.bar_title, "field \'barTitle\'", TextView.class);
    barTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.changeType();
      }
    });
    // Same pattern as bar_title, with the cast requiring a FrameLayout.
    view = Utils.findRequiredView(source, R.id.msg_layout, "field \'msg_layout\' and method \'toMsg\'");
    target.msg_layout = Utils.castView(view, R.id.msg_layout, "field \'msg_layout\'", FrameLayout.class);
    msgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.toMsg();
      }
    });
    target.mHeaderImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field \'mHeaderImg\'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.WeatherHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeatherTemperature = null;
    target.mWeatherLowHeightItem_ = null;
    target.mWeatherTemperatureLayout = null;
    target.mWeatherLowHeightItem = null;
    target.mWeatherDes = null;
    target.mWeatherDate = null;
    target.mWeatherWeek = null;
    target.barTitle = null;
    target.msg_layout = null;
    target.mHeaderImg = null;

    // These private copies are still set even though target.barTitle and target.msg_layout were
    // nulled above, so the listeners can be removed here.
    barTitleView.setOnClickListener(null);
    barTitleView = null;
    msgLayoutView.setOnClickListener(null);
    msgLayoutView = null;
  }
}
