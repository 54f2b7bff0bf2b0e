/*
 * Binds the four CertExpiredDialog views used for text and layout switching, and routes four
 * buttons to its onViewClicked. Each button gets a debouncing listener that passes on the clicked
 * view, so onViewClicked can switch on its id. The button views are stored only to detach those
 * listeners later. unbind nulls the fields, clears each listener and throws when the binding was
 * already cleared.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CertExpiredDialog_ViewBinding implements Unbinder {
  private CertExpiredDialog target;

  private View closeDialogView;

  private View openGoonView;

  private View refresh1View;

  private View refresh2View;

  @UiThread
  public CertExpiredDialog_ViewBinding(final CertExpiredDialog target, View source) {
    this.target = target;

    View view;
    target.mDes = Utils.findRequiredViewAsType(source, R.id.des, "field 'mDes'", TextView.class);
    target.mOpenTimeLeft = Utils.findRequiredViewAsType(source, R.id.open_time_left, "field 'mOpenTimeLeft'", TextView.class);
    target.mLayoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'mLayoutLeft'", LinearLayout.class);
    target.mLayoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'mLayoutRight'", LinearLayout.class);
    // Button views use findRequiredView without a cast, because only the click listener is
    // attached and no field is assigned.
    view = Utils.findRequiredView(source, R.id.close_dialog, "method 'onViewClicked'");
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the shared handler can tell the four buttons apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_goon, "method 'onViewClicked'");
    openGoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_1, "method 'onViewClicked'");
    refresh1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_2, "method 'onViewClicked'");
    refresh2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertExpiredDialog target = this.target;
    // A second unbind finds target null and throws here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDes = null;
    target.mOpenTimeLeft = null;
    target.mLayoutLeft = null;
    target.mLayoutRight = null;

    // Removing the listeners drops the reference to the dialog that each anonymous listener holds
    // through the final target.
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
    openGoonView.setOnClickListener(null);
    openGoonView = null;
    refresh1View.setOnClickListener(null);
    refresh1View = null;
    refresh2View.setOnClickListener(null);
    refresh2View = null;
  }
}
