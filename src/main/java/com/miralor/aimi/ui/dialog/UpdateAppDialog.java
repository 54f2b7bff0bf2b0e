/*
 * Presents an app-update prompt built from an UpdateModel passed in the fragment arguments under
 * "update", and reports the user's choice through UpdateAppListener. onCreateDialog hides the
 * close and skip controls for a forced update and hides skip when the model disallows it. It also
 * renders the model's remarks as HTML. onKey later reads the forceUpdate flag set there, so a back
 * press dismisses only optional updates. Each button notifies the listener before dismissing, and
 * show commits with state loss allowed.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.UpdateModel;

public class UpdateAppDialog extends DialogFragment implements DialogInterface.OnKeyListener{
  public static final String TAG = "UPDATE_APP";
  @BindView(R.id.update_content) TextView mUpdateContent;
  @BindView(R.id.close_dialog) FrameLayout closeLayout;
  @BindView(R.id.skip_this_version) TextView mSkipThisVersion;
  private View rootView;
  private UpdateAppListener listener;
  /**
   * Set only in onCreateDialog from the model; stays false when no model was supplied.
   */
  private boolean forceUpdate;

  public int dpToPx(float valueInDp) {
    //from dp to pixel
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
  }


  public UpdateAppDialog setListener(UpdateAppListener listener) {
    this.listener = listener;
    return this;
  }

  /**
   * Reports onCancel; the control is hidden for forced updates, so this path occurs only for
   * optional ones.
   */
  @OnClick(R.id.close_dialog) void closeDialog() {

    if( listener != null ) {
      listener.onCancel();
    }
    dismiss();
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    rootView = View.inflate(getContext(), R.layout.update_dialog, null);
    ButterKnife.bind(this, rootView);

    Dialog dialog = new AlertDialog.Builder(getContext()).setView(rootView).create();
    dialog.setOnKeyListener(this);

    // getArguments() must be non-null, so the dialog needs an arguments bundle; a bundle without
    // "update" leaves the dialog empty and cancelable.
    UpdateModel model = getArguments().getParcelable("update");
    if( model != null ) {

      if( model.isForceUpdate() ) {
        forceUpdate = true;
        closeLayout.setVisibility(View.GONE);
        // Besides hiding both controls, the flag makes onKey ignore back, so the ensure button's
        // handler is the only listener path left.
        mSkipThisVersion.setVisibility(View.GONE);
      }

      // Checked separately, so an optional update can still hide skip when skipping is not
      // allowed.
      if( !model.isSkipAllowed() ) {
        mSkipThisVersion.setVisibility(View.GONE);
      }

      // Reached only when a model exists; without one the dialog keeps its default cancel
      // behaviour.
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);

      // Null remarks become an empty string, so Html.fromHtml always gets text.
      String html = model.getRemarks() == null ? "" : model.getRemarks();
      if( !TextUtils.isEmpty(html)) {
        // The pattern matches a newline character; HTML rendering would fold raw newlines into
        // spaces, so "Fix A\nFix B" becomes "Fix A<br/>Fix B" and shows on two lines.
        html = html.replaceAll("\\n", "<br/>");
      }

      // The one-argument fromHtml is the only form before N; from N on, the legacy mode keeps the
      // same rendering.
      if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
        mUpdateContent.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
      } else {
        mUpdateContent.setText(Html.fromHtml(html));
      }
    }

    return dialog;
  }

  @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // The back key is consumed on both press and release, so the dialog's own cancel never runs.
    // For optional updates the fragment dismisses itself without telling the listener; for forced
    // updates back does nothing.
    if( keyCode == KeyEvent.KEYCODE_BACK) {

      if( !forceUpdate ) {
        dismiss();
      }

      return true;
    }
    // Other keys fall through to normal dialog handling.
    return false;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reapplies a 300 dp width with wrapped height on every resume.
    Window window = getDialog().getWindow();
    if( window != null ) {
      window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override public void show(FragmentManager manager, String tag) {
    // Skips showing when the manager is already destroyed; this is checked from JELLY_BEAN_MR1 on.
    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ) {
      if( manager.isDestroyed() ) {
        return;
      }
    }
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    // Allows the commit after state is saved, so no IllegalStateException is thrown, but the
    // dialog may be dropped on restore.
    ft.commitAllowingStateLoss();
  }

  /**
   * Reports onIgnore, then dismisses; the link is hidden for forced updates and when skipping is
   * disallowed.
   */
  @OnClick(R.id.skip_this_version)
  void skipThisVersion(){

    if( listener != null ) {
      listener.onIgnore();
    }
    dismiss();
  }

  /**
   * The ensure button reports onUpdate, then dismisses; onCreateDialog never hides it.
   */
  @OnClick(R.id.ensure_button) void uploadClick(){
    if( listener != null ) {
      listener.onUpdate();
    }
    dismiss();
  }

  /**
   * One method per exit: onUpdate for the ensure button, onCancel for the close control and
   * onIgnore for the skip link; the back key calls none of them.
   */
  public interface UpdateAppListener {
    void onUpdate();
    void onCancel();
    void onIgnore();
  }
}
