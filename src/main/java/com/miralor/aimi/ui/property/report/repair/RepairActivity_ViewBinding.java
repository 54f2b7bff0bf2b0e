/*
 * Binds the views of a repair-report screen to fields of a RepairActivity, routes their clicks to
 * its methods, and later undoes both. The constructor finds each id under a root view, casts it to
 * the field's type and stores it on the activity. For clickable views it also keeps a private
 * reference and attaches a debouncing listener that calls back into the activity. unbind first
 * clears the activity's fields, then detaches each listener through those private references, and
 * it may run only once per binding.
 */
package com.miralor.aimi.ui.property.report.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class RepairActivity_ViewBinding implements Unbinder {
  /**
   * Receives the bound fields. unbind sets it to null, which is how a second unbind is detected.
   */
  private RepairActivity target;

  /**
   * Kept apart from target.mBarBack because unbind nulls that field before it detaches this view's
   * listener. Every private view field below follows the same pattern.
   */
  private View viewBarBack;

  private View viewBarRight;

  private View viewRepairAddress;

  private View viewImage1;

  private View viewDel1;

  private View viewImage2;

  private View viewDel2;

  private View viewImage3;

  private View viewDel3;

  private View viewImage4;

  private View viewDel4;

  private View viewSubmitButton;

  private View viewReload;

  private View viewRepairType;

  @UiThread
  public RepairActivity_ViewBinding(RepairActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be attached to
    // the window or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups search only the subtree of source, so every id below must be present there and
   * must have the type it is cast to.
   */
  @UiThread
  public RepairActivity_ViewBinding(final RepairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, and the quoted
    // description names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    // castView throws if the found view is not an AppCompatImageButton, so a change of view type
    // in the layout fails here at bind time rather than at first use.
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    viewBarBack = view;
    // The debouncing listener drops any click that arrives before its re-enable, posted to the
    // main thread, has run, so a fast double tap calls target.back() once. Its enabled flag is
    // shared by all such listeners, so a near-simultaneous tap on another bound view is dropped
    // too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // A view without a click method is found and cast in one call. No private reference is kept,
    // since unbind only has to null the field.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_right, "field 'mBarRight' and method 'toRepairList'");
    target.mBarRight = Utils.castView(view, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    viewBarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRepairList();
      }
    });
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.repair_address, "field 'mRepairAddress' and method 'selectAddress'");
    target.mRepairAddress = Utils.castView(view, R.id.repair_address, "field 'mRepairAddress'", TextView.class);
    viewRepairAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAddress();
      }
    });
    target.mRepairTitle = Utils.findRequiredViewAsType(source, R.id.repair_title, "field 'mRepairTitle'", EditText.class);
    target.mRepairRemark = Utils.findRequiredViewAsType(source, R.id.repair_remark, "field 'mRepairRemark'", EditText.class);
    // All four image slots call the same capturePhoto method, and the clicked view passed as v is
    // the only thing that tells the activity which slot was tapped.
    view = Utils.findRequiredView(source, R.id.image1, "field 'mImage1' and method 'capturePhoto'");
    target.mImage1 = Utils.castView(view, R.id.image1, "field 'mImage1'", ImageView.class);
    viewImage1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    // The four delete buttons share delImage in the same way, each passing its own button as v.
    view = Utils.findRequiredView(source, R.id.del1, "field 'mDel1' and method 'delImage'");
    target.mDel1 = Utils.castView(view, R.id.del1, "field 'mDel1'", ImageButton.class);
    viewDel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'mImage2' and method 'capturePhoto'");
    target.mImage2 = Utils.castView(view, R.id.image2, "field 'mImage2'", ImageView.class);
    viewImage2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.del2, "field 'mDel2' and method 'delImage'");
    target.mDel2 = Utils.castView(view, R.id.del2, "field 'mDel2'", ImageButton.class);
    viewDel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "field 'mImage3' and method 'capturePhoto'");
    target.mImage3 = Utils.castView(view, R.id.image3, "field 'mImage3'", ImageView.class);
    viewImage3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.del3, "field 'mDel3' and method 'delImage'");
    target.mDel3 = Utils.castView(view, R.id.del3, "field 'mDel3'", ImageButton.class);
    viewDel3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image4, "field 'mImage4' and method 'capturePhoto'");
    target.mImage4 = Utils.castView(view, R.id.image4, "field 'mImage4'", ImageView.class);
    viewImage4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.del4, "field 'mDel4' and method 'delImage'");
    target.mDel4 = Utils.castView(view, R.id.del4, "field 'mDel4'", ImageButton.class);
    viewDel4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delImage(v);
      }
    });
    // Debounced like the others, so a second tap before the posted re-enable runs does not call
    // submit() again.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'submit'");
    target.mSubmitButton = Utils.castView(view, R.id.submit_button, "field 'mSubmitButton'", AppCompatButton.class);
    viewSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    viewReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
    // The network-error, loading and init layouts get no listener here, so unbind only nulls their
    // fields.
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    // The description string carries the handler name exactly as the activity declares it,
    // selcetRepairType, so the error message matches the code.
    view = Utils.findRequiredView(source, R.id.repair_type, "field 'mRepairType' and method 'selcetRepairType'");
    target.mRepairType = Utils.castView(view, R.id.repair_type, "field 'mRepairType'", TextView.class);
    viewRepairType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selcetRepairType();
      }
    });
    target.mRepairAddressLabel = Utils.findRequiredViewAsType(source, R.id.repair_address_label, "field 'mRepairAddressLabel'", TextView.class);
    // Bound without a cast, so this divider field can be of any View type.
    target.mRepairAddressDivider = Utils.findRequiredView(source, R.id.repair_address_divider, "field 'mRepairAddressDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairActivity target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as unbound even if a later step throws.
    this.target = null;

    // Drops the activity's references to its views. Each of the 24 fields set by the constructor
    // is cleared here.
    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mRepairAddress = null;
    target.mRepairTitle = null;
    target.mRepairRemark = null;
    target.mImage1 = null;
    target.mDel1 = null;
    target.mImage2 = null;
    target.mDel2 = null;
    target.mImage3 = null;
    target.mDel3 = null;
    target.mImage4 = null;
    target.mDel4 = null;
    target.mSubmitButton = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mRepairType = null;
    target.mRepairAddressLabel = null;
    target.mRepairAddressDivider = null;

    // Detaching the listeners stops a late click from calling into the activity after its fields
    // were nulled. This step is why the 14 private view references exist, and each one is dropped
    // right after its listener is removed.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewBarRight.setOnClickListener(null);
    viewBarRight = null;
    viewRepairAddress.setOnClickListener(null);
    viewRepairAddress = null;
    viewImage1.setOnClickListener(null);
    viewImage1 = null;
    viewDel1.setOnClickListener(null);
    viewDel1 = null;
    viewImage2.setOnClickListener(null);
    viewImage2 = null;
    viewDel2.setOnClickListener(null);
    viewDel2 = null;
    viewImage3.setOnClickListener(null);
    viewImage3 = null;
    viewDel3.setOnClickListener(null);
    viewDel3 = null;
    viewImage4.setOnClickListener(null);
    viewImage4 = null;
    viewDel4.setOnClickListener(null);
    viewDel4 = null;
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
    viewRepairType.setOnClickListener(null);
    viewRepairType = null;
  }
}
