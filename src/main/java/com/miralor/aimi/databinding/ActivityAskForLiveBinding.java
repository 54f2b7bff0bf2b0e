/*
 * Wraps the activity_ask_for_live layout, whose ConstraintLayout root holds thirteen required
 * children. These include title and remark edit fields, a NiceImageVIew, a RecyclerView, a Button
 * and several TextViews. inflate builds the tree and forwards its root to bind, which checks each
 * child by ID in a fixed order and constructs the binding only when every one is present. A failed
 * lookup ends in a NullPointerException carrying the missing view's resource name.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.NiceImageVIew;

public final class ActivityAskForLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from ID ensure_btn, not from an ID matching the field name.
   */
  @NonNull
  public final Button ensureButton;

  /**
   * Typed as the project's NiceImageVIew; the view with ID front_cover_image must be that class,
   * or the implicit cast in bind fails.
   */
  @NonNull
  public final NiceImageVIew frontCoverImage;

  @NonNull
  public final TextView frontCoverText;

  @NonNull
  public final TextView goSelectText;

  @NonNull
  public final TextView goodsText;

  /**
   * A plain RecyclerView with ID recycler_view; unlike the list bindings elsewhere, it is not an
   * IRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText remarkEdit;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView selectedTimeText;

  /**
   * Declared as a TextView even though its ID is time_edit, so only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView timeEdit;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatEditText titleEdit;

  @NonNull
  public final TextView titleText;

  /**
   * Private; all thirteen arguments come from bind after null checks, in the same order as the
   * fields.
   */
  private ActivityAskForLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ensureButton, @NonNull NiceImageVIew frontCoverImage,
      @NonNull TextView frontCoverText, @NonNull TextView goSelectText,
      @NonNull TextView goodsText, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatEditText remarkEdit, @NonNull TextView remarkText,
      @NonNull TextView selectedTimeText, @NonNull TextView timeEdit, @NonNull TextView timeText,
      @NonNull AppCompatEditText titleEdit, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ensureButton = ensureButton;
    this.frontCoverImage = frontCoverImage;
    this.frontCoverText = frontCoverText;
    this.goSelectText = goSelectText;
    this.goodsText = goodsText;
    this.recyclerView = recyclerView;
    this.remarkEdit = remarkEdit;
    this.remarkText = remarkText;
    this.selectedTimeText = selectedTimeText;
    this.timeEdit = timeEdit;
    this.timeText = timeText;
    this.titleEdit = titleEdit;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskForLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityAskForLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_ask_for_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskForLiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup, leaving id set to that view's ID. For
    // example, if remark_edit is absent, the views after it are never searched and remark_edit is
    // reported.
    missingId: {
      id = R.id.ensure_btn;
      Button ensureButton = rootView.findViewById(id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.front_cover_image;
      NiceImageVIew frontCoverImage = rootView.findViewById(id);
      if (frontCoverImage == null) {
        break missingId;
      }

      id = R.id.front_cover_tv;
      TextView frontCoverText = rootView.findViewById(id);
      if (frontCoverText == null) {
        break missingId;
      }

      id = R.id.go_select_tv;
      TextView goSelectText = rootView.findViewById(id);
      if (goSelectText == null) {
        break missingId;
      }

      id = R.id.goods_tv;
      TextView goodsText = rootView.findViewById(id);
      if (goodsText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      AppCompatEditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.selected_time_tv;
      TextView selectedTimeText = rootView.findViewById(id);
      if (selectedTimeText == null) {
        break missingId;
      }

      id = R.id.time_edit;
      TextView timeEdit = rootView.findViewById(id);
      if (timeEdit == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_edit;
      AppCompatEditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds; the root is cast to ConstraintLayout, which fails
      // if the layout's top view is another type.
      return new ActivityAskForLiveBinding((ConstraintLayout) rootView, ensureButton,
          frontCoverImage, frontCoverText, goSelectText, goodsText, recyclerView, remarkEdit,
          remarkText, selectedTimeText, timeEdit, timeText, titleEdit, titleText);
    }
    // getResourceName turns the ID into a readable name so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
