/*
 * Looks up a RecommendServiceHolder's list and title views in the source view, stores them on the
 * holder, and attaches a debounced click listener to the more_tv view that calls the holder's
 * gotoLife. The constructor must run before the holder uses those fields; unbind then clears them
 * and detaches the listener, and may run only once.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class HomeAdapter$RecommendServiceHolder_ViewBinding implements Unbinder {
  private HomeAdapter.RecommendServiceHolder target;

  /**
   * Kept only so unbind can remove the click listener, since the holder itself has no field for
   * this view.
   */
  private View moreView;

  @UiThread
  public HomeAdapter$RecommendServiceHolder_ViewBinding(
      final HomeAdapter.RecommendServiceHolder target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field \'recyclerView\'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.recommand_title_tv, "field \'titleTv\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_tv, "method \'gotoLife\'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.gotoLife();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.RecommendServiceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
