/*
 * Binds the activity_search layout, holding its two image buttons, the text field, the list and
 * the toolbar container. inflate creates the layout and hands its LinearLayout root to bind. bind
 * looks up the five IDs in a fixed order and builds the object only if every one is found;
 * otherwise it throws, naming the first missing ID.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are held as AppCompatImageButton, so the views under bar_back and edit_clear must
   * be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton barBack;

  @NonNull
  public final AppCompatImageButton editClear;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout toolbarLayout;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton barBack, @NonNull AppCompatImageButton editClear,
      @NonNull EditText editText, @NonNull ListView listView,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.editClear = editClear;
    this.editText = editText;
    this.listView = listView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. A non-null parent
    // still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with edit_text and listView both missing, the
      // error names edit_text.
      id = R.id.bar_back;
      AppCompatImageButton barBack = rootView.findViewById(id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.edit_clear;
      AppCompatImageButton editClear = rootView.findViewById(id);
      if (editClear == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Only reached after all five lookups succeeded; the root cast needs a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, barBack, editClear, editText,
          listView, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
