/*
 * Connects the activity's layout views to its fields and click handlers, and undoes that on
 * unbind. The constructor looks up each required view in the source view and casts it into the
 * matching field. For clickable views it keeps a reference and attaches a debouncing listener that
 * calls back, clickClose, switchCommunity or onShareClicked; bar_share and bar_more both lead to
 * onShareClicked. unbind clears the fields and listeners and may run only once.
 */
package com.miralor.aimi.ui.web.pinhui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class PinHuiActivity_ViewBinding implements Unbinder {

  private PinHuiActivity target;

  private View backView;
  private View closeView;
  private View communityView;
  private View shareView; //分享
  private View moreView;

  @UiThread
  public PinHuiActivity_ViewBinding(PinHuiActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView, which
    // is the order onCreate uses before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinHuiActivity_ViewBinding(PinHuiActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'",
        AppCompatImageButton.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on another debounced
    // click, so one tap cannot fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.back();
      }
    });

    view = Utils.findRequiredView(source, R.id.bar_close, "field 'mBarClose' and method 'clickClose'");
    target.mBarClose = Utils.castView(view, R.id.bar_close, "field 'mBarClose'",
        AppCompatImageButton.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickClose();
      }
    });

    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'",
        RelativeLayout.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'mParentLayout'",
        LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.community_name_tv, "field 'communityNameTv' and method 'switchCommunity'");
    target.communityNameTv = Utils.castView(view, R.id.community_name_tv, "field 'communityNameTv'",
        TextView.class);
    communityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.switchCommunity();
      }
    });

    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.community_layout, "field 'constraintLayout'",
        ConstraintLayout.class);
    target.barRightLayout = Utils.findRequiredViewAsType(source, R.id.bar_right_layout, "field 'barRightLayout'",
        RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_share, "field 'barShare' and method 'onShareClicked'");
    target.barShare = Utils.castView(view, R.id.bar_share, "field 'barShare'",
        AppCompatImageButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onShareClicked();
      }
    });

    // bar_more has no field in the activity; only its listener is bound, and it shares
    // onShareClicked with bar_share.
    view = Utils.findRequiredView(source, R.id.bar_more, "method 'onShareClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onShareClicked();
      }
    });

  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target before nulling it lets a second call see the cleared state and throw.
    PinHuiActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBarBack = null;
    target.mBarClose = null;
    target.mBarTitle = null;
    target.mToolbarLayout = null;
    target.mParentLayout = null;
    target.communityNameTv = null;
    target.constraintLayout = null;
    target.barRightLayout = null;
    target.barShare = null;

    // Listeners are removed as well as references, so the views no longer call into the released
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    communityView.setOnClickListener(null);
    communityView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
