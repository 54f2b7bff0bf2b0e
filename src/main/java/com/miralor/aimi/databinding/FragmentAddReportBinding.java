/*
 * Binds the fragment_add_report layout, which has the same title and remark edit boxes, four image
 * slots with delete buttons and submit button as the repair form, but no address row. inflate
 * creates the tree and calls bind. bind resolves the eleven children in order, returning a holder
 * of all of them or throwing with the name of the first one missing.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class FragmentAddReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each delete button carries the same number as its image slot, matching ids del1 to del4 and
   * image1 to image4.
   */
  @NonNull
  public final ImageButton deleteButton1;

  @NonNull
  public final ImageButton deleteButton2;

  @NonNull
  public final ImageButton deleteButton3;

  @NonNull
  public final ImageButton deleteButton4;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * The report form reuses the repair_remark and repair_title ids, so these fields share their
   * names with the repair binding.
   */
  @NonNull
  public final EditText repairRemark;

  @NonNull
  public final EditText repairTitle;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Parameter order must match the argument order in bind, since the four ImageButtons and four
   * ImageViews cannot be told apart by type.
   */
  private FragmentAddReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteButton1, @NonNull ImageButton deleteButton2,
      @NonNull ImageButton deleteButton3, @NonNull ImageButton deleteButton4,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull EditText repairRemark, @NonNull EditText repairTitle,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.deleteButton1 = deleteButton1;
    this.deleteButton2 = deleteButton2;
    this.deleteButton3 = deleteButton3;
    this.deleteButton4 = deleteButton4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.repairRemark = repairRemark;
    this.repairTitle = repairTitle;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; with no parent and no attach, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_report, parent, false);
    // Adding to parent happens after inflating so the returned root is the layout's own view; a
    // null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.del1;
      ImageButton deleteButton1 = rootView.findViewById(id);
      if (deleteButton1 == null) {
        break missingId;
      }

      id = R.id.del2;
      ImageButton deleteButton2 = rootView.findViewById(id);
      if (deleteButton2 == null) {
        break missingId;
      }

      id = R.id.del3;
      ImageButton deleteButton3 = rootView.findViewById(id);
      if (deleteButton3 == null) {
        break missingId;
      }

      id = R.id.del4;
      ImageButton deleteButton4 = rootView.findViewById(id);
      if (deleteButton4 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // Example: when del1 through image4 all resolve, id is R.id.repair_remark at this point, and
      // a null result breaks out with that id for the message.
      id = R.id.repair_remark;
      EditText repairRemark = rootView.findViewById(id);
      if (repairRemark == null) {
        break missingId;
      }

      id = R.id.repair_title;
      EditText repairTitle = rootView.findViewById(id);
      if (repairTitle == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentAddReportBinding((LinearLayout) rootView, deleteButton1, deleteButton2,
          deleteButton3, deleteButton4, imageView1, imageView2, imageView3, imageView4, repairRemark,
          repairTitle, submitButton);
    }
    // Only reached through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
