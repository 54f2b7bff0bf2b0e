/*
 * Binds QRCodeActivity's QR image, title, code area and address views to its fields. Taps on the
 * back and ensure buttons go to its onViewClicked through debouncing listeners. The two button
 * views are kept only so unbind can detach their listeners. unbind clears the four fields and
 * throws if called a second time.
 */
package com.miralor.aimi.ui.invite.family;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class QRCodeActivity_ViewBinding
  implements Unbinder
{
  private QRCodeActivity target;
  private View backView;
  private View ensureView;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity paramQRCodeActivity)
  {
    // Searches from the window's decor view.
    this(paramQRCodeActivity, paramQRCodeActivity.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View paramView)
  {
    this.target = target;
    // Each lookup fails at bind time with the quoted field name if the id is missing or the view
    // has another type.
    target.mQrCode = Utils.findRequiredViewAsType(paramView, R.id.qr_code, "field 'mQrCode'", ImageView.class);
    target.mBarTitle = Utils.findRequiredViewAsType(paramView, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mRqCodeArea = Utils.findRequiredViewAsType(paramView, R.id.rq_code_area, "field 'mRqCodeArea'", LinearLayout.class);
    target.mAddress = Utils.findRequiredViewAsType(paramView, R.id.address, "field 'mAddress'", TextView.class);
    // bar_back and ensure_button have no fields, so only their listeners are attached.
    View localView = Utils.findRequiredView(paramView, R.id.bar_back, "method 'onViewClicked'");
    backView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        target.onViewClicked(paramView);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.ensure_button, "method 'onViewClicked'");
    ensureView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        target.onViewClicked(paramView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    QRCodeActivity localQRCodeActivity = target;
    // Null means this binding was already unbound.
    if (localQRCodeActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    localQRCodeActivity.mQrCode = null;
    localQRCodeActivity.mBarTitle = null;
    localQRCodeActivity.mRqCodeArea = null;
    localQRCodeActivity.mAddress = null;

    // Listeners are removed so the views no longer call into the released activity.
    backView.setOnClickListener(null);
    backView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
  }
}
