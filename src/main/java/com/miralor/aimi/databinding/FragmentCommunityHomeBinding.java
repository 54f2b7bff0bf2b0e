/*
 * Binds the fragment_community_home layout, a ConstraintLayout root, to typed fields. The fields
 * are a CardView bar, a bar title with its container, a gif image, a message frame, a circular
 * new-message indicator, the IRecyclerView list and a toolbar layout. inflate creates the tree,
 * and bind resolves the eight children in a fixed order. bind returns a holder of them or throws
 * with the first missing id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCommunityHomeBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, so getRoot and the cast in bind both depend on the layout's
   * top-level tag.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView barLayout;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final LinearLayout barTitleLayout;

  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final FrameLayout msgLayout;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so it draws its image clipped to a
   * circle.
   */
  @NonNull
  public final CircleImageView newMsgTip;

  @NonNull
  public final IRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private FragmentCommunityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView barLayout, @NonNull TextView barTitle,
      @NonNull LinearLayout barTitleLayout, @NonNull ImageView gifImage,
      @NonNull FrameLayout msgLayout, @NonNull CircleImageView newMsgTip,
      @NonNull IRecyclerView recyclerView, @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.barTitle = barTitle;
    this.barTitleLayout = barTitleLayout;
    this.gifImage = gifImage;
    this.msgLayout = msgLayout;
    this.newMsgTip = newMsgTip;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate hand back this layout's ConstraintLayout root,
    // which bind needs for the cast.
    View root = inflater.inflate(R.layout.fragment_community_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if bar_layout, bar_title and bar_title_layout are found but gif_image is not, the
      // fourth lookup breaks out with id set to R.id.gif_image.
      id = R.id.bar_layout;
      CardView barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.bar_title_layout;
      LinearLayout barTitleLayout = rootView.findViewById(id);
      if (barTitleLayout == null) {
        break missingId;
      }

      id = R.id.gif_image;
      ImageView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      FrameLayout msgLayout = rootView.findViewById(id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.new_msg_tip;
      // A view under new_msg_tip of another class throws ClassCastException here rather than
      // reporting a missing id.
      CircleImageView newMsgTip = rootView.findViewById(id);
      if (newMsgTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      IRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new FragmentCommunityHomeBinding((ConstraintLayout) rootView, barLayout, barTitle,
          barTitleLayout, gifImage, msgLayout, newMsgTip, recyclerView, toolbarLayout);
    }
    // id holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
