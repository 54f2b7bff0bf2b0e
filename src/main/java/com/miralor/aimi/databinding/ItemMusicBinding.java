/*
 * Binds the item_music layout: a RelativeLayout root with an ImageView and two TextViews. inflate
 * routes to bind, which maps music_iv_selected to selectedIcon, music_tv_duration to duration and
 * music_tv_name to musicName. bind throws a NullPointerException naming the first of those ids it
 * cannot find.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the music_iv_selected id, so the field and id names differ. Look for the id, not
   * the field name, in the layout.
   */
  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView musicName;

  private ItemMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView selectedIcon,
      @NonNull TextView duration, @NonNull TextView musicName) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.duration = duration;
    this.musicName = musicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, if any, happens on the next lines.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.music_iv_selected;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.music_tv_duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.music_tv_name;
      TextView musicName = rootView.findViewById(id);
      if (musicName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only here, after the three lookups, so a wrong root type
      // surfaces as a ClassCastException.
      return new ItemMusicBinding((RelativeLayout) rootView, selectedIcon, duration, musicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
