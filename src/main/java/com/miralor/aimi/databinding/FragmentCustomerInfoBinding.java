/*
 * Wraps the views of the fragment_customer_info layout in typed fields so code can reach them
 * without repeated lookups. Both inflate overloads lead to the three-argument inflate, which
 * builds the view tree and hands its root to bind. bind finds each of the 33 child views by id,
 * checks that each is present, and passes them all to the private constructor. Every field is
 * final and set once, so nothing changes after construction. If the layout's top view is not a
 * ScrollView, or any of the 33 ids is absent, bind throws instead of returning a partial binding.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/**
 * Implements ViewBinding, so getRoot must return the top view of the same tree the public fields
 * were found in.
 */
public final class FragmentCustomerInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView accountNameLabel;

  @NonNull
  public final AppCompatTextView addressLabel;

  /**
   * One of five AppCompatEditText fields, with bindCardNumber, dynamicCodeEdit, identityNumber and
   * phoneEdit. These five are the editable text fields; the rest are text views, a button, a
   * checkbox, a layout and a barrier.
   */
  @NonNull
  public final AppCompatEditText address;

  /**
   * A Barrier is a ConstraintLayout helper view, but it is bound like the others, so removing it
   * from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView bindCardNumberLabel;

  @NonNull
  public final AppCompatEditText bindCardNumber;

  @NonNull
  public final AppCompatTextView detailJobLabel;

  @NonNull
  public final AppCompatTextView detailJob;

  @NonNull
  public final AppCompatEditText dynamicCodeEdit;

  @NonNull
  public final AppCompatTextView dynamicCodeLabel;

  @NonNull
  public final AppCompatTextView identityInvalidLabel;

  @NonNull
  public final AppCompatTextView identityInvalid;

  @NonNull
  public final AppCompatTextView identityNumberLabel;

  @NonNull
  public final AppCompatEditText identityNumber;

  @NonNull
  public final AppCompatTextView identityTypeLabel;

  @NonNull
  public final AppCompatTextView identityType;

  @NonNull
  public final AppCompatTextView identityValidLabel;

  @NonNull
  public final AppCompatTextView identityValid;

  @NonNull
  public final AppCompatTextView jobTypeLabel;

  @NonNull
  public final AppCompatTextView jobType;

  /**
   * nextStepButton is an AppCompatButton while sendCodeButton is an AppCompatTextView. Each
   * field's type must match its view in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton nextStepButton;

  @NonNull
  public final AppCompatTextView organizationLabel;

  @NonNull
  public final AppCompatTextView organization;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatTextView phoneLabel;

  @NonNull
  public final AppCompatCheckBox protocolCheckbox;

  /**
   * bind looks this ConstraintLayout up from the root like any other view, so protocolCheckbox and
   * protocolText are found whether or not they sit inside it.
   */
  @NonNull
  public final ConstraintLayout protocolLayout;

  @NonNull
  public final AppCompatTextView protocolText;

  @NonNull
  public final AppCompatTextView residentialIdentityLabel;

  @NonNull
  public final AppCompatTextView residentialIdentity;

  @NonNull
  public final AppCompatTextView sendCodeButton;

  @NonNull
  public final AppCompatTextView sexLabel;

  @NonNull
  public final AppCompatTextView sex;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the order
   * bind passes them, and 24 of the parameters share the type AppCompatTextView, so a swapped pair
   * would still compile and wire the wrong views.
   */
  private FragmentCustomerInfoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView accountNameLabel, @NonNull AppCompatTextView addressLabel,
      @NonNull AppCompatEditText address, @NonNull Barrier barrier,
      @NonNull AppCompatTextView bindCardNumberLabel, @NonNull AppCompatEditText bindCardNumber,
      @NonNull AppCompatTextView detailJobLabel, @NonNull AppCompatTextView detailJob,
      @NonNull AppCompatEditText dynamicCodeEdit, @NonNull AppCompatTextView dynamicCodeLabel,
      @NonNull AppCompatTextView identityInvalidLabel, @NonNull AppCompatTextView identityInvalid,
      @NonNull AppCompatTextView identityNumberLabel, @NonNull AppCompatEditText identityNumber,
      @NonNull AppCompatTextView identityTypeLabel, @NonNull AppCompatTextView identityType,
      @NonNull AppCompatTextView identityValidLabel, @NonNull AppCompatTextView identityValid,
      @NonNull AppCompatTextView jobTypeLabel, @NonNull AppCompatTextView jobType,
      @NonNull AppCompatButton nextStepButton, @NonNull AppCompatTextView organizationLabel,
      @NonNull AppCompatTextView organization, @NonNull AppCompatEditText phoneEdit,
      @NonNull AppCompatTextView phoneLabel, @NonNull AppCompatCheckBox protocolCheckbox,
      @NonNull ConstraintLayout protocolLayout, @NonNull AppCompatTextView protocolText,
      @NonNull AppCompatTextView residentialIdentityLabel,
      @NonNull AppCompatTextView residentialIdentity, @NonNull AppCompatTextView sendCodeButton,
      @NonNull AppCompatTextView sexLabel, @NonNull AppCompatTextView sex) {
    // Only stores references; bind has already done every lookup and check, so the constructor
    // does none.
    this.rootView = rootView;
    this.accountNameLabel = accountNameLabel;
    this.addressLabel = addressLabel;
    this.address = address;
    this.barrier = barrier;
    this.bindCardNumberLabel = bindCardNumberLabel;
    this.bindCardNumber = bindCardNumber;
    this.detailJobLabel = detailJobLabel;
    this.detailJob = detailJob;
    this.dynamicCodeEdit = dynamicCodeEdit;
    this.dynamicCodeLabel = dynamicCodeLabel;
    this.identityInvalidLabel = identityInvalidLabel;
    this.identityInvalid = identityInvalid;
    this.identityNumberLabel = identityNumberLabel;
    this.identityNumber = identityNumber;
    this.identityTypeLabel = identityTypeLabel;
    this.identityType = identityType;
    this.identityValidLabel = identityValidLabel;
    this.identityValid = identityValid;
    this.jobTypeLabel = jobTypeLabel;
    this.jobType = jobType;
    this.nextStepButton = nextStepButton;
    this.organizationLabel = organizationLabel;
    this.organization = organization;
    this.phoneEdit = phoneEdit;
    this.phoneLabel = phoneLabel;
    this.protocolCheckbox = protocolCheckbox;
    this.protocolLayout = protocolLayout;
    this.protocolText = protocolText;
    this.residentialIdentityLabel = residentialIdentityLabel;
    this.residentialIdentity = residentialIdentity;
    this.sendCodeButton = sendCodeButton;
    this.sexLabel = sexLabel;
    this.sex = sex;
  }

  /**
   * Returns the view handed to bind; through the inflate overloads this is the inflated layout's
   * top view, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not built for any container and
   * the view is left unattached; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent may be true only with a non-null parent, because parent.addView
   * is then called on it.
   */
  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true, LayoutInflater
    // returns the parent instead, and bind would then get the wrong view. The parent is still
    // passed so that the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.fragment_customer_info, parent, false);
    // Attaching after inflation gives the same tree as inflating with true, while keeping root in
    // hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a root that is already inflated. Each findViewById call searches
   * rootView and its descendants. A null result breaks out of the labelled block, skips the return
   * and reaches the throw below.
   */
  @NonNull
  public static FragmentCustomerInfoBinding bind(@NonNull View rootView) {
    // id keeps the view id last looked up, so the error names the first missing view.
    int id;
    // Only a break can reach the code after this block, because the success path returns from
    // inside it.
    missingId: {
      // Lookups run in alphabetical order of id name. With several ids absent, the message names
      // the one that comes first in that order, for example address_label_tv before sex_tv.
      id = R.id.account_name_label_tv;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // of another type under this id throws ClassCastException rather than breaking to the error
      // path.
      AppCompatTextView accountNameLabel = rootView.findViewById(id);
      if (accountNameLabel == null) {
        break missingId;
      }

      id = R.id.address_label_tv;
      AppCompatTextView addressLabel = rootView.findViewById(id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_tv;
      AppCompatEditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bind_card_number_label_tv;
      AppCompatTextView bindCardNumberLabel = rootView.findViewById(id);
      if (bindCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.bind_card_number_tv;
      AppCompatEditText bindCardNumber = rootView.findViewById(id);
      if (bindCardNumber == null) {
        break missingId;
      }

      id = R.id.detail_job_label_tv;
      AppCompatTextView detailJobLabel = rootView.findViewById(id);
      if (detailJobLabel == null) {
        break missingId;
      }

      id = R.id.detail_job_tv;
      AppCompatTextView detailJob = rootView.findViewById(id);
      if (detailJob == null) {
        break missingId;
      }

      id = R.id.dynamic_code_edit;
      AppCompatEditText dynamicCodeEdit = rootView.findViewById(id);
      if (dynamicCodeEdit == null) {
        break missingId;
      }

      id = R.id.dynamic_code_label_tv;
      AppCompatTextView dynamicCodeLabel = rootView.findViewById(id);
      if (dynamicCodeLabel == null) {
        break missingId;
      }

      id = R.id.identity_invalid_label_tv;
      AppCompatTextView identityInvalidLabel = rootView.findViewById(id);
      if (identityInvalidLabel == null) {
        break missingId;
      }

      id = R.id.identity_invalid_tv;
      AppCompatTextView identityInvalid = rootView.findViewById(id);
      if (identityInvalid == null) {
        break missingId;
      }

      id = R.id.identity_number_label_tv;
      AppCompatTextView identityNumberLabel = rootView.findViewById(id);
      if (identityNumberLabel == null) {
        break missingId;
      }

      id = R.id.identity_number_tv;
      AppCompatEditText identityNumber = rootView.findViewById(id);
      if (identityNumber == null) {
        break missingId;
      }

      id = R.id.identity_type_label_tv;
      AppCompatTextView identityTypeLabel = rootView.findViewById(id);
      if (identityTypeLabel == null) {
        break missingId;
      }

      id = R.id.identity_type_tv;
      AppCompatTextView identityType = rootView.findViewById(id);
      if (identityType == null) {
        break missingId;
      }

      id = R.id.identity_valid_label_tv;
      AppCompatTextView identityValidLabel = rootView.findViewById(id);
      if (identityValidLabel == null) {
        break missingId;
      }

      id = R.id.identity_valid_tv;
      AppCompatTextView identityValid = rootView.findViewById(id);
      if (identityValid == null) {
        break missingId;
      }

      id = R.id.job_type_label_tv;
      AppCompatTextView jobTypeLabel = rootView.findViewById(id);
      if (jobTypeLabel == null) {
        break missingId;
      }

      id = R.id.job_type_tv;
      AppCompatTextView jobType = rootView.findViewById(id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      AppCompatButton nextStepButton = rootView.findViewById(id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.organization_label_tv;
      AppCompatTextView organizationLabel = rootView.findViewById(id);
      if (organizationLabel == null) {
        break missingId;
      }

      id = R.id.organization_tv;
      AppCompatTextView organization = rootView.findViewById(id);
      if (organization == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      AppCompatEditText phoneEdit = rootView.findViewById(id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_label_tv;
      AppCompatTextView phoneLabel = rootView.findViewById(id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.protocol_checkbox;
      AppCompatCheckBox protocolCheckbox = rootView.findViewById(id);
      if (protocolCheckbox == null) {
        break missingId;
      }

      id = R.id.protocol_layout;
      ConstraintLayout protocolLayout = rootView.findViewById(id);
      if (protocolLayout == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      AppCompatTextView protocolText = rootView.findViewById(id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.residential_identity_label_tv;
      AppCompatTextView residentialIdentityLabel = rootView.findViewById(id);
      if (residentialIdentityLabel == null) {
        break missingId;
      }

      id = R.id.residential_identity_tv;
      AppCompatTextView residentialIdentity = rootView.findViewById(id);
      if (residentialIdentity == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      AppCompatTextView sendCodeButton = rootView.findViewById(id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.sex_label_tv;
      AppCompatTextView sexLabel = rootView.findViewById(id);
      if (sexLabel == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      AppCompatTextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      // The cast to ScrollView is the only check on the root's type. A layout with a different top
      // view passes all 33 lookups and then throws ClassCastException here.
      return new FragmentCustomerInfoBinding((ScrollView) rootView, accountNameLabel, addressLabel,
          address, barrier, bindCardNumberLabel, bindCardNumber, detailJobLabel, detailJob,
          dynamicCodeEdit, dynamicCodeLabel, identityInvalidLabel, identityInvalid,
          identityNumberLabel, identityNumber, identityTypeLabel, identityType, identityValidLabel,
          identityValid, jobTypeLabel, jobType, nextStepButton, organizationLabel, organization,
          phoneEdit, phoneLabel, protocolCheckbox, protocolLayout, protocolText,
          residentialIdentityLabel, residentialIdentity, sendCodeButton, sexLabel, sex);
    }
    // getResourceName gives the full name, for example "com.miralor.aimi:id/sex_tv" when sex_tv
    // is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view is reported as a NullPointerException, whose message ends with the resource
    // name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
