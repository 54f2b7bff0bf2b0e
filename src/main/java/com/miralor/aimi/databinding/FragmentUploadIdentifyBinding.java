/*
 * Binds the fragment_upload_identify layout to typed fields. The inflate overloads turn the layout
 * resource into a view tree and can attach it to a parent, then call bind. bind looks up thirteen
 * children by ID, in a fixed order, and builds the immutable binding through the private
 * constructor. Callers display getRoot() and use the public fields directly. A missing child ends
 * binding with a NullPointerException that names its ID.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class FragmentUploadIdentifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backCard;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView faceImage;

  @NonNull
  public final CardView frontCard;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final AppCompatTextView nameLabelTv;

  @NonNull
  public final AppCompatButton nextStepBtn;

  @NonNull
  public final AppCompatTextView tipTitleTv;

  @NonNull
  public final AppCompatTextView topTv;

  @NonNull
  public final AppCompatTextView uploadBackTv;

  @NonNull
  public final AppCompatTextView uploadFaceTv;

  @NonNull
  public final AppCompatTextView warnTipTv;

  /**
   * Reached only from bind, once all thirteen lookups have succeeded; the arguments follow the
   * same order as the lookups.
   */
  private FragmentUploadIdentifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backCard, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatImageView faceImage, @NonNull CardView frontCard,
      @NonNull View dividerLine, @NonNull AppCompatEditText nameEdit,
      @NonNull AppCompatTextView nameLabelTv, @NonNull AppCompatButton nextStepBtn,
      @NonNull AppCompatTextView tipTitleTv, @NonNull AppCompatTextView topTv,
      @NonNull AppCompatTextView uploadBackTv, @NonNull AppCompatTextView uploadFaceTv,
      @NonNull AppCompatTextView warnTipTv) {
    this.rootView = rootView;
    this.backCard = backCard;
    this.backImage = backImage;
    this.faceImage = faceImage;
    this.frontCard = frontCard;
    this.dividerLine = dividerLine;
    this.nameEdit = nameEdit;
    this.nameLabelTv = nameLabelTv;
    this.nextStepBtn = nextStepBtn;
    this.tipTitleTv = tipTitleTv;
    this.topTv = topTv;
    this.uploadBackTv = uploadBackTv;
    this.uploadFaceTv = uploadFaceTv;
    this.warnTipTv = warnTipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes have no container to resolve against,
    // so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root and not parent, which bind
    // needs. parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_upload_identify, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadIdentifyBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    // The labeled block keeps the ID of the failing lookup in id when it breaks out. Because the
    // checks run in a fixed order, only the first missing ID is reported when several are missing.
    // For example, if both back_card and name_edit are absent, the message names back_card.
    missingId: {
      id = R.id.back_card;
      CardView backCard = rootView.findViewById(id);
      if (backCard == null) {
        break missingId;
      }

      id = R.id.back_image;
      AppCompatImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.face_image;
      AppCompatImageView faceImage = rootView.findViewById(id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.front_card;
      CardView frontCard = rootView.findViewById(id);
      if (frontCard == null) {
        break missingId;
      }

      // The layout ID line1 fills the field dividerLine, so search the layout for line1, not for
      // dividerLine, when tracing this view.
      id = R.id.line1;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.name_edit;
      AppCompatEditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_label_tv;
      AppCompatTextView nameLabelTv = rootView.findViewById(id);
      if (nameLabelTv == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      AppCompatButton nextStepBtn = rootView.findViewById(id);
      if (nextStepBtn == null) {
        break missingId;
      }

      id = R.id.tip_title_tv;
      AppCompatTextView tipTitleTv = rootView.findViewById(id);
      if (tipTitleTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      AppCompatTextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.upload_back_tv;
      AppCompatTextView uploadBackTv = rootView.findViewById(id);
      if (uploadBackTv == null) {
        break missingId;
      }

      id = R.id.upload_face_tv;
      AppCompatTextView uploadFaceTv = rootView.findViewById(id);
      if (uploadFaceTv == null) {
        break missingId;
      }

      id = R.id.warn_tip_tv;
      AppCompatTextView warnTipTv = rootView.findViewById(id);
      if (warnTipTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentUploadIdentifyBinding((ConstraintLayout) rootView, backCard, backImage,
          faceImage, frontCard, dividerLine, nameEdit, nameLabelTv, nextStepBtn, tipTitleTv, topTv,
          uploadBackTv, uploadFaceTv, warnTipTv);
    }
    // getResourceName turns the integer ID into its package:type/entry name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
