/*
 * Binds the fragment_upload_video layout to typed fields. inflate creates the view tree from the
 * layout resource, can add it to a parent, and hands the root to bind. bind fetches eight children
 * by ID and passes them to the private constructor. Callers keep the result, show getRoot(), and
 * use the public fields. Binding fails with an exception that names the first ID not found.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class FragmentUploadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatButton nextStepBtn;

  @NonNull
  public final AppCompatTextView numberTv;

  @NonNull
  public final AppCompatButton recordBtn;

  @NonNull
  public final AppCompatTextView recordIntroduceTv;

  @NonNull
  public final AppCompatTextView tipTitleTv;

  @NonNull
  public final AppCompatTextView warnTipTv;

  /**
   * Called only from bind after every lookup returned a view, so all the fields are non-null.
   */
  private FragmentUploadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull View dividerLine, @NonNull AppCompatButton nextStepBtn,
      @NonNull AppCompatTextView numberTv, @NonNull AppCompatButton recordBtn,
      @NonNull AppCompatTextView recordIntroduceTv, @NonNull AppCompatTextView tipTitleTv,
      @NonNull AppCompatTextView warnTipTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dividerLine = dividerLine;
    this.nextStepBtn = nextStepBtn;
    this.numberTv = numberTv;
    this.recordBtn = recordBtn;
    this.recordIntroduceTv = recordIntroduceTv;
    this.tipTitleTv = tipTitleTv;
    this.warnTipTv = warnTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes cannot be turned into LayoutParams and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root, not parent; passing parent
    // still gives the root matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_upload_video, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    // A null result breaks out with id still set to the ID being checked. Example: if card_view is
    // found but line1 is absent, id is R.id.line1 and the message names line1.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.line1;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      AppCompatButton nextStepBtn = rootView.findViewById(id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.number_tv;
      AppCompatTextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.record_btn;
      AppCompatButton recordBtn = rootView.findViewById(id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.record_introduce_tv;
      AppCompatTextView recordIntroduceTv = rootView.findViewById(id);
      if (recordIntroduceTv == null) {
        break missingId;
      }

      id = R.id.tip_title_tv;
      AppCompatTextView tipTitleTv = rootView.findViewById(id);
      if (tipTitleTv == null) {
        break missingId;
      }

      id = R.id.warn_tip_tv;
      AppCompatTextView warnTipTv = rootView.findViewById(id);
      if (warnTipTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentUploadVideoBinding((ConstraintLayout) rootView, cardView, dividerLine,
          nextStepBtn, numberTv, recordBtn, recordIntroduceTv, tipTitleTv, warnTipTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
