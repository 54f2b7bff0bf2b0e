/*
 * Connects InfoConformActivity's annotated fields and click methods to the views of its layout.
 * The constructor looks up each view by id, casts it to the field's type and stores it on the
 * target. It also attaches debounced click listeners that call back, conformCert or otherWayCert.
 * unbind reverses this by nulling the fields and detaching the three listeners. It may run only
 * once per binding.
 */
package com.miralor.aimi.ui.cert.add.community.commitcert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class InfoConformActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private InfoConformActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View barBackView;
  private View conformCertView;
  private View otherWayCertView;

  @UiThread
  public InfoConformActivity_ViewBinding(InfoConformActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the activity's
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoConformActivity_ViewBinding(final InfoConformActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view gives an error
    // that points at both.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'back'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", AppCompatImageButton.class);
    barBackView = view;
    // The debouncing listener drops a repeat tap that arrives too quickly, so a double tap does
    // not run back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'barRight'", AppCompatImageButton.class);
    target.barRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'barRightText'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
    target.preCertName = Utils.findRequiredViewAsType(source, R.id.pre_cert_name, "field 'preCertName'", TextView.class);
    target.preCertPhone = Utils.findRequiredViewAsType(source, R.id.pre_cert_phone, "field 'preCertPhone'", TextView.class);
    target.preCertAddress = Utils.findRequiredViewAsType(source, R.id.pre_cert_address, "field 'preCertAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conform_cert, "field 'conformCert' and method 'conformCert'");
    target.conformCert = Utils.castView(view, R.id.conform_cert, "field 'conformCert'", AppCompatButton.class);
    conformCertView = view;
    // Debounced like the back button, which keeps a fast double tap from submitting the
    // certificate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.conformCert();
      }
    });
    target.layoutCertConform = Utils.findRequiredViewAsType(source, R.id.layout_cert_conform, "field 'layoutCertConform'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.other_way_cert, "field 'otherWayCert' and method 'otherWayCert'");
    target.otherWayCert = Utils.castView(view, R.id.other_way_cert, "field 'otherWayCert'", AppCompatButton.class);
    otherWayCertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherWayCert();
      }
    });
    target.layoutCertOtherWay = Utils.findRequiredViewAsType(source, R.id.layout_cert_other_way, "field 'layoutCertOtherWay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoConformActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barRight = null;
    target.barRightText = null;
    target.toolbarLayout = null;
    target.preCertName = null;
    target.preCertPhone = null;
    target.preCertAddress = null;
    target.conformCert = null;
    target.layoutCertConform = null;
    target.otherWayCert = null;
    target.layoutCertOtherWay = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    barBackView.setOnClickListener(null);
    barBackView = null;
    conformCertView.setOnClickListener(null);
    conformCertView = null;
    otherWayCertView.setOnClickListener(null);
    otherWayCertView = null;
  }
}
