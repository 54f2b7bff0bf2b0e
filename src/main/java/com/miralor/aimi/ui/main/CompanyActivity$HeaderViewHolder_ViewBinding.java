/*
 * Connects CompanyActivity.HeaderViewHolder to the navigation header's views. The constructor
 * looks up each required view in the given source view and fails with an exception carrying the
 * description string when one is missing. It assigns the holder's three fields and gives eight
 * views a click listener that calls the matching holder method. Each clicked view is kept in its
 * own field so unbind can later take its listener off. unbind may run once; it clears the holder
 * fields, detaches every listener and drops all references.
 */
package com.miralor.aimi.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompanyActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the fields and click calls; null after unbind, which is how a second
   * unbind is detected.
   */
  private CompanyActivity.HeaderViewHolder target;

  private View view2131297898;

  private View view2131297182;

  private View view2131297124;

  private View view2131297608;

  private View view2131297631;

  private View view2131296267;

  private View view2131296754;

  private View view2131296776;

  @UiThread
  public CompanyActivity$HeaderViewHolder_ViewBinding(final CompanyActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    // user_info_layout is both a bound field and a click target, so its description names both,
    // and castView checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.user_info_layout, "field 'mUserInfoLayout' and method 'toUserInfo'");
    target.mUserInfoLayout = Utils.castView(view, R.id.user_info_layout, "field 'mUserInfoLayout'", LinearLayout.class);
    view2131297898 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap triggers
    // the holder method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUserInfo();
      }
    });
    // The name and avatar views only fill fields and get no listener, so no view reference is kept
    // for them.
    target.username = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'username'", TextView.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'headIcon'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.my_cert_layout, "method 'toMyCert'");
    view2131297182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyCert();
      }
    });
    view = Utils.findRequiredView(source, R.id.lock_list_layout, "method 'toLockList'");
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLockList();
      }
    });
    view = Utils.findRequiredView(source, R.id.security_account_layout, "method 'toSecurityAccount'");
    view2131297608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSecurityAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout, "method 'toSetting'");
    view2131297631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_me_layout, "method 'toAboutMe'");
    view2131296267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAboutMe();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_layout, "method 'signOutDialog'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signOutDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_layout, "method 'toFeedback'");
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFeedback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyActivity.HeaderViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above holds for every later call.
    this.target = null;

    target.mUserInfoLayout = null;
    target.username = null;
    target.headIcon = null;

    // Each listener is removed before its field is cleared, so the views no longer hold the
    // listeners that reference the holder.
    view2131297898.setOnClickListener(null);
    view2131297898 = null;
    view2131297182.setOnClickListener(null);
    view2131297182 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131296267.setOnClickListener(null);
    view2131296267 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
  }
}
