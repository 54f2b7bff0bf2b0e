/*
 * Shows a fixed confirm layout as a 300 dp wide dialog and reports which of its two buttons was
 * tapped to an optional ConfirmListener, dismissing itself first in both cases.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;

public class ActionConfirmDialog extends DialogFragment {

  /**
   * Held only in memory: a copy recreated by the system has none, which is why both click handlers
   * check for null.
   */
  private ConfirmListener listener;

  public interface ConfirmListener {

    void onConfirm();

    void onCancel();

  }

  public ActionConfirmDialog() {

  }

  /**
   * Returns this for chaining, e.g. new ActionConfirmDialog().setListener(l).show(fm, tag).
   */
  public ActionConfirmDialog setListener(ConfirmListener listener) {
    this.listener = listener;
    return this;
  }

  @OnClick(R.id.close)
  void close() {
    dismiss();
    if (listener != null) {
      listener.onCancel();
    }
  }

  @OnClick(R.id.confirm)
  void confirm() {
    dismiss();
    if (listener != null) {
      listener.onConfirm();
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View view = View.inflate(getContext(), R.layout.dialog_confirm, null);
    // Binding here routes the close and confirm ids to the methods above; the layout must contain
    // both ids or binding throws.
    ButterKnife.bind(this, view);
    return new AlertDialog.Builder(getContext()).setView(view).create();
  }

  /**
   * Converts dp to pixels and truncates: 300 dp at density 2.75 gives 825, at 1.5 gives 450.
   */
  public int dpToPx(float dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
        getResources().getDisplayMetrics());
  }

  @Override
  public void onResume() {
    super.onResume();
    Window window = getDialog().getWindow();
    if (window != null) {
      // Sets the width once the dialog window exists, leaving the height to the content.
      window.setLayout(dpToPx(300), WindowManager.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // Skips showing on a destroyed manager; commitAllowingStateLoss lets it show even after state
    // is saved, but the addition may be lost if the activity is recreated.
    if (Build.VERSION.SDK_INT >= 17 && manager.isDestroyed()) {
      return;
    }
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    ft.commitAllowingStateLoss();
  }
}
