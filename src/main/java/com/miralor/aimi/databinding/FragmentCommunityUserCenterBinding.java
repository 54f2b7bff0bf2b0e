/*
 * Binds the views of the fragment_community_user_center layout to typed, non-null fields, so
 * callers can reach them without their own lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds each required child by ID in a fixed order and passes all
 * of them to the private constructor. bind can also be called directly on a tree that is already
 * inflated. If any child is absent, no binding is built and bind throws, naming the first missing
 * ID; the root must be a ScrollView, because bind casts to it.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.IrregularTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required child view plus the root. Instances come only from bind, so
 * every field is set exactly once and is non-null afterwards.
 */
public final class FragmentCommunityUserCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final AppCompatTextView benefitExchangeTv;

  @NonNull
  public final AppCompatTextView couponCountTv;

  @NonNull
  public final RelativeLayout faceDetectLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final AppCompatTextView integralCountTv;

  @NonNull
  public final RelativeLayout myCertLayout;

  @NonNull
  public final LinearLayout myCouponLayout;

  @NonNull
  public final RelativeLayout myLockLayout;

  @NonNull
  public final LinearLayout myOrderLayout;

  @NonNull
  public final LinearLayout myPaymentLayout;

  @NonNull
  public final LinearLayout myRepairLayout;

  @NonNull
  public final LinearLayout myReportLayout;

  @NonNull
  public final LinearLayout myWelfareLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  /**
   * This field is looked up under the ID setting, not setting_layout, so renaming the field or the
   * layout ID must keep that pairing intact in bind.
   */
  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final AppCompatTextView testMenuTv;

  @NonNull
  public final AppCompatImageView textImage;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Declared as a plain View, so bind accepts any view type under this ID, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ConstraintLayout vipCardLayout;

  @NonNull
  public final IrregularTextView vipNameTv;

  @NonNull
  public final LinearLayout visitorLayout;

  /**
   * Private, so bind's checks are the only way to get an instance; the arguments are stored
   * unchanged.
   */
  private FragmentCommunityUserCenterBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout aboutLayout, @NonNull AppCompatTextView benefitExchangeTv,
      @NonNull AppCompatTextView couponCountTv, @NonNull RelativeLayout faceDetectLayout,
      @NonNull LinearLayout feedbackLayout, @NonNull AppCompatTextView integralCountTv,
      @NonNull RelativeLayout myCertLayout, @NonNull LinearLayout myCouponLayout,
      @NonNull RelativeLayout myLockLayout, @NonNull LinearLayout myOrderLayout,
      @NonNull LinearLayout myPaymentLayout, @NonNull LinearLayout myRepairLayout,
      @NonNull LinearLayout myReportLayout, @NonNull LinearLayout myWelfareLayout,
      @NonNull LinearLayout serviceLayout, @NonNull LinearLayout settingLayout,
      @NonNull LinearLayout shareLayout, @NonNull AppCompatTextView testMenuTv,
      @NonNull AppCompatImageView textImage, @NonNull CircleImageView userHead,
      @NonNull ConstraintLayout userInfoLayout, @NonNull AppCompatTextView userName,
      @NonNull View vLine, @NonNull ConstraintLayout vipCardLayout,
      @NonNull IrregularTextView vipNameTv, @NonNull LinearLayout visitorLayout) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.benefitExchangeTv = benefitExchangeTv;
    this.couponCountTv = couponCountTv;
    this.faceDetectLayout = faceDetectLayout;
    this.feedbackLayout = feedbackLayout;
    this.integralCountTv = integralCountTv;
    this.myCertLayout = myCertLayout;
    this.myCouponLayout = myCouponLayout;
    this.myLockLayout = myLockLayout;
    this.myOrderLayout = myOrderLayout;
    this.myPaymentLayout = myPaymentLayout;
    this.myRepairLayout = myRepairLayout;
    this.myReportLayout = myReportLayout;
    this.myWelfareLayout = myWelfareLayout;
    this.serviceLayout = serviceLayout;
    this.settingLayout = settingLayout;
    this.shareLayout = shareLayout;
    this.testMenuTv = testMenuTv;
    this.textImage = textImage;
    this.userHead = userHead;
    this.userInfoLayout = userInfoLayout;
    this.userName = userName;
    this.vLine = vLine;
    this.vipCardLayout = vipCardLayout;
    this.vipNameTv = vipNameTv;
    this.visitorLayout = visitorLayout;
  }

  /**
   * Returns the exact view that was passed to bind, so it is the same object that inflate
   * produced.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not resolved against any
   * container, and the caller must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static FragmentCommunityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or the addView call
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentCommunityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams, and it
    // returns the inflated root rather than the parent. Attaching afterwards with addView means
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_community_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all the listed IDs, and findViewById also checks
   * rootView itself. Lookups run in field order, so only the first absent view is reported.
   */
  @NonNull
  public static FragmentCommunityUserCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup. A break skips the return and falls
    // through to the error path, with id still holding the ID that failed.
    missingId: {
      id = R.id.about_layout;
      LinearLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.benefit_exchange_tv;
      AppCompatTextView benefitExchangeTv = rootView.findViewById(id);
      if (benefitExchangeTv == null) {
        break missingId;
      }

      // Example: if about_layout and benefit_exchange_tv are found but coupon_count_tv is not, id
      // holds coupon_count_tv's ID when the block breaks. The exception then names that ID, and
      // the later lookups never run.
      id = R.id.coupon_count_tv;
      AppCompatTextView couponCountTv = rootView.findViewById(id);
      if (couponCountTv == null) {
        break missingId;
      }

      id = R.id.face_detect_layout;
      RelativeLayout faceDetectLayout = rootView.findViewById(id);
      if (faceDetectLayout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.integral_count_tv;
      AppCompatTextView integralCountTv = rootView.findViewById(id);
      if (integralCountTv == null) {
        break missingId;
      }

      id = R.id.my_cert_layout;
      RelativeLayout myCertLayout = rootView.findViewById(id);
      if (myCertLayout == null) {
        break missingId;
      }

      id = R.id.my_coupon_layout;
      LinearLayout myCouponLayout = rootView.findViewById(id);
      if (myCouponLayout == null) {
        break missingId;
      }

      id = R.id.my_lock_layout;
      RelativeLayout myLockLayout = rootView.findViewById(id);
      if (myLockLayout == null) {
        break missingId;
      }

      id = R.id.my_order_layout;
      LinearLayout myOrderLayout = rootView.findViewById(id);
      if (myOrderLayout == null) {
        break missingId;
      }

      id = R.id.my_payment_layout;
      LinearLayout myPaymentLayout = rootView.findViewById(id);
      if (myPaymentLayout == null) {
        break missingId;
      }

      id = R.id.my_repair_layout;
      LinearLayout myRepairLayout = rootView.findViewById(id);
      if (myRepairLayout == null) {
        break missingId;
      }

      id = R.id.my_report_layout;
      LinearLayout myReportLayout = rootView.findViewById(id);
      if (myReportLayout == null) {
        break missingId;
      }

      id = R.id.my_welfare_layout;
      LinearLayout myWelfareLayout = rootView.findViewById(id);
      if (myWelfareLayout == null) {
        break missingId;
      }

      id = R.id.service_layout;
      LinearLayout serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      // The ID here is setting, while the local and field name is settingLayout.
      id = R.id.setting;
      LinearLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.test_menu_tv;
      AppCompatTextView testMenuTv = rootView.findViewById(id);
      if (testMenuTv == null) {
        break missingId;
      }

      id = R.id.text_image;
      AppCompatImageView textImage = rootView.findViewById(id);
      if (textImage == null) {
        break missingId;
      }

      id = R.id.user_head;
      CircleImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      ConstraintLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Any view type is accepted under this ID because the local variable is a plain View.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vip_card_layout;
      ConstraintLayout vipCardLayout = rootView.findViewById(id);
      if (vipCardLayout == null) {
        break missingId;
      }

      id = R.id.vip_name_tv;
      IrregularTextView vipNameTv = rootView.findViewById(id);
      if (vipNameTv == null) {
        break missingId;
      }

      id = R.id.visitor_layout;
      LinearLayout visitorLayout = rootView.findViewById(id);
      if (visitorLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even when every child
      // was found.
      return new FragmentCommunityUserCenterBinding((ScrollView) rootView, aboutLayout,
          benefitExchangeTv, couponCountTv, faceDetectLayout, feedbackLayout, integralCountTv,
          myCertLayout, myCouponLayout, myLockLayout, myOrderLayout, myPaymentLayout, myRepairLayout,
          myReportLayout, myWelfareLayout, serviceLayout, settingLayout, shareLayout, testMenuTv,
          textImage, userHead, userInfoLayout, userName, vLine, vipCardLayout, vipNameTv,
          visitorLayout);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null or leaving fields empty, means callers never receive
    // a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
