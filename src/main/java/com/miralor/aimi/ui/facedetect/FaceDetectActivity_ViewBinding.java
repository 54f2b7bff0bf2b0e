/*
 * Connects FaceDetectActivity to its layout. The constructor looks up each required view by ID,
 * stores it in the activity's fields, and attaches click listeners that forward to the activity's
 * handler methods; unbind reverses all of it. Lookups need the activity's content view to be in
 * place before construction, and unbind may run only once per instance.
 */
package com.miralor.aimi.ui.facedetect;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public class FaceDetectActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private FaceDetectActivity target;

  /**
   * Views with a click listener are kept here so unbind can detach their listeners, including
   * views the activity has no field for, such as the back, confirm, real-name and family-proxy
   * buttons.
   */
  private View viewBarBack;

  private View viewSubmit;

  private View viewFamilyProxy;

  private View viewIntro;

  private View viewConfirm;

  private View viewRealName;

  @UiThread
  public FaceDetectActivity_ViewBinding(FaceDetectActivity target) {
    // Uses the window's decor view as the search root, so every ID is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceDetectActivity_ViewBinding(final FaceDetectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the ID is absent from
    // the layout or the view has a different type, so layout IDs and field types must stay in
    // step.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mCommityTv = Utils.findRequiredViewAsType(source, R.id.commity_tv, "field 'mCommityTv'", TextView.class);
    target.userHeadImage = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHeadImage'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", IRecyclerView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nameLabelTv = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameLabelTv'", TextView.class);
    target.phoneLabelTv = Utils.findRequiredViewAsType(source, R.id.phone_label, "field 'phoneLabelTv'", TextView.class);
    target.communityLabelTv = Utils.findRequiredViewAsType(source, R.id.community_label, "field 'communityLabelTv'", TextView.class);
    // The submit button needs both a typed field and a click handler, so it is found once as a
    // plain View, cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitBtn' and method 'OnActiveBtnClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_button, "field 'submitBtn'", Button.class);
    viewSubmit = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, so a rapid double tap calls OnActiveBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnActiveBtnClicked();
      }
    });
    target.topLayout1 = Utils.findRequiredViewAsType(source, R.id.top_layout1, "field 'topLayout1'", ConstraintLayout.class);
    target.waitComfirmTv = Utils.findRequiredViewAsType(source, R.id.wait_comfrim_tv, "field 'waitComfirmTv'", TextView.class);
    target.topLayout3 = Utils.findRequiredViewAsType(source, R.id.top_layout3, "field 'topLayout3'", ConstraintLayout.class);
    target.faceDetectLayout = Utils.findRequiredViewAsType(source, R.id.face_detect_layout, "field 'faceDetectLayout'", ConstraintLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    // The intro overlay is itself clickable: a tap anywhere on it calls dismissIntroLayout.
    view = Utils.findRequiredView(source, R.id.intro_layout, "field 'introLayout' and method 'dismissIntroLayout'");
    target.introLayout = Utils.castView(view, R.id.intro_layout, "field 'introLayout'", ConstraintLayout.class);
    viewIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissIntroLayout();
      }
    });
    // Views bound only for a click handler get no activity field; the reference lives solely in
    // this object.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'barBack'");
    viewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.barBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.comfirm_button, "method 'goComfirm'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goComfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.real_name_button, "method 'goFillRealName'");
    viewRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goFillRealName();
      }
    });
    view = Utils.findRequiredView(source, R.id.family_proxy, "method 'familyProxy'");
    viewFamilyProxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.familyProxy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDetectActivity target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields means a failure partway through still marks the
    // binding as released.
    this.target = null;

    // Nulling the activity's fields drops its references into the view hierarchy.
    target.mBarTitle = null;
    target.mNameTv = null;
    target.mPhoneTv = null;
    target.mCommityTv = null;
    target.userHeadImage = null;
    target.mRecyclerView = null;
    target.timeTv = null;
    target.titleTv = null;
    target.nameLabelTv = null;
    target.phoneLabelTv = null;
    target.communityLabelTv = null;
    target.submitBtn = null;
    target.topLayout1 = null;
    target.waitComfirmTv = null;
    target.topLayout3 = null;
    target.faceDetectLayout = null;
    target.loadingLayout = null;
    target.introLayout = null;

    // Each anonymous listener captures the activity, so leaving listeners attached would keep it
    // reachable from the views.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewIntro.setOnClickListener(null);
    viewIntro = null;
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewRealName.setOnClickListener(null);
    viewRealName = null;
    viewFamilyProxy.setOnClickListener(null);
    viewFamilyProxy = null;
  }
}
