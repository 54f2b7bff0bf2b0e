/*
 * Binds the layout_progress_bar layout into typed fields. Its RelativeLayout root holds back, log,
 * share and play ImageViews, a time TextView and a SeekBar. Both inflate overloads end in bind,
 * which searches six ids in a fixed order and constructs the binding only when every one is found.
 * The first missing child stops the search, and its resource name goes into a
 * NullPointerException. Instances keep only final view references.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The back, log and share controls are ImageViews, not Button widgets, found under the btn_vod_
   * ids.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView logButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final SeekBar seekBar;

  private LayoutProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView logButton, @NonNull ImageView shareButton,
      @NonNull ImageView playButton, @NonNull TextView progressTime, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.logButton = logButton;
    this.shareButton = shareButton;
    this.playButton = playButton;
    this.progressTime = progressTime;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView step below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so after a break id names the failed view. For
      // example, if play_btn is missing, the back, log and share lookups have already succeeded
      // and the message names R.id.play_btn.
      id = R.id.btn_vod_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_vod_log;
      ImageView logButton = rootView.findViewById(id);
      if (logButton == null) {
        break missingId;
      }

      id = R.id.btn_vod_share;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.progress_time;
      TextView progressTime = rootView.findViewById(id);
      if (progressTime == null) {
        break missingId;
      }

      // The SeekBar is checked last, so it is reported only when all five earlier views were
      // found.
      id = R.id.seekbar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here even
      // though every child was found.
      return new LayoutProgressBarBinding((RelativeLayout) rootView, backButton, logButton,
          shareButton, playButton, progressTime, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
