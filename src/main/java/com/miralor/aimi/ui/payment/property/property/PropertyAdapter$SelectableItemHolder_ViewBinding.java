/*
 * Connects a selectable fee row to its holder. The status icon and the time and amount labels are
 * looked up and assigned, and a tap anywhere on the item layout calls the holder's clickItem.
 * unbind clears those fields, removes the listener, and may run only once.
 */
package com.miralor.aimi.ui.payment.property.property;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class PropertyAdapter$SelectableItemHolder_ViewBinding implements Unbinder {
  private PropertyAdapter.SelectableItemHolder target;

  /**
   * Holds the clickable container, which no holder field keeps, so that unbind can still reach it
   * to remove the listener.
   */
  private View itemLayoutView;

  @UiThread
  public PropertyAdapter$SelectableItemHolder_ViewBinding(
      final PropertyAdapter.SelectableItemHolder target, View source) {
    this.target = target;

    target.mSelectStatus = Utils.findRequiredViewAsType(source, R.id.select_status, "field 'mSelectStatus'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    View view;
    // The item layout is required even though no field receives it, so a layout without it fails
    // here instead of silently losing taps.
    view = Utils.findRequiredView(source, R.id.item_layout, "method 'clickItem'");
    itemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyAdapter.SelectableItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectStatus = null;
    target.mTime = null;
    target.mCount = null;

    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
