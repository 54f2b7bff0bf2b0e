/*
 * Binds the two splash views to SplashActivity's fields by id within the decor view, and unbind
 * clears them again.
 */
package com.miralor.aimi.ui.begin.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // The window's decor view is the search root for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.aimiLayout = Utils.findRequiredViewAsType(source, R.id.aimi_layout, "field 'aimiLayout'", RelativeLayout.class);
    target.propertyLogoImage = Utils.findRequiredViewAsType(source, R.id.property_logo_image, "field 'propertyLogoImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aimiLayout = null;
    target.propertyLogoImage = null;
  }
}
