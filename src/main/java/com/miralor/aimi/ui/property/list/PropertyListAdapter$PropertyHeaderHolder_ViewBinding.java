/*
 * Binds a header row's title and divider to PropertyHeaderHolder fields by id and clears them on
 * unbind; a missing or wrongly typed view makes findRequiredViewAsType throw while the row is
 * created.
 */
package com.miralor.aimi.ui.property.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class PropertyListAdapter$PropertyHeaderHolder_ViewBinding implements Unbinder {
  private PropertyListAdapter.PropertyHeaderHolder target;

  @UiThread
  public PropertyListAdapter$PropertyHeaderHolder_ViewBinding(
      PropertyListAdapter.PropertyHeaderHolder target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.layoutDivider = Utils.findRequiredViewAsType(source, R.id.layout_divider, "field 'layoutDivider'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyListAdapter.PropertyHeaderHolder target = this.target;
    // Throws on a second unbind, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.layoutDivider = null;
  }
}
