/*
 * View binding for the close-account screen, holding its ConstraintLayout root, typed references
 * to ten child views, and the toolbar as a nested ToolBarBinding. inflate builds the view tree and
 * hands it to bind, which finds each child by id in a fixed order. The first id that is not found
 * stops the lookup and bind throws with that id's resource name, so a binding only exists when
 * every view was found.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityCloseAccountBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountNoTv;

  @NonNull
  public final AppCompatButton closeAccountBtn;

  @NonNull
  public final AppCompatEditText dynamicCodeEdit;

  @NonNull
  public final AppCompatTextView dynamicCodeLabelTv;

  @NonNull
  public final AppCompatTextView phoneNoLabelTv;

  @NonNull
  public final AppCompatTextView phoneNoTv;

  @NonNull
  public final AppCompatTextView sendCodeBtn;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final AppCompatTextView tipTv;

  /**
   * A nested binding rather than a View; the toolbar's own children are reached through its
   * fields.
   */
  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final View topSeparatorView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCloseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNoTv, @NonNull AppCompatButton closeAccountBtn,
      @NonNull AppCompatEditText dynamicCodeEdit, @NonNull AppCompatTextView dynamicCodeLabelTv,
      @NonNull AppCompatTextView phoneNoLabelTv, @NonNull AppCompatTextView phoneNoTv,
      @NonNull AppCompatTextView sendCodeBtn, @NonNull View separatorLine,
      @NonNull AppCompatTextView tipTv, @NonNull ToolBarBinding toolbarLayout,
      @NonNull View topSeparatorView) {
    this.rootView = rootView;
    this.accountNoTv = accountNoTv;
    this.closeAccountBtn = closeAccountBtn;
    this.dynamicCodeEdit = dynamicCodeEdit;
    this.dynamicCodeLabelTv = dynamicCodeLabelTv;
    this.phoneNoLabelTv = phoneNoLabelTv;
    this.phoneNoTv = phoneNoTv;
    this.sendCodeBtn = sendCodeBtn;
    this.separatorLine = separatorLine;
    this.tipTv = tipTv;
    this.toolbarLayout = toolbarLayout;
    this.topSeparatorView = topSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching; the view is added to parent
    // afterwards only if attachToParent is true, and the one-argument inflate never attaches.
    View root = inflater.inflate(R.layout.activity_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still names the lookup that
    // failed.
    int id;
    // Each failed check breaks out of this block to the shared error path below; reaching the
    // return means all eleven lookups succeeded.
    missingId: {
      id = R.id.account_no_tv;
      // findViewById searches the whole subtree under rootView, and the result is assigned to the
      // declared widget type, so a view of another class under this id throws ClassCastException.
      AppCompatTextView accountNoTv = rootView.findViewById(id);
      if (accountNoTv == null) {
        break missingId;
      }

      id = R.id.close_account_btn;
      AppCompatButton closeAccountBtn = rootView.findViewById(id);
      if (closeAccountBtn == null) {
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
      // Typed as AppCompatTextView despite its name, so the send-code control is a text view in
      // the layout.
      AppCompatTextView sendCodeBtn = rootView.findViewById(id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.separator_line;
      View separatorLine = rootView.findViewById(id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      AppCompatTextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View and handed to ToolBarBinding.bind, which builds the nested binding
      // before top_separator_view is even looked up.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbarLayout = ToolBarBinding.bind(toolbarLayout);

      id = R.id.top_separator_view;
      View topSeparatorView = rootView.findViewById(id);
      if (topSeparatorView == null) {
        break missingId;
      }

      return new ActivityCloseAccountBinding((ConstraintLayout) rootView, accountNoTv,
          closeAccountBtn, dynamicCodeEdit, dynamicCodeLabelTv, phoneNoLabelTv, phoneNoTv,
          sendCodeBtn, separatorLine, tipTv, binding_toolbarLayout, topSeparatorView);
    }
    // Reached only through a break. Lookups run in order, so if both account_no_tv and tip_tv are
    // absent, id still equals R.id.account_no_tv and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
