/*
 * Binds the header row's location TextView for a city list header holder. The constructor finds
 * R.id.location_city inside the source view and stores it on the holder, and unbind releases it.
 */
package com.miralor.aimi.ui.begin.city;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CityListAdapter$CityHeaderHolder_ViewBinding implements Unbinder {
  private CityListAdapter.CityHeaderHolder target;

  @UiThread
  public CityListAdapter$CityHeaderHolder_ViewBinding(CityListAdapter.CityHeaderHolder target,
      View source) {
    this.target = target;

    target.locationCity = Utils.findRequiredViewAsType(source, R.id.location_city, "field 'locationCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListAdapter.CityHeaderHolder target = this.target;
    // Only one unbind is allowed, because the first call nulls the target and any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationCity = null;
  }
}
