/*
 * Wraps the item_vote_title layout, whose root is itself a single TextView, in a binding that
 * exposes that view both as the root and as text. The inflate overloads create the view and pass
 * it to bind, which only checks for null and casts.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemVoteTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemVoteTitleBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vote_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteTitleBinding bind(@NonNull View rootView) {
    // Nothing is looked up by id here, so a null root is the only missing-view case, and it is
    // reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root view itself, not a child; a root that is not a TextView fails this cast
    // with ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemVoteTitleBinding((TextView) rootView, text);
  }
}
