/*
 * Binds the activity_feedback_info layout. It looks up four views directly and treats a fifth,
 * toolbar_layout, as the root of an included layout that it wraps with ToolBarBinding.bind.
 * inflate creates the tree and calls bind. bind checks ids in order and throws a
 * NullPointerException naming the first absent one; otherwise it returns an object whose fields
 * all point into the given tree under its LinearLayout root.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityFeedbackInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendText;

  /**
   * Nested binding built from the view with id toolbar_layout rather than a single widget; its
   * contents come from ToolBarBinding.bind.
   */
  @NonNull
  public final ToolBarBinding toolbarBinding;

  private ActivityFeedbackInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull EditText editText,
      @NonNull RecyclerView recyclerView, @NonNull TextView sendText,
      @NonNull ToolBarBinding toolbarBinding) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.sendText = sendText;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout itself is returned; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_feedback_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.comment_layout;
      LinearLayout commentLayout = (LinearLayout) rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send;
      TextView sendText = (TextView) rootView.findViewById(id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View because it is only passed on to ToolBarBinding.bind; the null check
      // first lets this class report a missing toolbar_layout id itself.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check above; an exception thrown inside this call is not caught
      // here and goes straight to the caller.
      ToolBarBinding toolbarBinding = ToolBarBinding.bind(toolbarLayout);

      return new ActivityFeedbackInfoBinding((LinearLayout) rootView, commentLayout, editText,
          recyclerView, sendText, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
