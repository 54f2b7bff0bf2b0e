/*
 * Binds the views of R.layout.activity_goldenkeyrepair, whose root must be a LinearLayout, to ten
 * typed fields, mixing framework widgets, a Material TabLayout and two classes from
 * com.miralor.aimi.widget. inflate builds the tree and passes it to bind; bind checks ten ids in
 * order and either constructs the binding or throws, naming the first id that is absent.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.miralor.aimi.R;
import com.miralor.aimi.widget.AddPhotoLayout;
import com.miralor.aimi.widget.AutoChangeLineLayout;

public final class ActivityGoldenkeyrepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AddPhotoLayout and the two AutoChangeLineLayout fields use classes from the project's widget
   * package; the views at these ids must be instances of them, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AddPhotoLayout addPhotoLayout;

  @NonNull
  public final AutoChangeLineLayout categoryLayout;

  @NonNull
  public final AutoChangeLineLayout publicCategoryLayout;

  @NonNull
  public final TextView repairAddress;

  /**
   * Plain View type, so any view class at repair_address_divider is accepted.
   */
  @NonNull
  public final View repairAddressDivider;

  @NonNull
  public final LinearLayout repairAddressLayout;

  @NonNull
  public final EditText repairRemark;

  /**
   * An EditText here, while ActivityGoldenKeyRepairDetailBinding binds the same id repair_title as
   * a TextView; each binding checks only its own layout.
   */
  @NonNull
  public final EditText repairTitle;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * TabLayout comes from the Material Components library, which must be on the classpath for this
   * class to load.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private; reached only from bind after all ten lookups succeed.
   */
  private ActivityGoldenkeyrepairBinding(@NonNull LinearLayout rootView,
      @NonNull AddPhotoLayout addPhotoLayout, @NonNull AutoChangeLineLayout categoryLayout,
      @NonNull AutoChangeLineLayout publicCategoryLayout, @NonNull TextView repairAddress,
      @NonNull View repairAddressDivider, @NonNull LinearLayout repairAddressLayout,
      @NonNull EditText repairRemark, @NonNull EditText repairTitle,
      @NonNull AppCompatButton submitButton, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.addPhotoLayout = addPhotoLayout;
    this.categoryLayout = categoryLayout;
    this.publicCategoryLayout = publicCategoryLayout;
    this.repairAddress = repairAddress;
    this.repairAddressDivider = repairAddressDivider;
    this.repairAddressLayout = repairAddressLayout;
    this.repairRemark = repairRemark;
    this.repairTitle = repairTitle;
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldenkeyrepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldenkeyrepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_goldenkeyrepair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldenkeyrepairBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    // Ten lookups in field order, and the first null stops the rest, so a layout missing both
    // tab_layout and add_photo_layout reports add_photo_layout.
    missingId: {
      id = R.id.add_photo_layout;
      AddPhotoLayout addPhotoLayout = rootView.findViewById(id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      id = R.id.category_layout;
      AutoChangeLineLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.public_category_layout;
      AutoChangeLineLayout publicCategoryLayout = rootView.findViewById(id);
      if (publicCategoryLayout == null) {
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

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found.
      return new ActivityGoldenkeyrepairBinding((LinearLayout) rootView, addPhotoLayout,
          categoryLayout, publicCategoryLayout, repairAddress, repairAddressDivider,
          repairAddressLayout, repairRemark, repairTitle, submitButton, tabLayout);
    }
    // The message carries the full resource name, for example one ending in id/tab_layout when
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
