/*
 * Holds the views of dialog_download: a ConstraintLayout root with a title, a progress bar, a
 * percent label and a background label. Callers inflate or bind, then update the fields. The
 * binding only looks views up; it sets no text or progress itself.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view with id background_tv.
   */
  @NonNull
  public final TextView backgroundText;

  /**
   * Bound to the view with id percent_tv.
   */
  @NonNull
  public final TextView percentText;

  @NonNull
  public final ProgressBar progress;

  /**
   * Bound to the view with id title_tv.
   */
  @NonNull
  public final TextView titleText;

  private DialogDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backgroundText, @NonNull TextView percentText,
      @NonNull ProgressBar progress, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundText = backgroundText;
    this.percentText = percentText;
    this.progress = progress;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups go background_tv, percent_tv, progress, title_tv; if progress is missing, the
    // message names the progress resource.
    missingId: {
      id = R.id.background_tv;
      TextView backgroundText = rootView.findViewById(id);
      if (backgroundText == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentText = rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new DialogDownloadBinding((ConstraintLayout) rootView, backgroundText, percentText,
          progress, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
