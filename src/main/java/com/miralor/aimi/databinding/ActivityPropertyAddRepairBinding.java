/*
 * Holds typed references to the views of the activity_property_add_repair layout. These are four
 * ImageButton and four ImageView slots, text views for address, address label and type, an address
 * divider, two EditText fields and a submit button. inflate builds the tree from that layout and
 * passes its root to bind, which looks up fifteen children by id in a fixed order. bind creates
 * the instance only once all fifteen are present. An absent child stops bind with a
 * NullPointerException naming its id, and the root must be a LinearLayout.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/**
 * Only bind can construct it, so any returned instance has every view field set.
 */
public final class ActivityPropertyAddRepairBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind obtains it by casting, not by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton del1;

  @NonNull
  public final ImageButton del2;

  @NonNull
  public final ImageButton del3;

  @NonNull
  public final ImageButton del4;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final TextView repairAddress;

  /**
   * Typed as plain View, so whatever view class the layout uses under repair_address_divider binds
   * without a type mismatch. Its check fails only when that id is absent altogether.
   */
  @NonNull
  public final View repairAddressDivider;

  @NonNull
  public final TextView repairAddressLabel;

  @NonNull
  public final EditText repairRemark;

  @NonNull
  public final EditText repairTitle;

  @NonNull
  public final TextView repairType;

  @NonNull
  public final AppCompatButton submitButton;

  private ActivityPropertyAddRepairBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton del1, @NonNull ImageButton del2, @NonNull ImageButton del3,
      @NonNull ImageButton del4, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull TextView repairAddress,
      @NonNull View repairAddressDivider, @NonNull TextView repairAddressLabel,
      @NonNull EditText repairRemark, @NonNull EditText repairTitle, @NonNull TextView repairType,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.del1 = del1;
    this.del2 = del2;
    this.del3 = del3;
    this.del4 = del4;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.repairAddress = repairAddress;
    this.repairAddressDivider = repairAddressDivider;
    this.repairAddressLabel = repairAddressLabel;
    this.repairRemark = repairRemark;
    this.repairTitle = repairTitle;
    this.repairType = repairType;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyAddRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyAddRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent only supplies layout parameters.
    // Attaching happens through addView, and passing true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_property_add_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyAddRepairBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, del1 through submit_button, and stop at the first null. If
    // image3 and repair_type are both missing, image3 (the seventh check) is the id named in the
    // exception.
    missingId: {
      id = R.id.del1;
      ImageButton del1 = rootView.findViewById(id);
      if (del1 == null) {
        break missingId;
      }

      id = R.id.del2;
      ImageButton del2 = rootView.findViewById(id);
      if (del2 == null) {
        break missingId;
      }

      id = R.id.del3;
      ImageButton del3 = rootView.findViewById(id);
      if (del3 == null) {
        break missingId;
      }

      id = R.id.del4;
      ImageButton del4 = rootView.findViewById(id);
      if (del4 == null) {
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

      id = R.id.repair_address;
      TextView repairAddress = rootView.findViewById(id);
      if (repairAddress == null) {
        break missingId;
      }

      id = R.id.repair_address_divider;
      View repairAddressDivider = rootView.findViewById(id);
      if (repairAddressDivider == null) {
        break missingId;
      }

      id = R.id.repair_address_label;
      TextView repairAddressLabel = rootView.findViewById(id);
      if (repairAddressLabel == null) {
        break missingId;
      }

      id = R.id.repair_remark;
      EditText repairRemark = rootView.findViewById(id);
      if (repairRemark == null) {
        break missingId;
      }

      id = R.id.repair_title;
      EditText repairTitle = rootView.findViewById(id);
      if (repairTitle == null) {
        break missingId;
      }

      id = R.id.repair_type;
      TextView repairType = rootView.findViewById(id);
      if (repairType == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPropertyAddRepairBinding((LinearLayout) rootView, del1, del2, del3, del4,
          image1, image2, image3, image4, repairAddress, repairAddressDivider, repairAddressLabel,
          repairRemark, repairTitle, repairType, submitButton);
    }
    // Converts the remembered id into its package:type/entry resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
