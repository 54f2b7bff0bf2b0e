/*
 * Gives typed access to the eleven views of the sign-in screen under a ConstraintLayout root: two
 * text entry fields, three AppCompatButtons, a loading indicator, and several containers and
 * labels. Callers either use inflate, which inflates the layout and passes its root to bind, or
 * call bind on a root they already hold. bind looks up the views in a fixed order and builds the
 * binding only when all are present; otherwise it throws, naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;

public final class ActivitySigninBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTv1;

  @NonNull
  public final CardView cardView;

  /**
   * Filled from R.id.et_password, so the id does not match the field name; search the layout for
   * et_password, not password.
   */
  @NonNull
  public final EditText password;

  /**
   * Filled from R.id.et_username.
   */
  @NonNull
  public final EditText username;

  @NonNull
  public final AppCompatButton forgetPassword;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final TextView serviceDealContent;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final LinearLayout smsLayout;

  /**
   * The parameters must stay in the same order as the arguments in bind. password and username are
   * both EditText, and three parameters are AppCompatButton, so a swap would compile but bind the
   * wrong view without any error.
   */
  private ActivitySigninBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomTv1,
      @NonNull CardView cardView, @NonNull EditText password, @NonNull EditText username,
      @NonNull AppCompatButton forgetPassword, @NonNull AVLoadingIndicatorView loadingView,
      @NonNull LinearLayout numberLayout, @NonNull TextView serviceDealContent,
      @NonNull AppCompatButton signInButton, @NonNull AppCompatButton signUpButton,
      @NonNull LinearLayout smsLayout) {
    this.rootView = rootView;
    this.bottomTv1 = bottomTv1;
    this.cardView = cardView;
    this.password = password;
    this.username = username;
    this.forgetPassword = forgetPassword;
    this.loadingView = loadingView;
    this.numberLayout = numberLayout;
    this.serviceDealContent = serviceDealContent;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.smsLayout = smsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below. That is why a true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if the layout has every id except sign_up_button, the first nine lookups succeed
    // and the tenth breaks with id equal to R.id.sign_up_button. sms_layout is never looked up.
    missingId: {
      id = R.id.bottom_tv1;
      TextView bottomTv1 = rootView.findViewById(id);
      if (bottomTv1 == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.forget_password;
      AppCompatButton forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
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

      id = R.id.sign_up_button;
      AppCompatButton signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.sms_layout;
      LinearLayout smsLayout = rootView.findViewById(id);
      if (smsLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast comes last, so a root that is not
      // a ConstraintLayout but contains every id throws ClassCastException instead of the
      // missing-view error.
      return new ActivitySigninBinding((ConstraintLayout) rootView, bottomTv1, cardView, password,
          username, forgetPassword, loadingView, numberLayout, serviceDealContent, signInButton,
          signUpButton, smsLayout);
    }
    // getResourceName turns the numeric id of the missing view into its resource name for the
    // message. The error is thrown as NullPointerException even though nothing null is
    // dereferenced here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
