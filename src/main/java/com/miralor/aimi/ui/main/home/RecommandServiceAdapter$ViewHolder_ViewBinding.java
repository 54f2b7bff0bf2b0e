/*
 * Looks up the image, name and price views for a RecommandServiceAdapter.ViewHolder and sends
 * debounced clicks on the layout view to onLayoutClick. unbind clears the fields and the listener,
 * and throws if called twice.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class RecommandServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommandServiceAdapter.ViewHolder target;

  private View layoutView;

  @UiThread
  public RecommandServiceAdapter$ViewHolder_ViewBinding(
      final RecommandServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    // The layout view is not stored on the holder; only its click is wired, so it is kept here
    // only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onLayoutClick'");
    layoutView = view;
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
    RecommandServiceAdapter.ViewHolder target = this.target;
    // The target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.nameTv = null;
    target.priceTv = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
