/*
 * Wires AboutMeActivity to its layout. It looks up each required view by id and stores the typed
 * views in the activity's fields. It attaches click listeners that call the activity's handlers,
 * and keeps each clicked view so unbind can detach its listener later.
 */
package com.miralor.aimi.ui.begin.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AboutMeActivity target;

  private View viewAimiDeal;

  private View viewAimiUpdate;

  private View viewServicePhone;

  private View viewBarBack;

  @UiThread
  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    // Uses the window's decor view as the root, so every id must be present somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    View view;
    // bar_back is both a bound field and a click target, so it is looked up once and then used for
    // both.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    viewBarBack = view;
    // DebouncingOnClickListener ignores a repeat click arriving right after another, which stops
    // the screen from finishing twice or opening two update checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mVersionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'mVersionName'", TextView.class);
    // aimi_deal, aimi_update and service_phone have no field, only a listener, and are kept in
    // view fields just so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.aimi_deal, "method 'showAimiDeal'");
    viewAimiDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAimiDeal();
      }
    });
    view = Utils.findRequiredView(source, R.id.aimi_update, "method 'showAimiUpdate'");
    viewAimiUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAimiUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_phone, "method 'clickServicePhone'");
    viewServicePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickServicePhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutMeActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mToolbarLayout = null;
    target.mLogo = null;
    target.mVersionName = null;

    // Detaching the listeners stops a late click from calling a handler after the bindings are
    // cleared.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewAimiDeal.setOnClickListener(null);
    viewAimiDeal = null;
    viewAimiUpdate.setOnClickListener(null);
    viewAimiUpdate = null;
    viewServicePhone.setOnClickListener(null);
    viewServicePhone = null;
  }
}
