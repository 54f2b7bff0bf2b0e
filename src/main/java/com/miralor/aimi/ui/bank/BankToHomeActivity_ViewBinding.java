/*
 * Connects BankToHomeActivity's annotated fields and click handlers to the views of its layout,
 * and undoes that in unbind. The constructor looks up each required view by id and stores it on
 * the activity. It also attaches debounced click listeners that call barRight, barBack and
 * submitOrder. Unbind clears those fields and detaches the listeners, and it may run only once.
 */
package com.miralor.aimi.ui.bank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class BankToHomeActivity_ViewBinding implements Unbinder {
  private BankToHomeActivity target;

  private View barRightView;

  private View barBackView;

  private View submitOrderView;

  @UiThread
  public BankToHomeActivity_ViewBinding(BankToHomeActivity target) {
    // With no explicit root, the search runs over the window's decor view, so setContentView must
    // come before binding, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankToHomeActivity_ViewBinding(final BankToHomeActivity target, View source) {
    this.target = target;

    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // bar_right is both a bound field and a click target, so it is looked up once, cast, and kept
    // in barRightView so its listener can be removed later.
    View view = Utils.findRequiredView(source, R.id.bar_right, "field 'barRight' and method 'barRight'");
    target.barRight = Utils.castView(view, R.id.bar_right, "field 'barRight'", AppCompatImageButton.class);
    barRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.barRight();
      }
    });
    target.applyPromptTv = Utils.findRequiredViewAsType(source, R.id.apply_prompt_tv, "field 'applyPromptTv'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'barBack'");
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.barBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_button, "method 'submitOrder'");
    submitOrderView = view;
    // The debouncing listener ignores a click that follows too closely on one still being handled,
    // so a fast double tap starts only one submitOrder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankToHomeActivity target = this.target;
    // A second unbind fails straight away, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitle = null;
    target.recyclerView = null;
    target.barRight = null;
    target.applyPromptTv = null;
    target.emptyLayout = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it reachable.
    barRightView.setOnClickListener(null);
    barRightView = null;
    barBackView.setOnClickListener(null);
    barBackView = null;
    submitOrderView.setOnClickListener(null);
    submitOrderView = null;
  }
}
