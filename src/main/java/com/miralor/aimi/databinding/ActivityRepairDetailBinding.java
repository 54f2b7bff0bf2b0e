/*
 * Holds typed references to the views of the activity_repair_detail layout, so callers do not
 * repeat lookups. You can get an instance in two ways: call inflate, which creates the layout and
 * hands its root to bind, or call bind directly on a view already inflated from that layout. bind
 * looks up each of the 27 child IDs in a fixed order and builds the object only when all of them
 * are present. The root must be a LinearLayout, because bind casts it. All references are final
 * and set once in the private constructor, so an instance never changes which views it points to.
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
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.RatingBar;

public final class ActivityRepairDetailBinding implements ViewBinding {
  /**
   * The layout's own top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView commentText2;

  @NonNull
  public final TextView content;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final Button gotoComment;

  @NonNull
  public final Button gotoPay;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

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
   * Typed as the app's widget class, so bind throws ClassCastException if the view under ratingBar
   * is some other RatingBar class.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingDes;

  @NonNull
  public final TextView repairComment;

  @NonNull
  public final TextView repairPayContent;

  @NonNull
  public final LinearLayout repairProgressLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Button submitComment;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores each reference.
   */
  private ActivityRepairDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView commentText2, @NonNull TextView content, @NonNull EditText etComment,
      @NonNull Button gotoComment, @NonNull Button gotoPay, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutImg,
      @NonNull LinearLayout layoutPayment, @NonNull FrameLayout layoutProgressParent,
      @NonNull TextView notNeedPay, @NonNull TextView payMoney, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingDes, @NonNull TextView repairComment,
      @NonNull TextView repairPayContent, @NonNull LinearLayout repairProgressLayout,
      @NonNull ScrollView scrollView, @NonNull TextView status, @NonNull TextView subTitle,
      @NonNull Button submitComment, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.commentText2 = commentText2;
    this.content = content;
    this.etComment = etComment;
    this.gotoComment = gotoComment;
    this.gotoPay = gotoPay;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.layoutComment = layoutComment;
    this.layoutImg = layoutImg;
    this.layoutPayment = layoutPayment;
    this.layoutProgressParent = layoutProgressParent;
    this.notNeedPay = notNeedPay;
    this.payMoney = payMoney;
    this.ratingBar = ratingBar;
    this.ratingDes = ratingDes;
    this.repairComment = repairComment;
    this.repairPayContent = repairPayContent;
    this.repairProgressLayout = repairProgressLayout;
    this.scrollView = scrollView;
    this.status = status;
    this.subTitle = subTitle;
    this.submitComment = submitComment;
    this.time = time;
    this.title = title;
  }

  /**
   * Returns the view passed to bind. When built through inflate, this is the layout root, never
   * the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater cannot build layout
   * parameters for the root, so the root's own width and height attributes take effect only once
   * it is added to a container.
   */
  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters for the new root; attachToParent alone
   * decides whether the root is then added to it.
   */
  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true the inflater returns the parent, not the layout
    // root, and bind needs the root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_repair_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly. The
    // view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each ID may sit anywhere in that
   * tree. If a view exists but is not of its field's class, the assignment throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityRepairDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The only normal exit from this labeled block is the return at its end. Reaching the code
    // after it therefore means a break fired, and id holds the ID that was not found.
    missingId: {
      // Each step writes id before the lookup so the error path can name it. Lookups run in field
      // order and stop at the first gap: with et_comment and title both absent, bind stops at
      // et_comment after finding address, comment_text2 and content.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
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

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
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

      id = R.id.ratingBar;
      // This must be the app's own com.miralor.aimi.widget.RatingBar, not
      // android.widget.RatingBar, because the assignment casts to it.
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

      id = R.id.submit_comment;
      Button submitComment = rootView.findViewById(id);
      if (submitComment == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout, for example when bind is given the root of a different layout.
      return new ActivityRepairDetailBinding((LinearLayout) rootView, address, commentText2,
          content, etComment, gotoComment, gotoPay, image1, image2, image3, image4, layoutComment,
          layoutImg, layoutPayment, layoutProgressParent, notNeedPay, payMoney, ratingBar, ratingDes,
          repairComment, repairPayContent, repairProgressLayout, scrollView, status, subTitle,
          submitComment, time, title);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing et_comment is
    // reported by a name ending in :id/et_comment, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller catching it cannot tell it apart
    // by type from an ordinary null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
