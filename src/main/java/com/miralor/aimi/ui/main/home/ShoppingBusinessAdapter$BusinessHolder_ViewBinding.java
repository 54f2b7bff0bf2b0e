/*
 * Looks up the image, name, introduction and both price views in a BusinessHolder's row and
 * assigns them to its fields. unbind nulls them all and throws if it is called after the bindings
 * were already cleared.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ShoppingBusinessAdapter$BusinessHolder_ViewBinding implements Unbinder {
  private ShoppingBusinessAdapter.BusinessHolder target;

  @UiThread
  public ShoppingBusinessAdapter$BusinessHolder_ViewBinding(ShoppingBusinessAdapter.BusinessHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.nowPriceTv = Utils.findRequiredViewAsType(source, R.id.now_price_tv, "field 'nowPriceTv'", TextView.class);
    target.originPriceTv = Utils.findRequiredViewAsType(source, R.id.origin_price_tv, "field 'originPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingBusinessAdapter.BusinessHolder target = this.target;
    // The binding can be undone only once, since the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.nameTv = null;
    target.introduceTv = null;
    target.nowPriceTv = null;
    target.originPriceTv = null;
  }
}
