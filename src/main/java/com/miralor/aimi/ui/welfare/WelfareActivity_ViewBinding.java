/*
 * Binds WelfareActivity's views from a source view and wires the back button to target.back().
 * unbind reverses this by nulling the view fields and detaching the click listener. It may be
 * called only once.
 */
package com.miralor.aimi.ui.welfare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public class WelfareActivity_ViewBinding implements Unbinder {
  private WelfareActivity target;

  private View backView;

  @UiThread
  public WelfareActivity_ViewBinding(WelfareActivity target) {
    // Uses the window's decor view as the root to search for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelfareActivity_ViewBinding(final WelfareActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.welfare_recycler, "field 'recyclerView'", IRecyclerView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    backView = Utils.findRequiredView(source, R.id.bar_back, "method 'back'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one burst of
    // taps calls back() once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.back();
        }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareActivity target = this.target;
    if (target == null) {
      // A second unbind is rejected, because target was already cleared by the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.barTitle = null;

    // Detaching the listener drops its reference to the activity, so the back view no longer holds
    // it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
