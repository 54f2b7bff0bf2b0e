/*
 * Connects the views of UserInfoActivity's layout to its fields and click methods, and undoes that
 * in unbind. The two-argument constructor finds each id under source and assigns the typed view to
 * the activity field. For bar_back, layout_head_icon and layout_username it also installs a click
 * listener that calls back, showChangeHeadIconDialog or changeUserName. Those three views are kept
 * in fields so unbind can detach their listeners after clearing the activity's fields.
 */
package com.miralor.aimi.ui.user.info;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View backView;

  private View headIconView;

  private View usernameView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a removed view fails here
    // at bind time instead of later as a null field.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap runs back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mUserHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'mUserHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_head_icon, "field 'mLayoutHeadIcon' and method 'showChangeHeadIconDialog'");
    target.mLayoutHeadIcon = Utils.castView(view, R.id.layout_head_icon, "field 'mLayoutHeadIcon'", RelativeLayout.class);
    headIconView = view;
    // Debounced the same way, so a double tap opens one head image dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChangeHeadIconDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_username, "field 'mLayoutUsername' and method 'changeUserName'");
    target.mLayoutUsername = Utils.castView(view, R.id.layout_username, "field 'mLayoutUsername'", LinearLayout.class);
    usernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserName();
      }
    });
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mToolbarLayout = null;
    target.mUserHead = null;
    target.mLayoutHeadIcon = null;
    target.mLayoutUsername = null;
    target.mBarRightText = null;
    target.mUsername = null;
    target.mPhone = null;

    // Listeners are removed so the views no longer reach the activity through them.
    backView.setOnClickListener(null);
    backView = null;
    headIconView.setOnClickListener(null);
    headIconView = null;
    usernameView.setOnClickListener(null);
    usernameView = null;
  }
}
