/*
 * Binds a function cell's icon and label to PropertyItemHolder and routes taps on its layout view
 * to onClickProperty through a debouncing listener, which drops fast repeat taps. unbind clears
 * the two fields and the listener, and throws if the binding was already cleared.
 */
package com.miralor.aimi.ui.property.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class PropertyListAdapter$PropertyItemHolder_ViewBinding implements Unbinder {
  private PropertyListAdapter.PropertyItemHolder target;

  private View clickView;

  @UiThread
  public PropertyListAdapter$PropertyItemHolder_ViewBinding(
      final PropertyListAdapter.PropertyItemHolder target, View source) {
    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // The layout view has no holder field; it is stored in clickView only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClickProperty'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickProperty(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyListAdapter.PropertyItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
