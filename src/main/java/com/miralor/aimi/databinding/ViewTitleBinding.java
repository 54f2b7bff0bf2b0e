/*
 * Binds the title bar layout: a RelativeLayout root with three TextViews, from the ids menu_more,
 * menu_return and title. inflate passes the new view to bind, which finds them in that order and
 * throws, naming the id, at the first that is absent.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from id menu_more; if that view is not a TextView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView menuMoreText;

  @NonNull
  public final TextView menuReturnText;

  @NonNull
  public final TextView titleText;

  private ViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView menuMoreText,
      @NonNull TextView menuReturnText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.menuMoreText = menuMoreText;
    this.menuReturnText = menuReturnText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If menu_return and title are both missing, menu_return is named since it is checked first.
    missingId: {
      id = R.id.menu_more;
      TextView menuMoreText = rootView.findViewById(id);
      if (menuMoreText == null) {
        break missingId;
      }

      id = R.id.menu_return;
      TextView menuReturnText = rootView.findViewById(id);
      if (menuReturnText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewTitleBinding((RelativeLayout) rootView, menuMoreText, menuReturnText,
          titleText);
    }
    // id still holds the failing lookup, so the message reads like Missing required view with ID:
    // package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
