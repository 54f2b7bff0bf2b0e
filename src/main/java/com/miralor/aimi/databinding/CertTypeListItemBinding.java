/*
 * Wraps R.layout.cert_type_list_item, a LinearLayout root with one required TextView. inflate
 * builds the tree and passes it to bind, which finds that child by id or throws a
 * NullPointerException naming it.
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

public final class CertTypeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the field name, bind fills this from R.id.title, not from an id named title_tv.
   */
  @NonNull
  public final TextView titleTv;

  private CertTypeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attachment happens via addView below, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.cert_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertTypeListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. A miss sets id to R.id.title and leaves the block.
      TextView titleTv = rootView.findViewById(R.id.title);
      if (titleTv == null) {
        id = R.id.title;
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException.
      return new CertTypeListItemBinding((LinearLayout) rootView, titleTv);
    }
    // The error message carries the resolved name, e.g. package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
