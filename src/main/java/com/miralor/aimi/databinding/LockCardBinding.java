/*
 * Wraps the lock_card layout: a CardView root and fifteen typed references to its contents,
 * including two buttons, several TextViews, an ImageView, two LinearLayouts, a FrameLayout and a
 * RecyclerView. Both inflate overloads end in bind, which looks up fourteen children by id in a
 * fixed order and throws on the first one missing. The cardView field is not looked up by id; it
 * is the root itself, so cardView and getRoot() return the same object. Instances come only from
 * bind, so every field is non-null once built.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class LockCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared AppCompatButton, so the view under add_cert_btn must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatButton addCertButton;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * Same object as rootView. It comes from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView certAddress;

  @NonNull
  public final TextView certName;

  @NonNull
  public final ImageView communityType;

  @NonNull
  public final TextView deadLineText;

  @NonNull
  public final TextView dealTimeDes;

  /**
   * Bound from the layout_empty id; the field name puts the id's words in reverse order, as
   * payLockLayout does for layout_pay_lock.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout payLockLayout;

  @NonNull
  public final TextView lockAccessDes;

  @NonNull
  public final TextView lockAccessResult;

  @NonNull
  public final TextView lockAccessStatus;

  /**
   * Typed as plain Button, unlike addCertButton, so any Button subclass under pay_lock satisfies
   * it.
   */
  @NonNull
  public final Button payLockButton;

  @NonNull
  public final RecyclerView recyclerView;

  private LockCardBinding(@NonNull CardView rootView, @NonNull AppCompatButton addCertButton,
      @NonNull FrameLayout bottomLayout, @NonNull CardView cardView, @NonNull TextView certAddress,
      @NonNull TextView certName, @NonNull ImageView communityType, @NonNull TextView deadLineText,
      @NonNull TextView dealTimeDes, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout payLockLayout, @NonNull TextView lockAccessDes,
      @NonNull TextView lockAccessResult, @NonNull TextView lockAccessStatus,
      @NonNull Button payLockButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addCertButton = addCertButton;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.certAddress = certAddress;
    this.certName = certName;
    this.communityType = communityType;
    this.deadLineText = deadLineText;
    this.dealTimeDes = dealTimeDes;
    this.emptyLayout = emptyLayout;
    this.payLockLayout = payLockLayout;
    this.lockAccessDes = lockAccessDes;
    this.lockAccessResult = lockAccessResult;
    this.lockAccessStatus = lockAccessStatus;
    this.payLockButton = payLockButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the CardView root itself, which bind casts; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.lock_card, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break the code below names the view that failed.
    // Only the first missing view in this order is ever reported.
    missingId: {
      id = R.id.add_cert_btn;
      AppCompatButton addCertButton = rootView.findViewById(id);
      if (addCertButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. A root that is not a CardView therefore throws
      // ClassCastException only once add_cert_btn and bottom_layout have been found; if either is
      // missing, the NullPointerException comes first.
      CardView cardView = (CardView) rootView;

      id = R.id.cert_address;
      TextView certAddress = rootView.findViewById(id);
      if (certAddress == null) {
        break missingId;
      }

      id = R.id.cert_name;
      TextView certName = rootView.findViewById(id);
      if (certName == null) {
        break missingId;
      }

      id = R.id.community_type;
      ImageView communityType = rootView.findViewById(id);
      if (communityType == null) {
        break missingId;
      }

      id = R.id.dead_line_text;
      TextView deadLineText = rootView.findViewById(id);
      if (deadLineText == null) {
        break missingId;
      }

      id = R.id.deal_time_des;
      TextView dealTimeDes = rootView.findViewById(id);
      if (dealTimeDes == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layout_pay_lock;
      LinearLayout payLockLayout = rootView.findViewById(id);
      if (payLockLayout == null) {
        break missingId;
      }

      id = R.id.lock_access_des;
      TextView lockAccessDes = rootView.findViewById(id);
      if (lockAccessDes == null) {
        break missingId;
      }

      id = R.id.lock_access_result;
      TextView lockAccessResult = rootView.findViewById(id);
      if (lockAccessResult == null) {
        break missingId;
      }

      id = R.id.lock_access_status;
      TextView lockAccessStatus = rootView.findViewById(id);
      if (lockAccessStatus == null) {
        break missingId;
      }

      id = R.id.pay_lock;
      Button payLockButton = rootView.findViewById(id);
      if (payLockButton == null) {
        break missingId;
      }

      // Last check in the sequence. If several views are missing, the earliest in order is named,
      // so cert_name is reported before recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts rootView again; it is the same object already held in cardView, so the constructor
      // receives it twice.
      return new LockCardBinding((CardView) rootView, addCertButton, bottomLayout, cardView,
          certAddress, certName, communityType, deadLineText, dealTimeDes, emptyLayout,
          payLockLayout, lockAccessDes, lockAccessResult, lockAccessStatus, payLockButton,
          recyclerView);
    }
    // getResourceName maps the failed numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
