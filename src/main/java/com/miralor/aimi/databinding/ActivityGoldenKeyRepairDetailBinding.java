/*
 * Binds the views of R.layout.activity_golden_key_repair_detail to typed fields so callers can
 * reach 31 child views without their own lookups. Both inflate overloads end in bind, which is
 * also the entry point when a view tree already exists. bind looks up each id in a fixed order and
 * then either builds an instance through the private constructor or throws, naming the first id it
 * could not find. An instance holds only final references, so after bind returns, every field
 * points at a view in the tree rooted at getRoot().
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.RatingBar;

/**
 * Holds one reference per required view and no mutable state, so one instance stays tied to the
 * single view tree it was bound from.
 */
public final class ActivityGoldenKeyRepairDetailBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot(); bind casts the view it was
   * given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Typed as AppCompatButton, unlike gotoComment and gotoPay, which are plain Button; the class
   * inflated at each id must be assignable to the field type, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton commentButton;

  @NonNull
  public final TextView commentText2;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final Button gotoComment;

  @NonNull
  public final Button gotoPay;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final FrameLayout layoutProgressParent;

  @NonNull
  public final TextView notNeedPay;

  @NonNull
  public final TextView payMoney;

  /**
   * RatingBar here is the class from com.miralor.aimi.widget, chosen by the import, not
   * android.widget.RatingBar; the view at R.id.ratingBar must be an instance of that class.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingDes;

  @NonNull
  public final TextView repairComment;

  /**
   * The four image slots are separate required fields, so a layout that drops any of repair_image1
   * to repair_image4 makes bind throw rather than leave a slot null.
   */
  @NonNull
  public final ImageView repairImage1;

  @NonNull
  public final ImageView repairImage2;

  @NonNull
  public final ImageView repairImage3;

  @NonNull
  public final ImageView repairImage4;

  @NonNull
  public final TextView repairPayContent;

  @NonNull
  public final LinearLayout repairProgressLayout;

  @NonNull
  public final TextView repairTimeTv;

  @NonNull
  public final TextView repairTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final Button submitComment;

  private ActivityGoldenKeyRepairDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull ConstraintLayout bottomLayout,
      @NonNull AppCompatButton commentButton, @NonNull TextView commentText2,
      @NonNull TextView content, @NonNull EditText etComment, @NonNull TextView feedbackTv,
      @NonNull Button gotoComment, @NonNull Button gotoPay, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutImg, @NonNull LinearLayout layoutPayment,
      @NonNull FrameLayout layoutProgressParent, @NonNull TextView notNeedPay,
      @NonNull TextView payMoney, @NonNull RatingBar ratingBar, @NonNull TextView ratingDes,
      @NonNull TextView repairComment, @NonNull ImageView repairImage1,
      @NonNull ImageView repairImage2, @NonNull ImageView repairImage3,
      @NonNull ImageView repairImage4, @NonNull TextView repairPayContent,
      @NonNull LinearLayout repairProgressLayout, @NonNull TextView repairTimeTv,
      @NonNull TextView repairTitle, @NonNull ScrollView scrollView, @NonNull TextView status,
      @NonNull TextView subTitle, @NonNull AppCompatButton submitButton,
      @NonNull Button submitComment) {
    this.rootView = rootView;
    this.address = address;
    this.bottomLayout = bottomLayout;
    this.commentButton = commentButton;
    this.commentText2 = commentText2;
    this.content = content;
    this.etComment = etComment;
    this.feedbackTv = feedbackTv;
    this.gotoComment = gotoComment;
    this.gotoPay = gotoPay;
    this.layoutComment = layoutComment;
    this.layoutImg = layoutImg;
    this.layoutPayment = layoutPayment;
    this.layoutProgressParent = layoutProgressParent;
    this.notNeedPay = notNeedPay;
    this.payMoney = payMoney;
    this.ratingBar = ratingBar;
    this.ratingDes = ratingDes;
    this.repairComment = repairComment;
    this.repairImage1 = repairImage1;
    this.repairImage2 = repairImage2;
    this.repairImage3 = repairImage3;
    this.repairImage4 = repairImage4;
    this.repairPayContent = repairPayContent;
    this.repairProgressLayout = repairProgressLayout;
    this.repairTimeTv = repairTimeTv;
    this.repairTitle = repairTitle;
    this.scrollView = scrollView;
    this.status = status;
    this.subTitle = subTitle;
    this.submitButton = submitButton;
    this.submitComment = submitComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldenKeyRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldenKeyRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: with true, LayoutInflater.inflate
    // would return the parent instead of the new root, and bind would then search and cast the
    // parent.
    View root = inflater.inflate(R.layout.activity_golden_key_repair_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly; null with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing the exception is thrown with the new
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoldenKeyRepairDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    // With two ids missing, only the one checked earlier in this order is reported, and the later
    // one surfaces only once the first is present.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_button;
      AppCompatButton commentButton = rootView.findViewById(id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.comment_text2;
      TextView commentText2 = rootView.findViewById(id);
      if (commentText2 == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = rootView.findViewById(id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.goto_comment;
      Button gotoComment = rootView.findViewById(id);
      if (gotoComment == null) {
        break missingId;
      }

      id = R.id.goto_pay;
      Button gotoPay = rootView.findViewById(id);
      if (gotoPay == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      LinearLayout layoutPayment = rootView.findViewById(id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layout_progress_parent;
      FrameLayout layoutProgressParent = rootView.findViewById(id);
      if (layoutProgressParent == null) {
        break missingId;
      }

      id = R.id.not_need_pay;
      TextView notNeedPay = rootView.findViewById(id);
      if (notNeedPay == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      // ratingBar, ratingDes and scrollView keep camel case while the other ids use underscores;
      // each R.id name here must match the layout id exactly.
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingDes;
      TextView ratingDes = rootView.findViewById(id);
      if (ratingDes == null) {
        break missingId;
      }

      id = R.id.repair_comment;
      TextView repairComment = rootView.findViewById(id);
      if (repairComment == null) {
        break missingId;
      }

      id = R.id.repair_image1;
      ImageView repairImage1 = rootView.findViewById(id);
      if (repairImage1 == null) {
        break missingId;
      }

      id = R.id.repair_image2;
      ImageView repairImage2 = rootView.findViewById(id);
      if (repairImage2 == null) {
        break missingId;
      }

      id = R.id.repair_image3;
      ImageView repairImage3 = rootView.findViewById(id);
      if (repairImage3 == null) {
        break missingId;
      }

      id = R.id.repair_image4;
      ImageView repairImage4 = rootView.findViewById(id);
      if (repairImage4 == null) {
        break missingId;
      }

      id = R.id.repair_pay_content;
      TextView repairPayContent = rootView.findViewById(id);
      if (repairPayContent == null) {
        break missingId;
      }

      id = R.id.repair_progress_layout;
      LinearLayout repairProgressLayout = rootView.findViewById(id);
      if (repairProgressLayout == null) {
        break missingId;
      }

      id = R.id.repair_time_tv;
      TextView repairTimeTv = rootView.findViewById(id);
      if (repairTimeTv == null) {
        break missingId;
      }

      id = R.id.repair_title;
      TextView repairTitle = rootView.findViewById(id);
      if (repairTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_comment;
      Button submitComment = rootView.findViewById(id);
      if (submitComment == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new ActivityGoldenKeyRepairDetailBinding((LinearLayout) rootView, address,
          bottomLayout, commentButton, commentText2, content, etComment, feedbackTv, gotoComment,
          gotoPay, layoutComment, layoutImg, layoutPayment, layoutProgressParent, notNeedPay,
          payMoney, ratingBar, ratingDes, repairComment, repairImage1, repairImage2, repairImage3,
          repairImage4, repairPayContent, repairProgressLayout, repairTimeTv, repairTitle,
          scrollView, status, subTitle, submitButton, submitComment);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing
    // bottom_layout, for example, gives a message ending in id/bottom_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
