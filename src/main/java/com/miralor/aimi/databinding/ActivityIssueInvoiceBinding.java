/*
 * Binds the views of the activity_issue_invoice layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind looks
 * up each required view by id in a fixed order and builds the object only when every one is found.
 * The first absent id ends the lookup and becomes the message of a NullPointerException. The root
 * is cast to LinearLayout, so the layout's top element must be one.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityIssueInvoiceBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Looked up by R.id.company_name; like every public field here it is final and set once, in the
   * constructor called from bind.
   */
  @NonNull
  public final EditText companyName;

  @NonNull
  public final Button ensure;

  @NonNull
  public final ConstraintLayout layoutCompany;

  /**
   * Holds the view whose id is parent; it has nothing to do with the ViewGroup parameter named
   * parent in inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final EditText rateCode;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView typeCompany;

  /**
   * Typed as AppCompatTextView rather than TextView, so the element with id type_default must be
   * that class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView typeDefault;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityIssueInvoiceBinding(@NonNull LinearLayout root, @NonNull EditText companyName,
      @NonNull Button ensure, @NonNull ConstraintLayout layoutCompany,
      @NonNull ConstraintLayout parent, @NonNull EditText rateCode, @NonNull TextView remark,
      @NonNull TextView textView, @NonNull TextView textView10, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView8,
      @NonNull TextView typeCompany, @NonNull AppCompatTextView typeDefault) {
    this.root = root;
    this.companyName = companyName;
    this.ensure = ensure;
    this.layoutCompany = layoutCompany;
    this.parent = parent;
    this.rateCode = rateCode;
    this.remark = remark;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.typeCompany = typeCompany;
    this.typeDefault = typeDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityIssueInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true and adds the view itself below,
    // while parent still supplies layout params for the root. With attachToParent true and parent
    // null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_issue_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueInvoiceBinding bind(@NonNull View rootView) {
    // id always holds the id of the view looked up last, so after a break it names the missing
    // view.
    int id;
    // Each failed lookup breaks out of this labelled block. The block ends in a return, so the
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.company_name;
      EditText companyName = (EditText) rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.ensure;
      Button ensure = (Button) rootView.findViewById(id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.layout_company;
      ConstraintLayout layoutCompany = (ConstraintLayout) rootView.findViewById(id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.parent;
      ConstraintLayout parent = (ConstraintLayout) rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rate_code;
      EditText rateCode = (EditText) rootView.findViewById(id);
      if (rateCode == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = (TextView) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.type_company;
      TextView typeCompany = (TextView) rootView.findViewById(id);
      if (typeCompany == null) {
        break missingId;
      }

      id = R.id.type_default;
      AppCompatTextView typeDefault = (AppCompatTextView) rootView.findViewById(id);
      if (typeDefault == null) {
        break missingId;
      }

      // rootView is cast without a check; a layout whose top element is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityIssueInvoiceBinding((LinearLayout) rootView, companyName, ensure,
          layoutCompany, parent, rateCode, remark, textView, textView10, textView2, textView4,
          textView5, textView8, typeCompany, typeDefault);
    }
    // Turns the int id into a full resource name such as "com.miralor.aimi:id/company_name", so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case, so a constructed instance never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
