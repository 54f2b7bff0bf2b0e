/*
 * Binds the activity_account_info layout: a ConstraintLayout root holding a plain view, two
 * AppCompatTextView fields and an included toolbar. bind resolves the plain views first and then
 * wraps the toolbar_layout view in its own ToolBarBinding, so callers reach toolbar children
 * through toolbar rather than through this class. The inflate overloads only create the tree and
 * defer to bind.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView restMoneyLabel;

  @NonNull
  public final AppCompatTextView restMoney;

  /**
   * Nested binding built from the view found under toolbar_layout, stored in place of the raw
   * view.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  private ActivityAccountInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView restMoneyLabel, @NonNull AppCompatTextView restMoney,
      @NonNull ToolBarBinding toolbar) {
    this.rootView = rootView;
    this.line = line;
    this.restMoneyLabel = restMoneyLabel;
    this.restMoney = restMoney;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.line;
      // Typed as plain View, so any view class under the line id is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rest_money_label_tv;
      AppCompatTextView restMoneyLabel = rootView.findViewById(id);
      if (restMoneyLabel == null) {
        break missingId;
      }

      id = R.id.rest_money_tv;
      AppCompatTextView restMoney = rootView.findViewById(id);
      if (restMoney == null) {
        break missingId;
      }

      // The toolbar is checked for null here like the other views, before ToolBarBinding.bind sees
      // it. A missing include is therefore reported by this method under toolbar_layout.
      id = R.id.toolbar_layout;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all four lookups succeed. Any failure inside ToolBarBinding.bind
      // propagates from this call rather than through the missingId path below.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      return new ActivityAccountInfoBinding((ConstraintLayout) rootView, line, restMoneyLabel,
          restMoney, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
