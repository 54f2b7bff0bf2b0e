/*
 * Binds the open_door_widget layout: a RelativeLayout root holding one required ImageView, exposed
 * as appwidgetText. Inflating builds the tree unattached unless the caller asks otherwise. bind
 * then resolves the single ID and throws a NullPointerException with the resource name if the
 * image is missing.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class OpenDoorWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView appwidgetText;

  private OpenDoorWidgetBinding(@NonNull RelativeLayout root, @NonNull ImageView appwidgetText) {
    this.root = root;
    this.appwidgetText = appwidgetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OpenDoorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDoorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attachment is always off, so root is the layout view. The requested attach is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.open_door_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenDoorWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.appwidget_text;
      ImageView appwidgetText = rootView.findViewById(id);
      if (appwidgetText == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds, so a missing image is reported before a
      // wrong root type.
      return new OpenDoorWidgetBinding((RelativeLayout) rootView, appwidgetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
