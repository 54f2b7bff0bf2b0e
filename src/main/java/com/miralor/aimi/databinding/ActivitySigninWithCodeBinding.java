/*
 * Gives typed access to the fifteen views of the code-based sign-in screen under a
 * ConstraintLayout root. These include the phone and SMS code fields, the buttons for requesting a
 * code and signing in, a loading indicator, a nested one-key login group, and text views for the
 * other sign-in modes. Both inflate methods hand the inflated root to bind, and callers may also
 * call bind directly on a root they already hold. bind looks up each view in a fixed order, builds
 * the binding only when every view is present, and otherwise throws naming the first absent id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;

public final class ActivitySigninWithCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Filled from R.id.et_sms_code, and username from R.id.et_username; the ids do not match the
   * field names.
   */
  @NonNull
  public final EditText smsCode;

  @NonNull
  public final EditText username;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final LinearLayout numberLayout;

  /**
   * Typed as TextView, not as a button class, and filled from R.id.one_key_login_btn. A layout
   * that declares this id on a type that is not a TextView fails when the found view is assigned.
   */
  @NonNull
  public final TextView oneKeyLoginButton;

  /**
   * A ConstraintLayout nested inside the ConstraintLayout root; it is found by id like the other
   * children.
   */
  @NonNull
  public final ConstraintLayout oneKeyLoginLayout;

  @NonNull
  public final ImageView oneKeyLoginLogo;

  @NonNull
  public final AppCompatButton reqSmsButton;

  @NonNull
  public final TextView serviceDealContent;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final TextView signWithInvite;

  @NonNull
  public final TextView signWithPass;

  @NonNull
  public final LinearLayout smsLayout;

  /**
   * The parameters must stay in the same order as the arguments in bind. Five are TextView, three
   * are LinearLayout and two are AppCompatButton, so a swap within any of these groups would
   * compile but bind the wrong view.
   */
  private ActivitySigninWithCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CardView cardView, @NonNull EditText smsCode,
      @NonNull EditText username, @NonNull AVLoadingIndicatorView loadingView,
      @NonNull LinearLayout numberLayout, @NonNull TextView oneKeyLoginButton,
      @NonNull ConstraintLayout oneKeyLoginLayout, @NonNull ImageView oneKeyLoginLogo,
      @NonNull AppCompatButton reqSmsButton, @NonNull TextView serviceDealContent,
      @NonNull AppCompatButton signInButton, @NonNull TextView signWithInvite,
      @NonNull TextView signWithPass, @NonNull LinearLayout smsLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.smsCode = smsCode;
    this.username = username;
    this.loadingView = loadingView;
    this.numberLayout = numberLayout;
    this.oneKeyLoginButton = oneKeyLoginButton;
    this.oneKeyLoginLayout = oneKeyLoginLayout;
    this.oneKeyLoginLogo = oneKeyLoginLogo;
    this.reqSmsButton = reqSmsButton;
    this.serviceDealContent = serviceDealContent;
    this.signInButton = signInButton;
    this.signWithInvite = signWithInvite;
    this.signWithPass = signWithPass;
    this.smsLayout = smsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout itself. A true attachToParent
    // needs a non-null parent, because the code below calls addView on it.
    View root = inflater.inflate(R.layout.activity_signin_with_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninWithCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the layout lacks only one_key_login_logo, the first eight lookups succeed and
    // the ninth breaks with id equal to R.id.one_key_login_logo. The six views after it are never
    // looked up.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText smsCode = rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.number_layout;
      LinearLayout numberLayout = rootView.findViewById(id);
      if (numberLayout == null) {
        break missingId;
      }

      // This id is not derived from the field name, so renaming the field does not change which
      // view is found.
      id = R.id.one_key_login_btn;
      TextView oneKeyLoginButton = rootView.findViewById(id);
      if (oneKeyLoginButton == null) {
        break missingId;
      }

      id = R.id.one_key_login_layout;
      ConstraintLayout oneKeyLoginLayout = rootView.findViewById(id);
      if (oneKeyLoginLayout == null) {
        break missingId;
      }

      id = R.id.one_key_login_logo;
      ImageView oneKeyLoginLogo = rootView.findViewById(id);
      if (oneKeyLoginLogo == null) {
        break missingId;
      }

      id = R.id.req_sms_button;
      AppCompatButton reqSmsButton = rootView.findViewById(id);
      if (reqSmsButton == null) {
        break missingId;
      }

      id = R.id.service_deal_content;
      TextView serviceDealContent = rootView.findViewById(id);
      if (serviceDealContent == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      AppCompatButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_with_invite;
      TextView signWithInvite = rootView.findViewById(id);
      if (signWithInvite == null) {
        break missingId;
      }

      id = R.id.sign_with_pass;
      TextView signWithPass = rootView.findViewById(id);
      if (signWithPass == null) {
        break missingId;
      }

      id = R.id.sms_layout;
      LinearLayout smsLayout = rootView.findViewById(id);
      if (smsLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast to ConstraintLayout comes last, so
      // a root of another type that contains every id throws ClassCastException rather than the
      // missing-view error.
      return new ActivitySigninWithCodeBinding((ConstraintLayout) rootView, bottomLayout, cardView,
          smsCode, username, loadingView, numberLayout, oneKeyLoginButton, oneKeyLoginLayout,
          oneKeyLoginLogo, reqSmsButton, serviceDealContent, signInButton, signWithInvite,
          signWithPass, smsLayout);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name for the
    // message. The error is thrown as NullPointerException, and callers that catch it must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
