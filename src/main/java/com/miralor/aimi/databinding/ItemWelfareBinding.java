/*
 * Binds the item_welfare layout, a ConstraintLayout with title and content TextViews and a Button,
 * into typed public fields. The inflate overloads build the view tree and delegate to bind. bind
 * looks up the children in the order content, button, title, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Button ensureButton;

  @NonNull
  public final TextView titleText;

  private ItemWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentText,
      @NonNull Button ensureButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.ensureButton = ensureButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the view is added below when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from the layout ids: content_tv becomes contentText, ensure_btn becomes
      // ensureButton and title_tv becomes titleText. Search the layout by these ids, not by the
      // field names.
      id = R.id.content_tv;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureButton = rootView.findViewById(id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException even after every child is found.
      return new ItemWelfareBinding((ConstraintLayout) rootView, contentText, ensureButton,
          titleText);
    }
    // If content_tv and ensure_btn are found but title_tv is not, id still holds R.id.title_tv and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
