/*
 * Fills the four view fields of the unpaid-fee header row holder by resource id, and clears them
 * again in unbind. unbind throws if it is called a second time.
 */
package com.miralor.aimi.ui.payment.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class UnpaidFeeAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private UnpaidFeeAdapter.HeaderHolder target;

  @UiThread
  public UnpaidFeeAdapter$HeaderHolder_ViewBinding(UnpaidFeeAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a mismatch in
    // the layout shows up as soon as the holder is bound.
    target.titleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleNameTv'", TextView.class);
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'titleImage'", ImageView.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", RelativeLayout.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.check_image, "field 'checkImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnpaidFeeAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call fails at the null check above.
    this.target = null;

    target.titleNameTv = null;
    target.titleImage = null;
    target.checkLayout = null;
    target.checkImage = null;
  }
}
