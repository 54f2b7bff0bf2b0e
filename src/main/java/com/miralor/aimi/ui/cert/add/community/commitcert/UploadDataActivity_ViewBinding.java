/*
 * Connects an UploadDataActivity to its layout: the constructor looks up each required view by id
 * under a root view, casts it to the declared widget type and stores it in the activity's field.
 * For 21 of those views it also installs a click listener that forwards to one of six activity
 * methods. Each clickable view is also kept in a private field here, because unbind still needs it
 * after the activity's own fields have been nulled. Binding must happen after the activity's
 * content view exists, since every lookup is required and fails at once when an id is missing.
 * unbind undoes both halves and may run only once per binding.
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
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class UploadDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it doubles as the bound flag, since unbind sets it to null and refuses
   * to run again once it is null.
   */
  private UploadDataActivity target;

  /**
   * This and the following View fields each hold one view that received a click listener, so
   * unbind can still reach those views to detach the listeners after the activity's matching
   * fields are cleared.
   */
  private View viewLayoutIdentity;

  private View viewLayoutRelationship;

  private View viewSelectIdCardLayout;

  private View viewSelectOtherIdCardLayout;

  private View viewIdCardSelect1;

  private View viewIdCardDel1;

  private View viewIdCardSelect2;

  private View viewIdCardDel2;

  private View viewIdCardSelect3;

  private View viewIdCardDel3;

  private View viewDeedSelect1;

  private View viewDeedDel1;

  private View viewDeedSelect2;

  private View viewDeedDel2;

  private View viewRentSelect1;

  private View viewRentDel1;

  private View viewRentSelect2;

  private View viewRentDel2;

  private View viewBarBack;

  private View viewReload;

  private View viewLayoutDatetime;

  /**
   * Binds against the activity's window decor view, so every id is searched in the whole window
   * hierarchy; call it only once the content view is set, otherwise the required lookups below
   * fail.
   */
  @UiThread
  public UploadDataActivity_ViewBinding(UploadDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding constructor: source is the root searched for every id.
   */
  @UiThread
  public UploadDataActivity_ViewBinding(final UploadDataActivity target, View source) {
    // Recorded first; unbind treats a non-null target as proof that the binding is still live.
    this.target = target;

    // Scratch variable reused for each clickable view, which is needed both as the cast field
    // value and as the view the listener is set on.
    View view;
    // Plain required lookups: findRequiredViewAsType throws with a message that includes the
    // quoted field description when the id is absent, and the cast fails if the view is not of the
    // given class. A layout change therefore shows up at bind time rather than as a later null or
    // a wrong-type error.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mIdCardName = Utils.findRequiredViewAsType(source, R.id.id_card_name, "field 'mIdCardName'", TextView.class);
    target.mIdCardLabel = Utils.findRequiredViewAsType(source, R.id.id_card_label, "field 'mIdCardLabel'", TextView.class);
    target.mIdCardNumber = Utils.findRequiredViewAsType(source, R.id.id_card_number, "field 'mIdCardNumber'", TextView.class);
    target.mIdCardType = Utils.findRequiredViewAsType(source, R.id.id_card_type, "field 'mIdCardType'", TextView.class);
    target.mIdCardInfoLayout = Utils.findRequiredViewAsType(source, R.id.id_card_info_layout, "field 'mIdCardInfoLayout'", LinearLayout.class);
    target.mIdentityText = Utils.findRequiredViewAsType(source, R.id.identity_text, "field 'mIdentityText'", TextView.class);
    target.mIdentityInput = Utils.findRequiredViewAsType(source, R.id.identity_input, "field 'mIdentityInput'", TextView.class);
    // Clickable views take two steps: findRequiredView returns the raw View, castView checks and
    // narrows it for the activity field, and the raw reference is kept in a private field for
    // removing the listener later.
    view = Utils.findRequiredView(source, R.id.layout_identity, "field 'mLayoutIdentity' and method 'onViewClicked'");
    target.mLayoutIdentity = Utils.castView(view, R.id.layout_identity, "field 'mLayoutIdentity'", LinearLayout.class);
    viewLayoutIdentity = view;
    // Debouncing listeners share one enabled flag across the library. After a click is dispatched,
    // further clicks on any of these views are ignored until the main thread runs the posted
    // reset, so a fast double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // layout_identity, layout_relationship and bar_back all route to onViewClicked with the
        // clicked view, so that method has to tell them apart from the view it receives.
        target.onViewClicked(v);
      }
    });
    target.mRelationText = Utils.findRequiredViewAsType(source, R.id.relation_text, "field 'mRelationText'", TextView.class);
    target.mRelationInput = Utils.findRequiredViewAsType(source, R.id.relation_input, "field 'mRelationInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_relationship, "field 'mLayoutRelationship' and method 'onViewClicked'");
    target.mLayoutRelationship = Utils.castView(view, R.id.layout_relationship, "field 'mLayoutRelationship'", LinearLayout.class);
    viewLayoutRelationship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOcrName = Utils.findRequiredViewAsType(source, R.id.ocr_name, "field 'mOcrName'", TextView.class);
    target.mSelectIdCardImg = Utils.findRequiredViewAsType(source, R.id.select_id_card_img, "field 'mSelectIdCardImg'", ImageView.class);
    // Both ID-card type rows share setIDCardType; the view passed in is the only signal of which
    // row was tapped.
    view = Utils.findRequiredView(source, R.id.select_id_card_layout, "field 'mSelectIdCardLayout' and method 'setIDCardType'");
    target.mSelectIdCardLayout = Utils.castView(view, R.id.select_id_card_layout, "field 'mSelectIdCardLayout'", LinearLayout.class);
    viewSelectIdCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIDCardType(v);
      }
    });
    target.mSelectOtherIdCardImg = Utils.findRequiredViewAsType(source, R.id.select_other_id_card_img, "field 'mSelectOtherIdCardImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_other_id_card_layout, "field 'mSelectOtherIdCardLayout' and method 'setIDCardType'");
    target.mSelectOtherIdCardLayout = Utils.castView(view, R.id.select_other_id_card_layout, "field 'mSelectOtherIdCardLayout'", LinearLayout.class);
    viewSelectOtherIdCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIDCardType(v);
      }
    });
    // Seven picker images all call capturePhoto with the tapped view: id_card_select_1 to 3,
    // deed_select_1 and 2, and rent_select_1 and 2. capturePhoto has to work out the document slot
    // from that view.
    view = Utils.findRequiredView(source, R.id.id_card_select_1, "field 'mIdCardSelect1' and method 'capturePhoto'");
    target.mIdCardSelect1 = Utils.castView(view, R.id.id_card_select_1, "field 'mIdCardSelect1'", ImageView.class);
    viewIdCardSelect1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    // Each delete button pairs with one picker slot and routes to clickDel in the same way, seven
    // in total.
    view = Utils.findRequiredView(source, R.id.id_card_del_1, "field 'mIdCardDel1' and method 'clickDel'");
    target.mIdCardDel1 = Utils.castView(view, R.id.id_card_del_1, "field 'mIdCardDel1'", ImageButton.class);
    viewIdCardDel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDel(v);
      }
    });
    // The slot container is bound as a plain field with no listener; only its picker image and
    // delete button react to taps.
    target.mIdCardLayout1 = Utils.findRequiredViewAsType(source, R.id.id_card_layout_1, "field 'mIdCardLayout1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_card_select_2, "field 'mIdCardSelect2' and method 'capturePhoto'");
    target.mIdCardSelect2 = Utils.castView(view, R.id.id_card_select_2, "field 'mIdCardSelect2'", ImageView.class);
    viewIdCardSelect2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_del_2, "field 'mIdCardDel2' and method 'clickDel'");
    target.mIdCardDel2 = Utils.castView(view, R.id.id_card_del_2, "field 'mIdCardDel2'", ImageButton.class);
    viewIdCardDel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDel(v);
      }
    });
    target.mIdCardLayout2 = Utils.findRequiredViewAsType(source, R.id.id_card_layout_2, "field 'mIdCardLayout2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.id_card_select_3, "field 'mIdCardSelect3' and method 'capturePhoto'");
    target.mIdCardSelect3 = Utils.castView(view, R.id.id_card_select_3, "field 'mIdCardSelect3'", ImageView.class);
    viewIdCardSelect3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_del_3, "field 'mIdCardDel3' and method 'clickDel'");
    target.mIdCardDel3 = Utils.castView(view, R.id.id_card_del_3, "field 'mIdCardDel3'", ImageButton.class);
    viewIdCardDel3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDel(v);
      }
    });
    target.mIdCardLayout3 = Utils.findRequiredViewAsType(source, R.id.id_card_layout_3, "field 'mIdCardLayout3'", RelativeLayout.class);
    target.mLayoutIdCard = Utils.findRequiredViewAsType(source, R.id.layout_id_card, "field 'mLayoutIdCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.deed_select_1, "field 'mDeedSelect1' and method 'capturePhoto'");
    target.mDeedSelect1 = Utils.castView(view, R.id.deed_select_1, "field 'mDeedSelect1'", ImageView.class);
    viewDeedSelect1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deed_del_1, "field 'mDeedDel1' and method 'clickDel'");
    target.mDeedDel1 = Utils.castView(view, R.id.deed_del_1, "field 'mDeedDel1'", ImageButton.class);
    viewDeedDel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deed_select_2, "field 'mDeedSelect2' and method 'capturePhoto'");
    target.mDeedSelect2 = Utils.castView(view, R.id.deed_select_2, "field 'mDeedSelect2'", ImageView.class);
    viewDeedSelect2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deed_del_2, "field 'mDeedDel2' and method 'clickDel'");
    target.mDeedDel2 = Utils.castView(view, R.id.deed_del_2, "field 'mDeedDel2'", ImageButton.class);
    viewDeedDel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDel(v);
      }
    });
    target.mLayoutDeed = Utils.findRequiredViewAsType(source, R.id.layout_deed, "field 'mLayoutDeed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rent_select_1, "field 'mRentSelect1' and method 'capturePhoto'");
    target.mRentSelect1 = Utils.castView(view, R.id.rent_select_1, "field 'mRentSelect1'", ImageView.class);
    viewRentSelect1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rent_del_1, "field 'mRentDel1' and method 'clickDel'");
    target.mRentDel1 = Utils.castView(view, R.id.rent_del_1, "field 'mRentDel1'", ImageButton.class);
    viewRentDel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rent_select_2, "field 'mRentSelect2' and method 'capturePhoto'");
    target.mRentSelect2 = Utils.castView(view, R.id.rent_select_2, "field 'mRentSelect2'", ImageView.class);
    viewRentSelect2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.capturePhoto(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rent_del_2, "field 'mRentDel2' and method 'clickDel'");
    target.mRentDel2 = Utils.castView(view, R.id.rent_del_2, "field 'mRentDel2'", ImageButton.class);
    viewRentDel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDel(v);
      }
    });
    // Only the second rent slot's card is bound as a field; the first rent slot has no card
    // reference here.
    target.mCardRent2 = Utils.findRequiredViewAsType(source, R.id.card_rent_2, "field 'mCardRent2'", CardView.class);
    target.mLayoutRent = Utils.findRequiredViewAsType(source, R.id.layout_rent, "field 'mLayoutRent'", LinearLayout.class);
    target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'mSubmitButton'", AppCompatButton.class);
    target.mCertDataStatement = Utils.findRequiredViewAsType(source, R.id.cert_data_statement, "field 'mCertDataStatement'", TextView.class);
    // The back button is the third view routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'onViewClicked'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    viewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The right-hand bar button and its text are bound without listeners, so no click handling for
    // them is wired here.
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    // reload and selectDatetime take no argument, so their listeners drop the clicked view when
    // forwarding.
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    viewReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
    // The network-error, loading and initial layouts are bound as plain fields; nothing in this
    // class changes their visibility.
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    target.mSelectDatetime = Utils.findRequiredViewAsType(source, R.id.select_datetime, "field 'mSelectDatetime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_datetime, "field 'mLayoutDatetime' and method 'selectDatetime'");
    target.mLayoutDatetime = Utils.castView(view, R.id.layout_datetime, "field 'mLayoutDatetime'", LinearLayout.class);
    viewLayoutDatetime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDatetime();
      }
    });
    // Name and card number are bound as EditText, while the identity and relation inputs above are
    // bound as TextView, so only TextView methods are reachable through those two fields.
    target.mNameInput = Utils.findRequiredViewAsType(source, R.id.name_input, "field 'mNameInput'", EditText.class);
    target.mCardNoInput = Utils.findRequiredViewAsType(source, R.id.card_no_input, "field 'mCardNoInput'", EditText.class);
    // Last lookup. If any earlier lookup throws, the activity's fields are left partly assigned
    // and the listeners already set stay attached, because the constructor never completes.
    target.mIdCardInputLayout = Utils.findRequiredViewAsType(source, R.id.id_card_input_layout, "field 'mIdCardInputLayout'", LinearLayout.class);
  }

  /**
   * Releases the binding by clearing the activity's view fields and detaching every listener the
   * constructor installed; overrides must call this, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the work starts, which makes a second
    // call fail instead of repeating it.
    UploadDataActivity target = this.target;
    // A second unbind on the same instance throws IllegalStateException with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor assigned is set back to null, in the same order, so the
    // activity no longer reaches the old view hierarchy through them.
    target.mBarTitle = null;
    target.mIdCardName = null;
    target.mIdCardLabel = null;
    target.mIdCardNumber = null;
    target.mIdCardType = null;
    target.mIdCardInfoLayout = null;
    target.mIdentityText = null;
    target.mIdentityInput = null;
    target.mLayoutIdentity = null;
    target.mRelationText = null;
    target.mRelationInput = null;
    target.mLayoutRelationship = null;
    target.mOcrName = null;
    target.mSelectIdCardImg = null;
    target.mSelectIdCardLayout = null;
    target.mSelectOtherIdCardImg = null;
    target.mSelectOtherIdCardLayout = null;
    target.mIdCardSelect1 = null;
    target.mIdCardDel1 = null;
    target.mIdCardLayout1 = null;
    target.mIdCardSelect2 = null;
    target.mIdCardDel2 = null;
    target.mIdCardLayout2 = null;
    target.mIdCardSelect3 = null;
    target.mIdCardDel3 = null;
    target.mIdCardLayout3 = null;
    target.mLayoutIdCard = null;
    target.mDeedSelect1 = null;
    target.mDeedDel1 = null;
    target.mDeedSelect2 = null;
    target.mDeedDel2 = null;
    target.mLayoutDeed = null;
    target.mRentSelect1 = null;
    target.mRentDel1 = null;
    target.mRentSelect2 = null;
    target.mRentDel2 = null;
    target.mCardRent2 = null;
    target.mLayoutRent = null;
    target.mSubmitButton = null;
    target.mCertDataStatement = null;
    target.mBarBack = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mSelectDatetime = null;
    target.mLayoutDatetime = null;
    target.mNameInput = null;
    target.mCardNoInput = null;
    target.mIdCardInputLayout = null;

    // Listeners are removed through the private copies because the activity's fields are already
    // null here. Clearing them drops the anonymous listeners, which hold the activity, from the
    // views.
    viewLayoutIdentity.setOnClickListener(null);
    viewLayoutIdentity = null;
    viewLayoutRelationship.setOnClickListener(null);
    viewLayoutRelationship = null;
    viewSelectIdCardLayout.setOnClickListener(null);
    viewSelectIdCardLayout = null;
    viewSelectOtherIdCardLayout.setOnClickListener(null);
    viewSelectOtherIdCardLayout = null;
    viewIdCardSelect1.setOnClickListener(null);
    viewIdCardSelect1 = null;
    viewIdCardDel1.setOnClickListener(null);
    viewIdCardDel1 = null;
    viewIdCardSelect2.setOnClickListener(null);
    viewIdCardSelect2 = null;
    viewIdCardDel2.setOnClickListener(null);
    viewIdCardDel2 = null;
    viewIdCardSelect3.setOnClickListener(null);
    viewIdCardSelect3 = null;
    viewIdCardDel3.setOnClickListener(null);
    viewIdCardDel3 = null;
    viewDeedSelect1.setOnClickListener(null);
    viewDeedSelect1 = null;
    viewDeedDel1.setOnClickListener(null);
    viewDeedDel1 = null;
    viewDeedSelect2.setOnClickListener(null);
    viewDeedSelect2 = null;
    viewDeedDel2.setOnClickListener(null);
    viewDeedDel2 = null;
    viewRentSelect1.setOnClickListener(null);
    viewRentSelect1 = null;
    viewRentDel1.setOnClickListener(null);
    viewRentDel1 = null;
    viewRentSelect2.setOnClickListener(null);
    viewRentSelect2 = null;
    viewRentDel2.setOnClickListener(null);
    viewRentDel2 = null;
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
    // Last of the 21 clickable views; each one is detached and then released, so this binder holds
    // no views afterwards.
    viewLayoutDatetime.setOnClickListener(null);
    viewLayoutDatetime = null;
  }
}
