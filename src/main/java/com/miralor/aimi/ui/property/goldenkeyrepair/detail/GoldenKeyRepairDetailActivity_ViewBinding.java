/*
 * Binds the repair-detail activity's layout views to its fields and routes their clicks to its
 * handler methods, then undoes both on unbind. The constructor looks up each view by resource ID
 * under a given root and checks its type. It stores the view in a field of the target. For a
 * clickable view it also keeps the view here and attaches a debouncing listener that calls one
 * target method. unbind may run only once after construction: it clears every target field,
 * removes every listener this class added and drops its own view references.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.RatingBar;

public class GoldenKeyRepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GoldenKeyRepairDetailActivity target;

  /**
   * Each of these fields keeps a view that was given a click listener, so unbind can remove that
   * listener; views bound without a handler are held only in the target.
   */
  private View barBackView;

  private View barRightTextView;

  private View repairImage1View;

  private View repairImage2View;

  private View repairImage3View;

  private View repairImage4View;

  private View reloadView;

  private View gotoPayView;

  private View submitCommentView;

  private View gotoCommentView;

  private View submitButtonView;

  private View feedbackView;

  private View commentButtonView;

  /**
   * Uses the activity window's decor view as the lookup root, so every ID must exist in the
   * activity's current content; call it only after the content view is set, or the required
   * lookups throw.
   */
  @UiThread
  public GoldenKeyRepairDetailActivity_ViewBinding(GoldenKeyRepairDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. The first missing ID or wrong view type throws and leaves
   * the remaining fields unbound, and the quoted description names the field and method in that
   * error message.
   */
  @UiThread
  public GoldenKeyRepairDetailActivity_ViewBinding(final GoldenKeyRepairDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the untyped
    // view in the local variable so it can also be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    // The debouncing listener drops clicks that arrive before its re-enable post has run on the
    // main thread; that flag is shared by all such listeners, so a quick tap on two of these views
    // runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views with no click handler are looked up and type-checked in one call and are not kept
    // here, so unbind only has to null their target fields.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'clickRight'");
    target.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    barRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRight();
      }
    });
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.repair_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.repair_time_tv, "field 'mTime'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repair_image1, "field 'mImg1' and method 'showImage'");
    target.mImg1 = Utils.castView(view, R.id.repair_image1, "field 'mImg1'", ImageView.class);
    repairImage1View = view;
    // All four image views call the same showImage handler and pass the clicked view, which is how
    // the handler tells the images apart; for example, a tap on repair_image3 passes the view
    // stored in mImg3.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_image2, "field 'mImg2' and method 'showImage'");
    target.mImg2 = Utils.castView(view, R.id.repair_image2, "field 'mImg2'", ImageView.class);
    repairImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_image3, "field 'mImg3' and method 'showImage'");
    target.mImg3 = Utils.castView(view, R.id.repair_image3, "field 'mImg3'", ImageView.class);
    repairImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repair_image4, "field 'mImg4' and method 'showImage'");
    target.mImg4 = Utils.castView(view, R.id.repair_image4, "field 'mImg4'", ImageView.class);
    repairImage4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImage(p0);
      }
    });
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'imageLayout'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    target.mRepairProgressLayout = Utils.findRequiredViewAsType(source, R.id.repair_progress_layout, "field 'mRepairProgressLayout'", LinearLayout.class);
    target.mLayoutProgressParent = Utils.findRequiredViewAsType(source, R.id.layout_progress_parent, "field 'mLayoutProgressParent'", FrameLayout.class);
    target.mRepairPayContent = Utils.findRequiredViewAsType(source, R.id.repair_pay_content, "field 'mRepairPayContent'", TextView.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'mPayMoney'", TextView.class);
    target.mNotNeedPay = Utils.findRequiredViewAsType(source, R.id.not_need_pay, "field 'mNotNeedPay'", TextView.class);
    target.mLayoutPayment = Utils.findRequiredViewAsType(source, R.id.layout_payment, "field 'mLayoutPayment'", LinearLayout.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mLayoutComment = Utils.findRequiredViewAsType(source, R.id.layout_comment, "field 'mLayoutComment'", LinearLayout.class);
    // goto_pay and submit_comment both call onViewClicked with the clicked view, so that method
    // has to branch on the view it receives to tell a pay tap from a comment submit.
    view = Utils.findRequiredView(source, R.id.goto_pay, "field 'mGotoPay' and method 'onViewClicked'");
    target.mGotoPay = Utils.castView(view, R.id.goto_pay, "field 'mGotoPay'", Button.class);
    gotoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_comment, "field 'mSubmitComment' and method 'onViewClicked'");
    target.mSubmitComment = Utils.castView(view, R.id.submit_comment, "field 'mSubmitComment'", Button.class);
    submitCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRepairComment = Utils.findRequiredViewAsType(source, R.id.repair_comment, "field 'mRepairComment'", TextView.class);
    target.mCommentText2 = Utils.findRequiredViewAsType(source, R.id.comment_text2, "field 'mCommentText2'", TextView.class);
    target.mRatingDes = Utils.findRequiredViewAsType(source, R.id.ratingDes, "field 'mRatingDes'", TextView.class);
    // scrollBottom receives the clicked view, unlike the bar buttons, whose handlers take no
    // argument.
    view = Utils.findRequiredView(source, R.id.goto_comment, "field 'mGotoComment' and method 'scrollBottom'");
    target.mGotoComment = Utils.castView(view, R.id.goto_comment, "field 'mGotoComment'", Button.class);
    gotoCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollBottom(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", ConstraintLayout.class);
    // submit_button and feedback_tv call handlers with no argument, comfirmCheck and goFeedback,
    // so those handlers are not told which view fired.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'comfirmCheck'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comfirmCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_tv, "field 'feedbackTv' and method 'goFeedback'");
    target.feedbackTv = Utils.castView(view, R.id.feedback_tv, "field 'feedbackTv'", TextView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_button, "field 'commentBtn' and method 'goComment'");
    target.commentBtn = Utils.castView(view, R.id.comment_button, "field 'commentBtn'", Button.class);
    commentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goComment();
      }
    });
  }

  /**
   * Subclasses overriding this must call super so these fields and listeners are still cleared. A
   * second call throws IllegalStateException, because the first call nulls target.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoldenKeyRepairDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields drops the activity's references to the layout; code that
    // reads them after unbind sees null.
    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mTitle = null;
    target.mTime = null;
    target.mAddress = null;
    target.mSubTitle = null;
    target.mContent = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
    target.mImg4 = null;
    target.imageLayout = null;
    target.status = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mRepairProgressLayout = null;
    target.mLayoutProgressParent = null;
    target.mRepairPayContent = null;
    target.mPayMoney = null;
    target.mNotNeedPay = null;
    target.mLayoutPayment = null;
    target.mRatingBar = null;
    target.mEtComment = null;
    target.mLayoutComment = null;
    target.mGotoPay = null;
    target.mSubmitComment = null;
    target.mRepairComment = null;
    target.mCommentText2 = null;
    target.mRatingDes = null;
    target.mGotoComment = null;
    target.scrollView = null;
    target.bottomLayout = null;
    target.submitButton = null;
    target.feedbackTv = null;
    target.commentBtn = null;

    // Each click listener is an anonymous class holding the target, so removing it breaks the
    // view-to-activity reference; the field is then nulled so this object holds no view either.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barRightTextView.setOnClickListener(null);
    barRightTextView = null;
    repairImage1View.setOnClickListener(null);
    repairImage1View = null;
    repairImage2View.setOnClickListener(null);
    repairImage2View = null;
    repairImage3View.setOnClickListener(null);
    repairImage3View = null;
    repairImage4View.setOnClickListener(null);
    repairImage4View = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    gotoPayView.setOnClickListener(null);
    gotoPayView = null;
    submitCommentView.setOnClickListener(null);
    submitCommentView = null;
    gotoCommentView.setOnClickListener(null);
    gotoCommentView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    commentButtonView.setOnClickListener(null);
    commentButtonView = null;
  }
}
