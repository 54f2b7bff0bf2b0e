/*
 * Binds the fragment_select_community layout to typed view fields. Either inflate method builds
 * the view tree from the layout resource and can add it to a parent, then passes the root to bind.
 * bind finds ten child views by ID and gives them, with the root, to the private constructor.
 * Callers read the final public fields and show getRoot(). If any child is missing, binding stops
 * with an exception that names that ID.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;

public final class FragmentSelectCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final RelativeLayout locateFailLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button relocateBtn;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView tipTv;

  /**
   * Only bind calls this, and only after every lookup has found its view, so no argument reaching
   * here is null.
   */
  private FragmentSelectCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView cityTv, @NonNull AppCompatEditText editText,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull RelativeLayout locateFailLayout,
      @NonNull RecyclerView recyclerView, @NonNull Button relocateBtn,
      @NonNull AppCompatImageView searchImage, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.cityTv = cityTv;
    this.editText = editText;
    this.loadingView = loadingView;
    this.locateFailLayout = locateFailLayout;
    this.recyclerView = recyclerView;
    this.relocateBtn = relocateBtn;
    this.searchImage = searchImage;
    this.searchLayout = searchLayout;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
    // root's layout_* attributes are ignored; use the three-argument form when the eventual parent
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so LayoutInflater returns the layout's own
    // root instead of parent. parent is still passed so that the root gets LayoutParams that match
    // it.
    View root = inflater.inflate(R.layout.fragment_select_community, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCommunityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found. Reaching the return means all ten views were found. For example, if cancel_tv exists
    // but city_tv does not, the break leaves id equal to R.id.city_tv.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.locate_fail_layout;
      RelativeLayout locateFailLayout = rootView.findViewById(id);
      if (locateFailLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relocate_btn;
      Button relocateBtn = rootView.findViewById(id);
      if (relocateBtn == null) {
        break missingId;
      }

      id = R.id.search_image;
      AppCompatImageView searchImage = rootView.findViewById(id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentSelectCommunityBinding((ConstraintLayout) rootView, cancelTv, cityTv,
          editText, loadingView, locateFailLayout, recyclerView, relocateBtn, searchImage,
          searchLayout, tipTv);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
