/*
 * Binds the AddLockStepOne views by id to its fields, and routes clicks on bar_back and
 * bar_right_text to back() and submit() through debouncing listeners. The two clickable views are
 * kept so that unbind can detach their listeners. unbind nulls every bound field and the target,
 * and a second unbind throws.
 */
package com.miralor.aimi.ui.lock.add;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class AddLockStepOne_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards marks the binding as released.
   */
  private AddLockStepOne target;

  private View backView;

  private View submitView;

  @UiThread
  public AddLockStepOne_ViewBinding(AddLockStepOne target) {
    // Looks the views up in the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLockStepOne_ViewBinding(final AddLockStepOne target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call back()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'submit'");
    target.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    submitView = view;
    // Same debouncing applies to submit(), so a quick double tap does not start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLockStepOne target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.recyclerView = null;
    target.mEmptyView = null;

    // Listeners are removed so that the views no longer hold a reference to the activity through
    // the click callbacks.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
