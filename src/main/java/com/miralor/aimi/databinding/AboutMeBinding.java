/*
 * Holds typed references to the views of the about_me layout, so callers read fields instead of
 * repeating findViewById. Either inflate overload builds the view tree and hands it to bind, which
 * looks up seven required children by id under a LinearLayout root and stops at the first missing
 * id, reporting its name. Fields are final and set once in the private constructor, so a binding
 * always reflects the tree it was bound to, and getRoot returns that tree's root.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class AboutMeBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to LinearLayout, so a root of any other
   * type ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aimiDeal;

  @NonNull
  public final TextView aimiUpdate;

  @NonNull
  public final TextView company;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView servicePhone;

  @NonNull
  public final TextView versionName;

  private AboutMeBinding(@NonNull LinearLayout rootView, @NonNull TextView aimiDeal,
      @NonNull TextView aimiUpdate, @NonNull TextView company, @NonNull View divider,
      @NonNull ImageView logo, @NonNull TextView servicePhone, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.aimiDeal = aimiDeal;
    this.aimiUpdate = aimiUpdate;
    this.company = company;
    this.divider = divider;
    this.logo = logo;
    this.servicePhone = servicePhone;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters and
    // attaching is done by the explicit addView below. With attachToParent true, a null parent
    // raises NullPointerException at that call.
    View root = inflater.inflate(R.layout.about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutMeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the id that
    // failed. For example, a tree lacking company breaks with id equal to R.id.company and skips
    // the remaining lookups.
    missingId: {
      id = R.id.aimi_deal;
      TextView aimiDeal = rootView.findViewById(id);
      if (aimiDeal == null) {
        break missingId;
      }

      id = R.id.aimi_update;
      TextView aimiUpdate = rootView.findViewById(id);
      if (aimiUpdate == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.service_phone;
      TextView servicePhone = rootView.findViewById(id);
      if (servicePhone == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      return new AboutMeBinding((LinearLayout) rootView, aimiDeal, aimiUpdate, company, divider,
          logo, servicePhone, versionName);
    }
    // getResourceName returns the package:type/entry form, so the message names the layout id
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
