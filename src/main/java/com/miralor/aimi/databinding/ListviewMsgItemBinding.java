/*
 * Wraps the listview_msg_item layout: a LinearLayout root holding one TextView found under the
 * sendcontext id. The inflate overloads create the tree and pass its root to bind. bind fails fast
 * if that TextView is absent and otherwise builds the instance.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ListviewMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sendContent;

  private ListviewMsgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sendContent) {
    this.rootView = rootView;
    this.sendContent = sendContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.listview_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewMsgItemBinding bind(@NonNull View rootView) {
    int id = R.id.sendcontext;
    TextView sendContent = rootView.findViewById(id);
    // With only one required child there is no labeled block; the missing view's resource name
    // goes straight into the exception.
    if (sendContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ListviewMsgItemBinding((LinearLayout) rootView, sendContent);
  }
}
