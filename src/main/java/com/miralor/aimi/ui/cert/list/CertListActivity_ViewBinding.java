/*
 * ButterKnife view binding for CertListActivity. The constructor looks up each required view by
 * id, stores it in the activity's @BindView fields, and wires click listeners to back, addCert and
 * reload. bar_right_text and add_cert_btn both call addCert. unbind reverses all of this by
 * nulling the activity fields and removing the listeners, and it may run only once per binding.
 */
package com.miralor.aimi.ui.cert.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CertListActivity_ViewBinding implements Unbinder {
  private CertListActivity target;

  /**
   * Views that were given click listeners are kept here so unbind can detach them.
   */
  private View viewBarBack;

  private View viewAddCertBtn;

  private View viewReload;

  private View viewBarRightText;

  @UiThread
  public CertListActivity_ViewBinding(CertListActivity target) {
    // Binding to an activity searches for views under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertListActivity_ViewBinding(final CertListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    viewBarBack = view;
    // DebouncingOnClickListener ignores repeat clicks until its reset runs on a later main-loop
    // pass, so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    // bar_right gets no listener; only the text view beside it is wired to addCert.
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'addCert'");
    target.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    viewBarRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCert();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cert_btn, "field 'mAddCertBtn' and method 'addCert'");
    target.mAddCertBtn = Utils.castView(view, R.id.add_cert_btn, "field 'mAddCertBtn'", AppCompatButton.class);
    viewAddCertBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCert();
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    viewReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertListActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mToolbarLayout = null;
    target.mRecyclerView = null;
    target.mBarRightText = null;
    target.mAddCertBtn = null;
    target.mEmptyView = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;

    // Listeners are removed so the views no longer call back into the activity.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewBarRightText.setOnClickListener(null);
    viewBarRightText = null;
    viewAddCertBtn.setOnClickListener(null);
    viewAddCertBtn = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
  }
}
