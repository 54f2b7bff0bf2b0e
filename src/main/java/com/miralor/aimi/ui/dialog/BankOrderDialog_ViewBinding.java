/*
 * Wires BankOrderDialog's seven bound views and its two click handlers, and undoes both in unbind.
 * Each field is looked up by id and cast, failing if the view is missing or of another type. The
 * confirm button and the consent row get DebouncingOnClickListener instances that forward to
 * ensureClick and priceClick. Their views are kept so unbind can detach the listeners. unbind
 * nulls the dialog's fields, removes the listeners and throws if called a second time.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class BankOrderDialog_ViewBinding implements Unbinder {
  private BankOrderDialog target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View ensureButtonView;

  private View priceLayoutView;

  @UiThread
  public BankOrderDialog_ViewBinding(final BankOrderDialog target, View source) {
    this.target = target;

    View view;
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ensure_btn, "field 'ensureBtn' and method 'ensureClick'");
    target.ensureBtn = Utils.castView(view, R.id.ensure_btn, "field 'ensureBtn'", Button.class);
    ensureButtonView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // quick double tap does not run ensureClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.price_layout, "field 'priceLayout' and method 'priceClick'");
    target.priceLayout = Utils.castView(view, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
    priceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceClick();
      }
    });
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.check_image, "field 'checkImage'", ImageView.class);
    target.disclaimerTv = Utils.findRequiredViewAsType(source, R.id.disclaimer_tv, "field 'disclaimerTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankOrderDialog target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEdit = null;
    target.phoneEdit = null;
    target.addressEdit = null;
    target.ensureBtn = null;
    target.priceLayout = null;
    target.checkImage = null;
    target.disclaimerTv = null;

    // Clearing the listeners removes the views' references to the dialog captured in the anonymous
    // listeners.
    ensureButtonView.setOnClickListener(null);
    ensureButtonView = null;
    priceLayoutView.setOnClickListener(null);
    priceLayoutView = null;
  }
}
