/*
 * Wraps the views of the activity_visitor_invite layout, whose root is a LinearLayout, in one
 * object with a typed field per child view. Both inflate overloads end in bind, which looks up
 * twenty child views by id in a fixed order. If all twenty are found, bind passes them to the
 * private constructor; otherwise it throws, naming the first id it could not find. Callers take
 * the inflated tree from getRoot and reach the children through the public final fields, which
 * never change after construction.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityVisitorInviteBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child found by the id with the same name in snake case, for example
   * carNo by R.id.car_no and tipTv by R.id.tip_tv. Because bind throws before construction when a
   * lookup fails, none of these fields is ever null.
   */
  @NonNull
  public final TextView carNo;

  @NonNull
  public final LinearLayout carNoLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final TextView greatAddress;

  @NonNull
  public final TextView greatName;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView openDes;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final ImageView qrView;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView visitNum;

  @NonNull
  public final LinearLayout visitNumLayout;

  @NonNull
  public final TextView visitRemark;

  @NonNull
  public final LinearLayout visitRemarkLayout;

  @NonNull
  public final TextView visitTime;

  @NonNull
  public final LinearLayout visitTimeLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded; it just stores the references
   * it is given.
   */
  private ActivityVisitorInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView carNo,
      @NonNull LinearLayout carNoLayout, @NonNull LinearLayout cardLayout,
      @NonNull LinearLayout downloadLayout, @NonNull TextView greatAddress,
      @NonNull TextView greatName, @NonNull TextView name, @NonNull LinearLayout nameLayout,
      @NonNull TextView openDes, @NonNull TextView phone, @NonNull LinearLayout phoneLayout,
      @NonNull ImageView qrView, @NonNull AppCompatButton share, @NonNull TextView tipTv,
      @NonNull TextView visitNum, @NonNull LinearLayout visitNumLayout,
      @NonNull TextView visitRemark, @NonNull LinearLayout visitRemarkLayout,
      @NonNull TextView visitTime, @NonNull LinearLayout visitTimeLayout) {
    this.rootView = rootView;
    this.carNo = carNo;
    this.carNoLayout = carNoLayout;
    this.cardLayout = cardLayout;
    this.downloadLayout = downloadLayout;
    this.greatAddress = greatAddress;
    this.greatName = greatName;
    this.name = name;
    this.nameLayout = nameLayout;
    this.openDes = openDes;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.qrView = qrView;
    this.share = share;
    this.tipTv = tipTv;
    this.visitNum = visitNum;
    this.visitNumLayout = visitNumLayout;
    this.visitRemark = visitRemark;
    this.visitRemarkLayout = visitRemarkLayout;
    this.visitTime = visitTime;
    this.visitTimeLayout = visitTimeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build LayoutParams for the
    // root's layout_ attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than parent, which is the
    // view bind expects. A non-null parent still lets the inflater build LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_visitor_invite, parent, false);
    // Attaching is done here by hand instead. Passing true with a null parent ends in a
    // NullPointerException on addView, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById searches only root and its descendants, so other children of an attached parent
    // can never satisfy one of the ids.
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets each failed lookup jump to the error code with break, while success
    // returns from inside the block. As a result the throw runs only when a view is missing.
    missingId: {
      // The order of the lookups decides which id gets reported: if both car_no and share were
      // absent, id would still hold R.id.car_no when the break fires.
      id = R.id.car_no;
      TextView carNo = rootView.findViewById(id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.car_no_layout;
      LinearLayout carNoLayout = rootView.findViewById(id);
      if (carNoLayout == null) {
        break missingId;
      }

      id = R.id.card_layout;
      LinearLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayout downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.great_address;
      TextView greatAddress = rootView.findViewById(id);
      if (greatAddress == null) {
        break missingId;
      }

      id = R.id.great_name;
      TextView greatName = rootView.findViewById(id);
      if (greatName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.open_des;
      TextView openDes = rootView.findViewById(id);
      if (openDes == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.qr_view;
      ImageView qrView = rootView.findViewById(id);
      if (qrView == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.visit_num;
      TextView visitNum = rootView.findViewById(id);
      if (visitNum == null) {
        break missingId;
      }

      id = R.id.visit_num_layout;
      LinearLayout visitNumLayout = rootView.findViewById(id);
      if (visitNumLayout == null) {
        break missingId;
      }

      id = R.id.visit_remark;
      TextView visitRemark = rootView.findViewById(id);
      if (visitRemark == null) {
        break missingId;
      }

      id = R.id.visit_remark_layout;
      LinearLayout visitRemarkLayout = rootView.findViewById(id);
      if (visitRemarkLayout == null) {
        break missingId;
      }

      id = R.id.visit_time;
      TextView visitTime = rootView.findViewById(id);
      if (visitTime == null) {
        break missingId;
      }

      id = R.id.visit_time_layout;
      LinearLayout visitTimeLayout = rootView.findViewById(id);
      if (visitTimeLayout == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout; any other root fails here with
      // ClassCastException, even after all lookups have passed.
      return new ActivityVisitorInviteBinding((LinearLayout) rootView, carNo, carNoLayout,
          cardLayout, downloadLayout, greatAddress, greatName, name, nameLayout, openDes, phone,
          phoneLayout, qrView, share, tipTv, visitNum, visitNumLayout, visitRemark,
          visitRemarkLayout, visitTime, visitTimeLayout);
    }
    // getResourceName turns the int id into a package:type/entry name, so a missing share view is
    // reported with a name ending in :id/share rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when bind runs, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
