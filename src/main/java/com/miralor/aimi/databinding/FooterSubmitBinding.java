/*
 * Binds the footer_submit layout: a LinearLayout root holding a certification statement text and a
 * submit button. inflate builds the view tree and hands it to bind. bind resolves the two children
 * by id in order and either returns an instance holding them or throws naming the first missing
 * id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class FooterSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certDataStatement;

  @NonNull
  public final AppCompatButton submitButton;

  private FooterSubmitBinding(@NonNull LinearLayout rootView, @NonNull TextView certDataStatement,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.certDataStatement = certDataStatement;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_submit, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException, so callers
    // that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cert_data_statement;
      TextView certDataStatement = rootView.findViewById(id);
      if (certDataStatement == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root type throws
      // ClassCastException.
      return new FooterSubmitBinding((LinearLayout) rootView, certDataStatement, submitButton);
    }
    // Example: if cert_data_statement is found but submit_button is not, id still holds
    // R.id.submit_button and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
