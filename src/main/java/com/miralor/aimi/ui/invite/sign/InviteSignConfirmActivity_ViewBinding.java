/*
 * Binds the confirmation activity's views for ButterKnife. The constructor looks up each required
 * view by id and stores it in the matching field of the target, and a missing view or wrong type
 * fails at once with a message naming the field. Five of the views (back, identity row,
 * relationship row, get-code button and submit button) get debouncing click listeners, and each
 * forwards to the single onViewClicked switch. Those five views are also kept here so unbind can
 * detach their listeners and clear every field again.
 */
package com.miralor.aimi.ui.invite.sign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class InviteSignConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks bindings that have already been cleared.
   */
  private InviteSignConfirmActivity target;

  /**
   * The five clickable views are remembered separately so unbind can remove their listeners even
   * after the target's fields are cleared.
   */
  private View barBackView;

  private View identityLayoutView;

  private View relationshipLayoutView;

  private View getSmsCodeView;

  private View submitButtonView;

  @UiThread
  public InviteSignConfirmActivity_ViewBinding(InviteSignConfirmActivity target) {
    // Uses the whole window's decor view as the search root, so every id must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteSignConfirmActivity_ViewBinding(final InviteSignConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when the id is missing, naming both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'onViewClicked'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    // The debouncing listener ignores quick repeat taps, which limits double submissions or
    // repeated SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views here are plain lookups with no listener; the cast to the given class
    // fails loudly if the layout uses a different type.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", EditText.class);
    target.mIdentityText = Utils.findRequiredViewAsType(source, R.id.identity_text, "field 'mIdentityText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.identity_layout, "field 'mIdentityLayout' and method 'onViewClicked'");
    target.mIdentityLayout = Utils.castView(view, R.id.identity_layout, "field 'mIdentityLayout'", LinearLayout.class);
    identityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRelationShip = Utils.findRequiredViewAsType(source, R.id.relation_ship, "field 'mRelationShip'", TextView.class);
    target.mRelationText = Utils.findRequiredViewAsType(source, R.id.relation_text, "field 'mRelationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_relationship, "field 'mLayoutRelationship' and method 'onViewClicked'");
    target.mLayoutRelationship = Utils.castView(view, R.id.layout_relationship, "field 'mLayoutRelationship'", LinearLayout.class);
    relationshipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    target.mSmsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'mSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_sms_code, "field 'mGetSmsCode' and method 'onViewClicked'");
    target.mGetSmsCode = Utils.castView(view, R.id.get_sms_code, "field 'mGetSmsCode'", Button.class);
    getSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'onViewClicked'");
    target.mSubmitButton = Utils.castView(view, R.id.submit_button, "field 'mSubmitButton'", AppCompatButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local first allows the field to be nulled before the views are
    // cleared.
    InviteSignConfirmActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mInputName = null;
    target.mIdentityText = null;
    target.mIdentityLayout = null;
    target.mRelationShip = null;
    target.mRelationText = null;
    target.mLayoutRelationship = null;
    target.mPhoneNumber = null;
    target.mSmsCode = null;
    target.mGetSmsCode = null;
    target.mSubmitButton = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    identityLayoutView.setOnClickListener(null);
    identityLayoutView = null;
    relationshipLayoutView.setOnClickListener(null);
    relationshipLayoutView = null;
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
