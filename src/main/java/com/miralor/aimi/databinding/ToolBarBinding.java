/*
 * Binds the toolbar layout: a RelativeLayout root with two AppCompatImageButtons and two
 * TextViews. Both inflate methods call bind, which looks up the four children in a fixed order and
 * stops at the first absent one, throwing with its resource name. The root is exposed twice,
 * through getRoot and as container, and both refer to the same object.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it never differs from
   * getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageButton rightButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  private ToolBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull RelativeLayout container,
      @NonNull AppCompatImageButton rightButton, @NonNull TextView rightText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.rightButton = rightButton;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the layout params; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Order is bar_back, bar_right, bar_right_text, bar_title; with the last two missing, the
    // message names bar_right_text.
    missingId: {
      id = R.id.bar_back;
      AppCompatImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bar_right;
      AppCompatImageButton rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.bar_right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException only once every child has been found.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ToolBarBinding((RelativeLayout) rootView, backButton, container, rightButton,
          rightText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
