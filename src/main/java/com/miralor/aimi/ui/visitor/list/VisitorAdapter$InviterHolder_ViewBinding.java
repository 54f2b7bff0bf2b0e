/*
 * Wires an InviterHolder to its row layout. The constructor looks up five required views by id and
 * stores them in the holder's fields, then attaches debounced click listeners that forward taps on
 * layout_item and delete_tv to onClickItem and onClickDelete. unbind reverses this once, nulling
 * the holder's fields and the listeners; a second call throws.
 */
package com.miralor.aimi.ui.visitor.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.SlideLayout;

public class VisitorAdapter$InviterHolder_ViewBinding implements Unbinder {
  private VisitorAdapter.InviterHolder target;

  /**
   * Kept only so unbind can detach the listener from the same view it was set on.
   */
  private View layoutItemView;

  private View deleteView;

  @UiThread
  public VisitorAdapter$InviterHolder_ViewBinding(final VisitorAdapter.InviterHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the named type; the
    // quoted text names the field in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mVisitTime = Utils.findRequiredViewAsType(source, R.id.visit_time, "field 'mVisitTime'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    target.mSlideLayout = Utils.findRequiredViewAsType(source, R.id.slide_layout, "field 'mSlideLayout'", SlideLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'onClickItem'");
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'onClickDelete'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorAdapter.InviterHolder target = this.target;
    // target doubles as the bound flag: it is cleared first, so any later unbind sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mVisitTime = null;
    target.mPhoneNumber = null;
    target.mSlideLayout = null;

    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
