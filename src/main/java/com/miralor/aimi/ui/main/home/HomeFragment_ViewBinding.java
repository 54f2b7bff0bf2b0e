/*
 * Connects HomeFragment's view fields and click handlers to the inflated layout, and disconnects
 * them again. The constructor looks up each required view by id and casts it to the field's type,
 * failing with the quoted field or method name if the view is missing or of the wrong type. Three
 * views get debouncing click listeners that forward to toMsg, reload and changeType. Those views
 * are kept in their own fields so that unbind can remove the listeners. unbind nulls the target
 * first, so a second call throws IllegalStateException.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewMsgLayout;

  private View viewReload;

  private View viewBarTitleLayout;

  /**
   * Must run on the UI thread after inflation. msg_layout is looked up once and serves as both the
   * field and the click target.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.newMsgTip = Utils.findRequiredViewAsType(source, R.id.new_msg_tip, "field 'newMsgTip'", CircleImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", IRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.msg_layout, "field 'msg_layout' and method 'toMsg'");
    target.msg_layout = Utils.castView(view, R.id.msg_layout, "field 'msg_layout'", FrameLayout.class);
    viewMsgLayout = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap opens MessageActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMsg();
      }
    });
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", CardView.class);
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
    target.gifImage = Utils.findRequiredViewAsType(source, R.id.gif_image, "field 'gifImage'", ImageView.class);
    // bar_title_layout has no field in the fragment; only its listener is bound, so
    // viewBarTitleLayout is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.bar_title_layout, "method 'changeType'");
    viewBarTitleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitle = null;
    target.newMsgTip = null;
    target.toolbarLayout = null;
    target.recyclerView = null;
    target.msg_layout = null;
    target.barLayout = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.gifImage = null;

    // Removing the listeners drops their references to the fragment, which the views would
    // otherwise keep alive.
    viewMsgLayout.setOnClickListener(null);
    viewMsgLayout = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
    viewBarTitleLayout.setOnClickListener(null);
    viewBarTitleLayout = null;
  }
}
