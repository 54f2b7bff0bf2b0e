/*
 * Looks up the icon, text and layout views for a LifeServiceItemViewHolder and sends clicks on the
 * layout to the holder's onLayoutClick. unbind clears those fields, detaches the click listener,
 * and throws if it is called a second time.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class PropertyItemAdapter$LifeServiceItemViewHolder_ViewBinding implements Unbinder {
  private PropertyItemAdapter.LifeServiceItemViewHolder target;

  /**
   * Kept so that unbind can remove the click listener it set on this view.
   */
  private View layoutView;

  @UiThread
  public PropertyItemAdapter$LifeServiceItemViewHolder_ViewBinding(
      final PropertyItemAdapter.LifeServiceItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout' and method 'onLayoutClick'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    layoutView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before it calls
    // onLayoutClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyItemAdapter.LifeServiceItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mText = null;
    target.mLayout = null;

    // Removing the listener stops the layout view from holding a reference to the unbound holder.
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
