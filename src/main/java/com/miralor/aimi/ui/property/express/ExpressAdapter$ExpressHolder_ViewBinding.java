/*
 * Wires an express row holder to its views: each required view is looked up by id in the row and
 * cast to its field type, and the sign button also gets a debouncing click listener that calls
 * onClickSign. The sign button's view is kept in signView so unbind can detach that listener after
 * nulling every field, and unbind throws if it is called again after clearing.
 */
package com.miralor.aimi.ui.property.express;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ExpressAdapter$ExpressHolder_ViewBinding implements Unbinder {
  private ExpressAdapter.ExpressHolder target;

  private View signView;

  @UiThread
  public ExpressAdapter$ExpressHolder_ViewBinding(
      final ExpressAdapter.ExpressHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so a
    // layout change fails at bind time rather than on first use.
    target.mPickExpressCode = Utils.findRequiredViewAsType(source, R.id.pick_express_code, "field 'mPickExpressCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sign, "field 'mSign' and method 'onClickSign'");
    target.mSign = Utils.castView(view, R.id.sign, "field 'mSign'", Button.class);
    // Kept only so unbind can remove the click listener.
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSign();
      }
    });
    target.mExpressCodeLayout = Utils.findRequiredViewAsType(source, R.id.express_code_layout, "field 'mExpressCodeLayout'", LinearLayout.class);
    target.mExpressName = Utils.findRequiredViewAsType(source, R.id.express_name, "field 'mExpressName'", TextView.class);
    target.mExpressCode = Utils.findRequiredViewAsType(source, R.id.express_code, "field 'mExpressCode'", TextView.class);
    target.mExpressStatus = Utils.findRequiredViewAsType(source, R.id.express_status, "field 'mExpressStatus'", TextView.class);
    target.mExpressTime = Utils.findRequiredViewAsType(source, R.id.express_time, "field 'mExpressTime'", TextView.class);
    target.mExpressStatusLayout = Utils.findRequiredViewAsType(source, R.id.express_status_layout, "field 'mExpressStatusLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressAdapter.ExpressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPickExpressCode = null;
    target.mSign = null;
    target.mExpressCodeLayout = null;
    target.mExpressName = null;
    target.mExpressCode = null;
    target.mExpressStatus = null;
    target.mExpressTime = null;
    target.mExpressStatusLayout = null;

    // Removing the listener drops the anonymous listener's reference to the holder, so the cleared
    // holder is no longer reachable from the button.
    signView.setOnClickListener(null);
    signView = null;
  }
}
