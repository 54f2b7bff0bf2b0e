/*
 * Wires the pre-validation screen's views into fields of a PreValidateActivity and routes clicks
 * on eight of them to handler methods on that activity. The constructor finds each view by id
 * under a root view, casts it to the field's widget type and assigns it. For clickable views it
 * also keeps the view in a field of its own and sets a debouncing click listener. unbind undoes
 * this once: it clears every activity field set here, then removes each listener and drops the
 * kept views, so after it runs the binding holds no views and the activity fields are null.
 */
package com.miralor.aimi.ui.cert.add.community.prevalidate;

import android.view.View;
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

public class PreValidateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private PreValidateActivity target;

  /**
   * Each view* field keeps a view that received a click listener so unbind can detach it later;
   * views bound without a listener are not kept.
   */
  private View viewBarBack;

  private View viewTenants;

  private View viewOwner;

  private View viewWorker;

  private View viewLayoutBuild;

  private View viewLayoutRoom;

  private View viewSubmitButton;

  private View viewReload;

  /**
   * Uses the window's decor view as the lookup root, so every id below must already exist in the
   * activity's window, which means the content view has to be set before this runs.
   */
  @UiThread
  public PreValidateActivity_ViewBinding(PreValidateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is missing and the cast helpers throw when a view has
   * another class, each naming the field from the description string, so a layout that drops or
   * retypes one of these ids fails here at bind time.
   */
  @UiThread
  public PreValidateActivity_ViewBinding(final PreValidateActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'back'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", AppCompatImageButton.class);
    this.viewBarBack = view;
    // DebouncingOnClickListener ignores clicks until the main thread runs a re-enable step it
    // posts after each click, and that flag is shared by all such listeners, so a quick double tap
    // calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Views without a handler are found and cast in one call and are not kept in a view* field.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'barRight'", AppCompatImageButton.class);
    target.barRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'barRightText'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tenants, "field 'tenants' and method 'selectTenants'");
    target.tenants = Utils.castView(view, R.id.tenants, "field 'tenants'", TextView.class);
    this.viewTenants = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTenants();
      }
    });
    view = Utils.findRequiredView(source, R.id.owner, "field 'owner' and method 'selectOwner'");
    target.owner = Utils.castView(view, R.id.owner, "field 'owner'", TextView.class);
    this.viewOwner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOwner();
      }
    });
    view = Utils.findRequiredView(source, R.id.worker, "field 'worker' and method 'selectWorker'");
    target.worker = Utils.castView(view, R.id.worker, "field 'worker'", TextView.class);
    this.viewWorker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectWorker();
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.communityText = Utils.findRequiredViewAsType(source, R.id.community_text, "field 'communityText'", TextView.class);
    target.communityInput = Utils.findRequiredViewAsType(source, R.id.community_input, "field 'communityInput'", TextView.class);
    target.layoutCommunity = Utils.findRequiredViewAsType(source, R.id.layout_community, "field 'layoutCommunity'", LinearLayout.class);
    target.buildText = Utils.findRequiredViewAsType(source, R.id.build_text, "field 'buildText'", TextView.class);
    target.buildInput = Utils.findRequiredViewAsType(source, R.id.build_input, "field 'buildInput'", TextView.class);
    // Build and room selection listen on the whole row layouts, not on their text views, so a tap
    // anywhere in the row triggers the handler.
    view = Utils.findRequiredView(source, R.id.layout_build, "field 'layoutBuild' and method 'selectBuild'");
    target.layoutBuild = Utils.castView(view, R.id.layout_build, "field 'layoutBuild'", LinearLayout.class);
    this.viewLayoutBuild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectBuild();
      }
    });
    target.roomText = Utils.findRequiredViewAsType(source, R.id.room_text, "field 'roomText'", TextView.class);
    target.roomInput = Utils.findRequiredViewAsType(source, R.id.room_input, "field 'roomInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_room, "field 'layoutRoom' and method 'selectRoom'");
    target.layoutRoom = Utils.castView(view, R.id.layout_room, "field 'layoutRoom'", LinearLayout.class);
    this.viewLayoutRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectRoom();
      }
    });
    // The submit button calls nextStep, not a method named after submitting.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'nextStep'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", AppCompatButton.class);
    this.viewSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextStep();
      }
    });
    target.certDataStatement = Utils.findRequiredViewAsType(source, R.id.cert_data_statement, "field 'certDataStatement'", TextView.class);
    // The id reload fills the field mReload; for this and the m-prefixed fields below, field and
    // id names differ, so search by id when editing the layout.
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    this.viewReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mNameText'", TextView.class);
    // The only field bound as EditText; every other text view is bound as TextView.
    target.mNameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'mNameInput'", EditText.class);
    target.mLayoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'mLayoutName'", LinearLayout.class);
    target.mParkHideLayout = Utils.findRequiredViewAsType(source, R.id.park_hide_layout, "field 'mParkHideLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreValidateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes the null check above reject every later
    // call.
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.barRight = null;
    target.barRightText = null;
    target.toolbarLayout = null;
    target.tenants = null;
    target.owner = null;
    target.worker = null;
    target.phone = null;
    target.communityText = null;
    target.communityInput = null;
    target.layoutCommunity = null;
    target.buildText = null;
    target.buildInput = null;
    target.layoutBuild = null;
    target.roomText = null;
    target.roomInput = null;
    target.layoutRoom = null;
    target.submitButton = null;
    target.certDataStatement = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mNameText = null;
    target.mNameInput = null;
    target.mLayoutName = null;
    target.mParkHideLayout = null;

    // Listeners are removed through the kept views because the activity fields were nulled just
    // above; this drops the anonymous listeners, which each hold the activity.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewTenants.setOnClickListener(null);
    viewTenants = null;
    viewOwner.setOnClickListener(null);
    viewOwner = null;
    viewWorker.setOnClickListener(null);
    viewWorker = null;
    viewLayoutBuild.setOnClickListener(null);
    viewLayoutBuild = null;
    viewLayoutRoom.setOnClickListener(null);
    viewLayoutRoom = null;
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
  }
}
