/*
 * Wraps R.layout.city_header, a LinearLayout root with a required TextView under location_city.
 * inflate builds the tree and delegates to bind, which finds the child once, so location_city is
 * fixed for the binding's lifetime.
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

public final class CityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationCity;

  private CityHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView locationCity) {
    this.rootView = rootView;
    this.locationCity = locationCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, sets layout params without attaching. Attaching is done below and
    // needs that parent.
    View root = inflater.inflate(R.layout.city_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Single required child: success returns inside the block, and a miss leaves with id set to
    // R.id.location_city.
    missingId: {
      TextView locationCity = rootView.findViewById(R.id.location_city);
      if (locationCity == null) {
        id = R.id.location_city;
        break missingId;
      }
      // The root is cast unchecked, so a non-LinearLayout root throws ClassCastException.
      return new CityHeaderBinding((LinearLayout) rootView, locationCity);
    }
    // The message gives the resolved name, e.g. package:id/location_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
