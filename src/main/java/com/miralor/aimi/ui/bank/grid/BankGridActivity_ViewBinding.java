/*
 * Looks up the recycler view and the title view of a BankGridActivity by id and stores them into
 * its fields. Clicks on the back button go to barBack through a DebouncingOnClickListener, which
 * drops repeated clicks that arrive in quick succession. unbind undoes all of this, once.
 */
package com.miralor.aimi.ui.bank.grid;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class BankGridActivity_ViewBinding implements Unbinder {
  private BankGridActivity target;

  private View barBackView;

  @UiThread
  public BankGridActivity_ViewBinding(BankGridActivity target) {
    // Without an explicit root the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankGridActivity_ViewBinding(final BankGridActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'barBack'");
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.barBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankGridActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.barTitle = null;

    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
