/*
 * Binds the fragment_complete layout's bank image, card view and next-step button to typed fields
 * on a RelativeLayout root. inflate builds the tree and passes its root to bind. bind looks up the
 * three IDs in order and throws, naming the first one missing. Only when all three are found is
 * the private constructor called, so every field is non-null.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class FragmentCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bankImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatButton nextStepBtn;

  private FragmentCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bankImage, @NonNull CardView cardView,
      @NonNull AppCompatButton nextStepBtn) {
    this.rootView = rootView;
    this.bankImage = bankImage;
    this.cardView = cardView;
    this.nextStepBtn = nextStepBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then calls addView only when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from this block means the lookup for id failed. Example: if card_view is missing,
    // bank_image has already been found, and the message names card_view.
    missingId: {
      id = R.id.bank_image;
      AppCompatImageView bankImage = rootView.findViewById(id);
      if (bankImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.next_step_btn;
      AppCompatButton nextStepBtn = rootView.findViewById(id);
      if (nextStepBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentCompleteBinding((RelativeLayout) rootView, bankImage, cardView,
          nextStepBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
