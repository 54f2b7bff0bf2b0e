/*
 * Connects the views of RealNameActivity's layout to that activity's fields and sends taps on
 * seven of them to its handler methods, then undoes both in unbind. The constructor finds each
 * view by resource id under a root view and assigns it to a field of the target. For clickable
 * views it also keeps the view here and attaches a debounced listener that calls back into the
 * target. unbind may run only once after construction: it nulls the target's view fields and
 * detaches every listener this class set.
 */
package com.miralor.aimi.ui.cert.add.community.commitcert;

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

public class RealNameActivity_Temp_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity's fields; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private RealNameActivity_Temp target;

  /**
   * Each of the seven View fields holds one clickable view so unbind can detach the listener set
   * on it; views bound without a click handler are not kept here.
   */
  private View barBackView;

  private View idCardSelect1View;

  private View idCardDel1View;

  private View idCardSelect2View;

  private View idCardDel2View;

  private View submitButtonView;

  private View reloadView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public RealNameActivity_Temp_ViewBinding(RealNameActivity_Temp target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_Temp_ViewBinding(final RealNameActivity_Temp target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not under source, and the
    // quoted description appears in the message; castView then fails if the view is not an
    // AppCompatImageButton.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    // The anonymous listener captures the final constructor parameter, not the target field, so it
    // still reaches the activity until unbind detaches it. Debouncing drops a second tap arriving
    // right after the first, so a quick double tap runs back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mNameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'mNameInput'", EditText.class);
    target.mIcCardInput = Utils.findRequiredViewAsType(source, R.id.ic_card_input, "field 'mIcCardInput'", EditText.class);
    target.mLayoutRelationship = Utils.findRequiredViewAsType(source, R.id.layout_relationship, "field 'mLayoutRelationship'", LinearLayout.class);
    // Both photo slots call the same capturePhoto and pass the tapped view, so the activity can
    // tell slot 1 from slot 2 only by that argument; the two delete buttons below share clickDel
    // in the same way.
    view = Utils.findRequiredView(source, R.id.id_card_select_1, "field 'mIDCard1' and method 'capturePhoto'");
    target.mIDCard1 = Utils.castView(view, R.id.id_card_select_1, "field 'mIDCard1'", ImageView.class);
    idCardSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_del_1, "field 'mIDCardDel1' and method 'clickDel'");
    target.mIDCardDel1 = Utils.castView(view, R.id.id_card_del_1, "field 'mIDCardDel1'", ImageButton.class);
    idCardDel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_select_2, "field 'mIDCard2' and method 'capturePhoto'");
    target.mIDCard2 = Utils.castView(view, R.id.id_card_select_2, "field 'mIDCard2'", ImageView.class);
    idCardSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_del_2, "field 'mIDCardDel2' and method 'clickDel'");
    target.mIDCardDel2 = Utils.castView(view, R.id.id_card_del_2, "field 'mIDCardDel2'", ImageButton.class);
    idCardDel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDel(v);
      }
    });
    target.mLayoutIdCard = Utils.findRequiredViewAsType(source, R.id.layout_id_card, "field 'mLayoutIdCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'submit'");
    target.mSubmitButton = Utils.castView(view, R.id.submit_button, "field 'mSubmitButton'", AppCompatButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.mCertDataStatement = Utils.findRequiredViewAsType(source, R.id.cert_data_statement, "field 'mCertDataStatement'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mLayoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'mLayoutAddress'", RelativeLayout.class);
    target.mRealNameFeature = Utils.findRequiredViewAsType(source, R.id.real_name_feature, "field 'mRealNameFeature'", TextView.class);
    target.mCertText = Utils.findRequiredViewAsType(source, R.id.cert_text, "field 'mCertText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    reloadView = view;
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

  /**
   * target is read and cleared before anything else, so a second call sees null and throws instead
   * of nulling fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity_Temp temp = target;
    if (temp == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // From here on the activity's view fields are null, so activity code that touches them after
    // unbind throws NullPointerException.
    temp.mBarBack = null;
    temp.mBarTitle = null;
    temp.mBarRight = null;
    temp.mBarRightText = null;
    temp.mToolbarLayout = null;
    temp.mNameInput = null;
    temp.mIcCardInput = null;
    temp.mLayoutRelationship = null;
    temp.mIDCard1 = null;
    temp.mIDCardDel1 = null;
    temp.mIDCard2 = null;
    temp.mIDCardDel2 = null;
    temp.mLayoutIdCard = null;
    temp.mSubmitButton = null;
    temp.mCertDataStatement = null;
    temp.mAddress = null;
    temp.mLayoutAddress = null;
    temp.mRealNameFeature = null;
    temp.mCertText = null;
    temp.mReload = null;
    temp.mNetworkErrorLayout = null;
    temp.mLoadingLayout = null;
    temp.mInitLayout = null;

    // Detaching the listeners means a tap that arrives after unbind no longer calls back into an
    // activity whose view fields are already null.
    barBackView.setOnClickListener(null);
    barBackView = null;
    idCardSelect1View.setOnClickListener(null);
    idCardSelect1View = null;
    idCardDel1View.setOnClickListener(null);
    idCardDel1View = null;
    idCardSelect2View.setOnClickListener(null);
    idCardSelect2View = null;
    idCardDel2View.setOnClickListener(null);
    idCardDel2View = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
