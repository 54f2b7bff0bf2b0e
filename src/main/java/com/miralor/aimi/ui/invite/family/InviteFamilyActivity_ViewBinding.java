/*
 * Wires InviteFamilyActivity's views to its fields and click handler in the ButterKnife style. The
 * constructor finds each required view under the given root and casts it into the activity's
 * package-visible fields. It gives six views a DebouncingOnClickListener that forwards to
 * onViewClicked. It also keeps its own references to those six views, so unbind can clear the
 * activity's fields and then detach their listeners. A binding can be unbound once; a second
 * unbind throws.
 */
package com.miralor.aimi.ui.invite.family;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class InviteFamilyActivity_ViewBinding
  implements Unbinder
{
  /**
   * Set in the constructor and cleared by unbind; null means the binding was already unbound.
   */
  private InviteFamilyActivity target;
  /**
   * These six view references exist only so unbind can remove the click listeners attached in the
   * constructor.
   */
  private View barRightView;
  private View repairAddressView;
  private View relationLayoutView;
  private View backView;
  private View ensureView;
  private View reloadView;

  @UiThread
  public InviteFamilyActivity_ViewBinding(InviteFamilyActivity paramInviteFamilyActivity)
  {
    // Uses the window's decor view as the search root, so any id in the activity's content view
    // can be found.
    this(paramInviteFamilyActivity, paramInviteFamilyActivity.getWindow().getDecorView());
  }

  @UiThread
  public InviteFamilyActivity_ViewBinding(final InviteFamilyActivity target, View paramView)
  {
    this.target = target;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type. A layout change therefore fails at bind time rather than leaving a null
    // field for later.
    target.mBarTitle = Utils.findRequiredViewAsType(paramView, R.id.bar_title, "field 'mBarTitle'", TextView.class);

    // Views that are both a field and a click target are looked up once and then cast, so the
    // field and the listener share the same instance.
    View localView = Utils.findRequiredView(paramView, R.id.bar_right, "field 'mBarRight' and method 'onViewClicked'");
    target.mBarRight = Utils.castView(localView, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    barRightView = localView;
    // The debouncing wrapper drops a tap that arrives before the previous tap's posted reset has
    // run, which keeps a double tap from, for example, submitting twice.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        // Every listener forwards to the same onViewClicked, which switches on the view id.
        target.onViewClicked(paramView);
      }
    });
    localView = Utils.findRequiredView(paramView, R.id.repair_type, "field 'mRepairAddress' and method 'onViewClicked'");
    target.mRepairAddress = Utils.castView(localView, R.id.repair_type, "field 'mRepairAddress'", TextView.class);
    repairAddressView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        target.onViewClicked(paramView);
      }
    });
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(paramView, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(paramView, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(paramView, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    target.mRelationText = Utils.findRequiredViewAsType(paramView, R.id.relation_text, "field 'mRelationText'", TextView.class);
    target.mPhoneInput = Utils.findRequiredViewAsType(paramView, R.id.phone_input, "field 'mPhoneInput'", EditText.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(paramView, R.id.empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    localView = Utils.findRequiredView(paramView, R.id.relation_layout, "field 'mRelationLayout' and method 'onViewClicked'");
    target.mRelationLayout = Utils.castView(localView, R.id.relation_layout, "field 'mRelationLayout'", RelativeLayout.class);
    relationLayoutView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View paramView)
      {
        target.onViewClicked(paramView);
      }
    });
    target.mImgSelect = Utils.findRequiredViewAsType(paramView, R.id.img_select, "field 'mImgSelect'", ImageView.class);

    // bar_back, ensure_button and reload have no field in the activity, so they are looked up only
    // to attach listeners.
    localView = Utils.findRequiredView(paramView, R.id.bar_back, "method 'onViewClicked'");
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
    localView = Utils.findRequiredView(paramView, R.id.reload, "method 'onViewClicked'");
    reloadView = localView;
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
    InviteFamilyActivity localInviteFamilyActivity = target;
    // A null target means unbind already ran.
    if (localInviteFamilyActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so the check above catches a repeated call.
    target = null;

    // After these assignments the activity's view fields are null, so the activity must not use
    // them once unbound.
    localInviteFamilyActivity.mBarTitle = null;
    localInviteFamilyActivity.mBarRight = null;
    localInviteFamilyActivity.mRepairAddress = null;
    localInviteFamilyActivity.mNetworkErrorLayout = null;
    localInviteFamilyActivity.mLoadingLayout = null;
    localInviteFamilyActivity.mInitLayout = null;
    localInviteFamilyActivity.mRelationText = null;
    localInviteFamilyActivity.mPhoneInput = null;
    localInviteFamilyActivity.mEmptyLayout = null;
    localInviteFamilyActivity.mRelationLayout = null;
    localInviteFamilyActivity.mImgSelect = null;

    // Each listener is removed before its reference is dropped, so no view keeps calling into the
    // activity.
    barRightView.setOnClickListener(null);
    barRightView = null;

    repairAddressView.setOnClickListener(null);
    repairAddressView = null;

    relationLayoutView.setOnClickListener(null);
    relationLayoutView = null;

    backView.setOnClickListener(null);
    backView = null;

    ensureView.setOnClickListener(null);
    ensureView = null;

    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
