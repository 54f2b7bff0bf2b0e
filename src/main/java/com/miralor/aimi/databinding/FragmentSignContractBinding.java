/*
 * Holds typed references to the sign-contract screen's views, rooted at a ScrollView, so callers
 * reach each widget through a field instead of repeated lookups. Either inflate overload loads the
 * fragment_sign_contract layout and passes its root to bind, which resolves every child id and
 * builds the instance through the private constructor. bind can also be called directly on a view
 * inflated elsewhere. All fields are final and set once, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class FragmentSignContractBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ScrollView, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView accountLabelTv;

  @NonNull
  public final AppCompatTextView accountNameLabelTv;

  @NonNull
  public final AppCompatTextView accountTv;

  /**
   * A ConstraintLayout Barrier is itself a View subclass, so it is found by id like the widgets
   * even though it draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView cardNoLabelTv;

  @NonNull
  public final AppCompatTextView cardNoTv;

  /**
   * The one EditText among the bound views; the others are text views, the barrier and one
   * AppCompatButton.
   */
  @NonNull
  public final AppCompatEditText dynamicCodeEdit;

  @NonNull
  public final AppCompatTextView dynamicCodeLabelTv;

  @NonNull
  public final AppCompatTextView identifyNoLabelTv;

  @NonNull
  public final AppCompatTextView identifyNoTv;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatButton nextStepBtn;

  @NonNull
  public final AppCompatTextView phoneNoLabelTv;

  @NonNull
  public final AppCompatTextView phoneNoTv;

  /**
   * Bound as an AppCompatTextView rather than a button type, so callers get text view methods
   * only.
   */
  @NonNull
  public final AppCompatTextView sendCodeBtn;

  /**
   * Private so instances come only from bind, which has confirmed every argument was found in the
   * view tree before it is stored.
   */
  private FragmentSignContractBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView accountLabelTv, @NonNull AppCompatTextView accountNameLabelTv,
      @NonNull AppCompatTextView accountTv, @NonNull Barrier barrier,
      @NonNull AppCompatTextView cardNoLabelTv, @NonNull AppCompatTextView cardNoTv,
      @NonNull AppCompatEditText dynamicCodeEdit,
      @NonNull AppCompatTextView dynamicCodeLabelTv,
      @NonNull AppCompatTextView identifyNoLabelTv, @NonNull AppCompatTextView identifyNoTv,
      @NonNull AppCompatTextView nameTv, @NonNull AppCompatButton nextStepBtn,
      @NonNull AppCompatTextView phoneNoLabelTv, @NonNull AppCompatTextView phoneNoTv,
      @NonNull AppCompatTextView sendCodeBtn) {
    this.rootView = rootView;
    this.accountLabelTv = accountLabelTv;
    this.accountNameLabelTv = accountNameLabelTv;
    this.accountTv = accountTv;
    this.barrier = barrier;
    this.cardNoLabelTv = cardNoLabelTv;
    this.cardNoTv = cardNoTv;
    this.dynamicCodeEdit = dynamicCodeEdit;
    this.dynamicCodeLabelTv = dynamicCodeLabelTv;
    this.identifyNoLabelTv = identifyNoLabelTv;
    this.identifyNoTv = identifyNoTv;
    this.nameTv = nameTv;
    this.nextStepBtn = nextStepBtn;
    this.phoneNoLabelTv = phoneNoLabelTv;
    this.phoneNoTv = phoneNoTv;
    this.sendCodeBtn = sendCodeBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignContractBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false makes the inflater return the layout's own root rather than the parent,
    // which is what bind expects, while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_sign_contract, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignContractBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block past the return to the throw below, with id
    // still holding the failed id. Lookups run in the written order, so if several views are
    // absent only the first one checked is reported.
    missingId: {
      id = R.id.account_label_tv;
      AppCompatTextView accountLabelTv = rootView.findViewById(id);
      if (accountLabelTv == null) {
        break missingId;
      }

      id = R.id.account_name_label_tv;
      AppCompatTextView accountNameLabelTv = rootView.findViewById(id);
      if (accountNameLabelTv == null) {
        break missingId;
      }

      id = R.id.account_tv;
      AppCompatTextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_no_label_tv;
      AppCompatTextView cardNoLabelTv = rootView.findViewById(id);
      if (cardNoLabelTv == null) {
        break missingId;
      }

      id = R.id.card_no_tv;
      AppCompatTextView cardNoTv = rootView.findViewById(id);
      if (cardNoTv == null) {
        break missingId;
      }

      id = R.id.dynamic_code_edit;
      AppCompatEditText dynamicCodeEdit = rootView.findViewById(id);
      if (dynamicCodeEdit == null) {
        break missingId;
      }

      id = R.id.dynamic_code_label_tv;
      AppCompatTextView dynamicCodeLabelTv = rootView.findViewById(id);
      if (dynamicCodeLabelTv == null) {
        break missingId;
      }

      id = R.id.identify_no_label_tv;
      AppCompatTextView identifyNoLabelTv = rootView.findViewById(id);
      if (identifyNoLabelTv == null) {
        break missingId;
      }

      id = R.id.identify_no_tv;
      AppCompatTextView identifyNoTv = rootView.findViewById(id);
      if (identifyNoTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      AppCompatTextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      AppCompatButton nextStepBtn = rootView.findViewById(id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.phone_no_label_tv;
      AppCompatTextView phoneNoLabelTv = rootView.findViewById(id);
      if (phoneNoLabelTv == null) {
        break missingId;
      }

      id = R.id.phone_no_tv;
      AppCompatTextView phoneNoTv = rootView.findViewById(id);
      if (phoneNoTv == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      AppCompatTextView sendCodeBtn = rootView.findViewById(id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentSignContractBinding((ScrollView) rootView, accountLabelTv,
          accountNameLabelTv, accountTv, barrier, cardNoLabelTv, cardNoTv, dynamicCodeEdit,
          dynamicCodeLabelTv, identifyNoLabelTv, identifyNoTv, nameTv, nextStepBtn, phoneNoLabelTv,
          phoneNoTv, sendCodeBtn);
    }
    // Turns the numeric id into its full resource name, such as com.miralor.aimi:id/card_no_tv, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
