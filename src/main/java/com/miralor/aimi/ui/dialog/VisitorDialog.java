/*
 * Shows a non-cancelable notice, 300 dp wide, whose ensure button and close icon both call
 * closeDialog. closeDialog reports onClose to the optional VisitorListener and dismisses. No view
 * fields are bound; ButterKnife only wires the two clicks.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;

public class VisitorDialog extends DialogFragment {
  public static final String TAG = "VISITOR_DIALOG";
  private View rootView;
  private VisitorListener listener;

  public int dpToPx(float valueInDp) {
    //from dp to pixel
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
  }

  public VisitorDialog setListener(VisitorListener listener) {
    this.listener = listener;
    return this;
  }

  /**
   * One handler serves two ids, so the listener cannot tell which control was used.
   */
  @OnClick({ R.id.ensure_button, R.id.close_dialog }) void closeDialog() {
    if( listener != null ) {
      listener.onClose();
    }
    dismiss();
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    rootView = View.inflate(getContext(), R.layout.dialog_invite_visitor, null);
    ButterKnife.bind(this, rootView);
    Dialog dialog = new AlertDialog.Builder(getContext()).setView(rootView).create();
    // Called on the fragment rather than the dialog, so DialogFragment applies it to the dialog it
    // shows; a back press then does not close it.
    setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Override
  public void onResume() {
    super.onResume();
    Window window = getDialog().getWindow();
    if( window != null ) {
      // The width is 300 dp and the height wraps content; both are reapplied on each resume.
      window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  /**
   * From JELLY_BEAN_MR1 on, returns without showing on a destroyed manager; the commit allows
   * state loss, so a late call does not throw.
   */
  @Override public void show(FragmentManager manager, String tag) {
    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ) {
      if( manager.isDestroyed() ) {
        return;
      }
    }
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    ft.commitAllowingStateLoss();
  }

  /**
   * A single callback, since both controls lead to the same outcome.
   */
  public interface VisitorListener {
    void onClose();
  }
}
