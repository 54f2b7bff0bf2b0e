/*
 * Wraps the views of the activity_visitor_invite_visitor layout, whose root is a RelativeLayout,
 * in one object holding eighteen typed child references. Inflation goes through inflate into bind,
 * which resolves the ids one after another. bind either builds the binding or throws with the
 * resource name of the first id that has no view. The fields are final and filled only by the
 * private constructor, so a binding always reflects the tree it was built from.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityVisitorInviteVisitorBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout here, and getRoot returns that type, unlike sibling bindings
   * whose root is a LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carNo;

  @NonNull
  public final LinearLayout carNoLayout;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final TextView confirmEnter;

  @NonNull
  public final TextView greatAddress;

  @NonNull
  public final TextView greatName;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView passwordLabel;

  /**
   * passwordLabel2, phone2 and phoneLayout2 come from their own ids (password_label2, phone2,
   * phone_layout2), so each is a separate view from its unnumbered partner.
   */
  @NonNull
  public final TextView passwordLabel2;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phone2;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout phoneLayout2;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final LinearLayout shareArea;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView visitNum;

  @NonNull
  public final LinearLayout visitNumLayout;

  /**
   * Receives views that bind has already checked for null, in the same order as the lookups, and
   * assigns them unchanged.
   */
  private ActivityVisitorInviteVisitorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carNo, @NonNull LinearLayout carNoLayout, @NonNull ImageView codeImage,
      @NonNull TextView confirmEnter, @NonNull TextView greatAddress, @NonNull TextView greatName,
      @NonNull LinearLayout nameLayout, @NonNull TextView passwordLabel,
      @NonNull TextView passwordLabel2, @NonNull TextView phone, @NonNull TextView phone2,
      @NonNull LinearLayout phoneLayout, @NonNull LinearLayout phoneLayout2,
      @NonNull AppCompatButton share, @NonNull LinearLayout shareArea,
      @NonNull LinearLayout shareLayout, @NonNull TextView visitNum,
      @NonNull LinearLayout visitNumLayout) {
    this.rootView = rootView;
    this.carNo = carNo;
    this.carNoLayout = carNoLayout;
    this.codeImage = codeImage;
    this.confirmEnter = confirmEnter;
    this.greatAddress = greatAddress;
    this.greatName = greatName;
    this.nameLayout = nameLayout;
    this.passwordLabel = passwordLabel;
    this.passwordLabel2 = passwordLabel2;
    this.phone = phone;
    this.phone2 = phone2;
    this.phoneLayout = phoneLayout;
    this.phoneLayout2 = phoneLayout2;
    this.share = share;
    this.shareArea = shareArea;
    this.shareLayout = shareLayout;
    this.visitNum = visitNum;
    this.visitNumLayout = visitNumLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorInviteVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorInviteVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root. If parent were
    // attached through the inflater, the call would return parent and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_visitor_invite_visitor, parent, false);
    // A true flag with a null parent throws on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, and its lookups do not depend on whether root has a
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorInviteVisitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // break carries control past the return to the error code. The only normal exit from the block
    // is the return at its end.
    missingId: {
      // id is overwritten before each lookup, so on a break it holds exactly the id that failed.
      // For example, if code_image is missing, the message names code_image even when later views
      // are also absent.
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

      id = R.id.code_image;
      ImageView codeImage = rootView.findViewById(id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.confirm_enter;
      TextView confirmEnter = rootView.findViewById(id);
      if (confirmEnter == null) {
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

      id = R.id.name_layout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.password_label;
      TextView passwordLabel = rootView.findViewById(id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.password_label2;
      TextView passwordLabel2 = rootView.findViewById(id);
      if (passwordLabel2 == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone2;
      TextView phone2 = rootView.findViewById(id);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout2;
      LinearLayout phoneLayout2 = rootView.findViewById(id);
      if (phoneLayout2 == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_area;
      LinearLayout shareArea = rootView.findViewById(id);
      if (shareArea == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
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

      // Casting to RelativeLayout requires the root element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityVisitorInviteVisitorBinding((RelativeLayout) rootView, carNo, carNoLayout,
          codeImage, confirmEnter, greatAddress, greatName, nameLayout, passwordLabel,
          passwordLabel2, phone, phone2, phoneLayout, phoneLayout2, share, shareArea, shareLayout,
          visitNum, visitNumLayout);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
