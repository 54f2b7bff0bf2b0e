/*
 * Binds the fragment_add_repair form layout to typed fields. The layout has title and remark edit
 * boxes, an address row made of a label, value, divider and container, four image slots each
 * numbered like a delete button, and a submit button. inflate creates the tree and passes it to
 * bind, which checks the fifteen children in a fixed order and stops at the first absent one. The
 * returned object keeps no state beyond these views, and every field is set once in the
 * constructor.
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

public final class FragmentAddRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The delete buttons are looked up under ids del1 to del4, and imageView1 to imageView4 use
   * image1 to image4. Index n of each set shares the same number.
   */
  @NonNull
  public final ImageButton deleteButton1;

  @NonNull
  public final ImageButton deleteButton2;

  @NonNull
  public final ImageButton deleteButton3;

  @NonNull
  public final ImageButton deleteButton4;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView repairAddress;

  /**
   * Held as a plain View, so only generic View methods such as setVisibility are available without
   * a cast.
   */
  @NonNull
  public final View repairAddressDivider;

  @NonNull
  public final TextView repairAddressLabel;

  @NonNull
  public final LinearLayout repairAddressLayout;

  @NonNull
  public final EditText repairRemark;

  @NonNull
  public final EditText repairTitle;

  @NonNull
  public final AppCompatButton submitButton;

  private FragmentAddRepairBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteButton1, @NonNull ImageButton deleteButton2,
      @NonNull ImageButton deleteButton3, @NonNull ImageButton deleteButton4,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull TextView repairAddress,
      @NonNull View repairAddressDivider, @NonNull TextView repairAddressLabel,
      @NonNull LinearLayout repairAddressLayout, @NonNull EditText repairRemark,
      @NonNull EditText repairTitle, @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.deleteButton1 = deleteButton1;
    this.deleteButton2 = deleteButton2;
    this.deleteButton3 = deleteButton3;
    this.deleteButton4 = deleteButton4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.repairAddress = repairAddress;
    this.repairAddressDivider = repairAddressDivider;
    this.repairAddressLabel = repairAddressLabel;
    this.repairAddressLayout = repairAddressLayout;
    this.repairRemark = repairRemark;
    this.repairTitle = repairTitle;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than parent, which
    // bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.fragment_add_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddRepairBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if all four delete buttons exist but image2 is absent, the block exits after the
      // sixth lookup with id equal to R.id.image2, and the exception message names that resource.
      id = R.id.del1;
      ImageButton deleteButton1 = rootView.findViewById(id);
      if (deleteButton1 == null) {
        break missingId;
      }

      id = R.id.del2;
      ImageButton deleteButton2 = rootView.findViewById(id);
      if (deleteButton2 == null) {
        break missingId;
      }

      id = R.id.del3;
      ImageButton deleteButton3 = rootView.findViewById(id);
      if (deleteButton3 == null) {
        break missingId;
      }

      id = R.id.del4;
      ImageButton deleteButton4 = rootView.findViewById(id);
      if (deleteButton4 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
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

      // Fetched as a LinearLayout. If the view with this id is some other class, the assignment
      // throws ClassCastException rather than taking the missing-view path.
      id = R.id.repair_address_layout;
      LinearLayout repairAddressLayout = rootView.findViewById(id);
      if (repairAddressLayout == null) {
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

      id = R.id.submit_button;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, so swapping
      // two ImageViews or EditTexts would still compile.
      return new FragmentAddRepairBinding((LinearLayout) rootView, deleteButton1, deleteButton2,
          deleteButton3, deleteButton4, imageView1, imageView2, imageView3, imageView4,
          repairAddress, repairAddressDivider, repairAddressLabel, repairAddressLayout,
          repairRemark, repairTitle, submitButton);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message points
    // at the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
