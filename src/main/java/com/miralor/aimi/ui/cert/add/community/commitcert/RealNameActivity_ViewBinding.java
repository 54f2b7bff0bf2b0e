/*
 * Binds the views in RealNameActivity's layout to the activity's fields and hooks taps on eight
 * views, including the scan image, to the activity's handler methods. During construction each id
 * is looked up under a root view, cast to the field's declared widget class and assigned. Each
 * clickable view is also kept in a field here and given a debounced listener that forwards to the
 * matching activity method. Calling unbind reverses all of this and may be done only once, after
 * the constructor has run.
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

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here marks the binding as already
   * cleared.
   */
  private RealNameActivity target;

  /**
   * These eight View fields exist only so unbind can find each view that received a click listener
   * and detach it.
   */
  private View barBackView;

  private View idCardSelect1View;

  private View idCardDel1View;

  private View idCardSelect2View;

  private View idCardDel2View;

  private View scanImageView;

  private View submitButtonView;

  private View reloadView;

  /**
   * Uses the decor view as root, which holds the inflated content only after the activity has set
   * its content view; calling earlier makes the required lookups throw.
   */
  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field and method if the
    // id is missing, and castView throws if the found view is not the expected widget class.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    // The listener holds the activity through the captured final parameter. The debounce ignores
    // taps that come in before the previous one has settled, so back() does not fire twice from
    // one double tap.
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
    // capturePhoto is shared by both ID card slots and receives the tapped view, which is the only
    // way the activity learns which slot was tapped; clickDel for the two delete buttons works the
    // same way.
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
    // The same id feeds both the scanImage field and the no-argument scanImage() handler, so the
    // handler is not told which view was tapped.
    view = Utils.findRequiredView(source, R.id.scan_image, "field 'scanImage' and method 'scanImage'");
    target.scanImage = Utils.castView(view, R.id.scan_image, "field 'scanImage'", ImageView.class);
    scanImageView = view;
    // A tap on the scan image calls scanImage() on the activity with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scanImage();
      }
    });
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
   * Reads and nulls target first; a second call therefore finds null and throws
   * IllegalStateException before touching any field.
   */
  @Override
  @CallSuper
  public void unbind() {
    RealNameActivity temp = target;
    if (temp == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Every field assigned in the constructor is set back to null, so activity code that uses
    // these views after unbind hits a NullPointerException.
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
    temp.scanImage = null;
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

    // With the listeners detached, a late tap on any of these views no longer reaches an activity
    // whose fields have already been cleared.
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
    // The scan image's listener is detached like the others, so a late tap cannot reach
    // scanImage().
    scanImageView.setOnClickListener(null);
    scanImageView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
