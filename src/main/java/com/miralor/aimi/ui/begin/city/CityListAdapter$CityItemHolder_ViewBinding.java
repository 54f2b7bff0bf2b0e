/*
 * Binds the city name TextView for a city list item holder. The constructor finds R.id.name inside
 * the source view and stores it on the holder, and unbind releases it.
 */
package com.miralor.aimi.ui.begin.city;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CityListAdapter$CityItemHolder_ViewBinding implements Unbinder {
  private CityListAdapter.CityItemHolder target;

  @UiThread
  public CityListAdapter$CityItemHolder_ViewBinding(CityListAdapter.CityItemHolder target,
      View source) {
    this.target = target;

    target.cityName = Utils.findRequiredViewAsType(source, R.id.name, "field 'cityName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListAdapter.CityItemHolder target = this.target;
    // Only one unbind is allowed, because the first call nulls the target and any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;
  }
}
