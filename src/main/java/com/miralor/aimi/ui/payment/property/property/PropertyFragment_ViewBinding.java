/*
 * Connects a PropertyFragment's view fields and click methods to views found under a root view,
 * and undoes that connection later. The constructor looks up each required view by id, casts it to
 * its field type and stores it on the fragment. For five buttons it also installs a click listener
 * that calls the matching fragment method. Those five views are also kept in this object's own
 * fields, so unbind can detach their listeners after the fragment's fields are cleared. unbind may
 * run only once per binding.
 */
package com.miralor.aimi.ui.payment.property.property;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public class PropertyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private PropertyFragment target;

  /**
   * Kept apart from target.mButton1 so its listener can still be removed after unbind nulls the
   * fragment's fields.
   */
  private View button1View;

  private View button2View;

  private View button3View;

  private View reloadView;

  private View submitView;

  @UiThread
  public PropertyFragment_ViewBinding(final PropertyFragment target, View source) {
    this.target = target;

    // A missing view fails here at once; the quoted text names the field, so the error points to
    // the id that is absent from the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", IRecyclerView.class);
    View view;
    // The view is found once and then used both as the field value and as the click source, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.button1, "field 'mButton1' and method 'clickButton1'");
    target.mButton1 = Utils.castView(view, R.id.button1, "field 'mButton1'", AppCompatButton.class);
    button1View = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // clickButton1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the captured constructor argument rather than this.target, so it keeps working
        // until unbind removes this listener.
        target.clickButton1();
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'clickButton2'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", AppCompatButton.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton2();
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'mButton3' and method 'clickButton3'");
    target.mButton3 = Utils.castView(view, R.id.button3, "field 'mButton3'", AppCompatButton.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickButton3();
      }
    });
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    target.mLayoutActionProperty = Utils.findRequiredViewAsType(source, R.id.layout_action_property, "field 'mLayoutActionProperty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'submitOrder'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOrder();
      }
    });
    target.mLayoutActionOther = Utils.findRequiredViewAsType(source, R.id.layout_action_other, "field 'mLayoutActionOther'", RelativeLayout.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Nulling the fragment's fields lets these views be released while the fragment object itself
    // stays alive.
    target.mRecyclerView = null;
    target.mButton1 = null;
    target.mButton2 = null;
    target.mButton3 = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mLayoutActionProperty = null;
    target.mSubmit = null;
    target.mLayoutActionOther = null;
    target.mLayoutEmpty = null;
    
    // Each anonymous listener holds the fragment, so detaching it stops the view from keeping the
    // fragment reachable.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
