/*
 * Fills the six view fields of a TimeLimitAdapter.ViewHolder from its item view by resource id,
 * and clears them again in unbind. Each lookup fails with an exception if the id is missing or the
 * view has another type; the description string names the field in that message.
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

public class TimeLimitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeLimitAdapter.ViewHolder target;

  @UiThread
  public TimeLimitAdapter$ViewHolder_ViewBinding(TimeLimitAdapter.ViewHolder target, View source) {
    this.target = target;

    target.businessImage = Utils.findRequiredViewAsType(source, R.id.business_image, "field 'businessImage'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.nowPriceTv = Utils.findRequiredViewAsType(source, R.id.now_price_tv, "field 'nowPriceTv'", TextView.class);
    target.originPriceTv = Utils.findRequiredViewAsType(source, R.id.origin_price_tv, "field 'originPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeLimitAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields makes the holder drop its references to the item views.
    target.businessImage = null;
    target.timeTv = null;
    target.discountTv = null;
    target.nameTv = null;
    target.nowPriceTv = null;
    target.originPriceTv = null;
  }
}
