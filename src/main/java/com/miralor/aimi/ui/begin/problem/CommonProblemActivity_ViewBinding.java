/*
 * Wires the views of CommonProblemActivity's layout into its fields, attaches click listeners that
 * forward to onViewClicked, and undoes both in unbind. The constructor looks up each id under the
 * given root view. A missing id or a view of the wrong type fails during construction, and the
 * quoted description appears in the error. The six clickable views are also held here in the view*
 * fields, so unbind can still detach their listeners after the activity's own fields are cleared.
 * unbind succeeds only once per instance.
 */
package com.miralor.aimi.ui.begin.problem;

import android.view.View;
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

public class CommonProblemActivity_ViewBinding implements Unbinder {
  private CommonProblemActivity target;

  /**
   * These references exist only so unbind can remove each listener; the matching activity fields
   * are nulled before the listeners are detached.
   */
  private View viewBarBack;

  private View viewGoChangeCommunity;

  private View viewGoCheckSelf;

  private View viewGoSetting;

  private View viewGoCommitProblem;

  private View viewGoChange;

  /**
   * When only an activity is given, the window's decor view serves as the root that every id is
   * searched under.
   */
  @UiThread
  public CommonProblemActivity_ViewBinding(CommonProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonProblemActivity_ViewBinding(final CommonProblemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need
    // no listener.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    // Clickable views are first found as a plain View and then cast for the field. The same
    // reference then gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'onViewClicked'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    viewBarBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // with the previous one, so a quick double tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.go_change_community, "field 'mGoChangeCommunity' and method 'onViewClicked'");
    target.mGoChangeCommunity = Utils.castView(view, R.id.go_change_community, "field 'mGoChangeCommunity'", TextView.class);
    viewGoChangeCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutBlue = Utils.findRequiredViewAsType(source, R.id.layout_blue, "field 'mLayoutBlue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.go_check_self, "field 'mGoCheckSelf' and method 'onViewClicked'");
    target.mGoCheckSelf = Utils.castView(view, R.id.go_check_self, "field 'mGoCheckSelf'", TextView.class);
    viewGoCheckSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_setting, "field 'mGoSetting' and method 'onViewClicked'");
    target.mGoSetting = Utils.castView(view, R.id.go_setting, "field 'mGoSetting'", TextView.class);
    viewGoSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutWave = Utils.findRequiredViewAsType(source, R.id.layout_wave, "field 'mLayoutWave'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.go_commit_problem, "field 'mGoCommitProblem' and method 'onViewClicked'");
    target.mGoCommitProblem = Utils.castView(view, R.id.go_commit_problem, "field 'mGoCommitProblem'", TextView.class);
    viewGoCommitProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCurrentCommunity = Utils.findRequiredViewAsType(source, R.id.current_community, "field 'mCurrentCommunity'", TextView.class);
    // go_change has no field in the activity, so its view is looked up only to attach the listener
    // and is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.go_change, "method 'onViewClicked'");
    viewGoChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonProblemActivity target = this.target;
    // A second call throws instead of passing silently, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTitle = null;
    target.mBarBack = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mGoChangeCommunity = null;
    target.mLayoutBlue = null;
    target.mGoCheckSelf = null;
    target.mGoSetting = null;
    target.mLayoutWave = null;
    target.mGoCommitProblem = null;
    target.mCurrentCommunity = null;

    // Each anonymous listener captures the activity as target, so removing the listeners drops
    // those references to the activity.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewGoChangeCommunity.setOnClickListener(null);
    viewGoChangeCommunity = null;
    viewGoCheckSelf.setOnClickListener(null);
    viewGoCheckSelf = null;
    viewGoSetting.setOnClickListener(null);
    viewGoSetting = null;
    viewGoCommitProblem.setOnClickListener(null);
    viewGoCommitProblem = null;
    viewGoChange.setOnClickListener(null);
    viewGoChange = null;
  }
}
