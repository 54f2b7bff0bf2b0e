/*
 * Wraps an AlertDialog.Builder in a DialogFragment so an ordinary alert is shown through the
 * fragment manager. AlertDialogFragmentBuilder collects title, message and button settings, then
 * build hands that same builder to a new fragment, whose onCreateDialog creates the dialog from
 * it. The builder lives only in memory, so a fragment recreated by the system has none and removes
 * itself in onCreate.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class AlertDialogFragment extends DialogFragment {

  /**
   * Set through setBuilder before show; onCreateDialog depends on it being non-null.
   */
  private AlertDialog.Builder builder;

  public AlertDialogFragment() {

  }

  public void setBuilder(AlertDialog.Builder builder) {
    this.builder = builder;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restored by the system (rotation, process restore) without its builder and listeners:
    // there is nothing to show, so it creates no dialog and removes itself.
    if (builder == null) {
      setShowsDialog(false);
      dismissAllowingStateLoss();
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Reached only with a builder, because onCreate turns dialog creation off when it is missing;
    // each call makes a new AlertDialog from the builder's current settings.
    return builder.create();
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // No transaction on a destroyed manager; the commit is allowed after state is saved, so the
    // addition may be lost on recreation.
    if (Build.VERSION.SDK_INT >= 17 && manager.isDestroyed()) {
      return;
    }
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    ft.commitAllowingStateLoss();
  }

  public static class AlertDialogFragmentBuilder {

    AlertDialog.Builder dialogBuilder;

    public AlertDialogFragmentBuilder(Context context) {
      dialogBuilder = new AlertDialog.Builder(context);
    }

    public AlertDialogFragmentBuilder withTitle(String title) {
      dialogBuilder.setTitle(title);
      return this;
    }

    public AlertDialogFragmentBuilder withMessage(String msg) {
      dialogBuilder.setMessage(msg);
      return this;
    }

    public AlertDialogFragmentBuilder withPositiveButton(String text,
        DialogInterface.OnClickListener listener) {
      dialogBuilder.setPositiveButton(text, listener);
      return this;
    }

    public AlertDialogFragmentBuilder withNegativeButton(String text,
        DialogInterface.OnClickListener listener) {
      dialogBuilder.setNegativeButton(text, listener);
      return this;
    }

    /**
     * The fragment receives the builder itself, so with* calls made after build still change the
     * dialog until it is created.
     */
    public AlertDialogFragment build() {
      AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
      alertDialogFragment.setBuilder(dialogBuilder);
      return alertDialogFragment;
    }
  }
}
