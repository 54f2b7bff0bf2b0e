/*
 * Shows a fixed-width modal dialog after an unlock attempt fails. It offers three controls, and
 * each one reports a different outcome through the optional DialogCallback and then dismisses.
 * onCreateDialog inflates and binds the layout, then checks the lock type from LockManager. It
 * either sets a retry tip or may reveal an extra tip with a switch whose state is saved in
 * LockPrefs. The back key also reports onClose through onKey, onResume fixes the window width, and
 * show adds the fragment with a commit that tolerates state loss.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.miralor.aimi.R;
import com.miralor.aimi.LockManager;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.utils.HuaweiTipUtils;

public class UnlockFailDialog extends DialogFragment implements DialogInterface.OnKeyListener{
  public static final String TAG = "UNLOCK_FAIL_DIALOG";
  @BindView(R.id.image) ImageView mImage;
  @BindView(R.id.msg) TextView mMsg;
  @BindView(R.id.tip) TextView mTip;
  @BindView(R.id.unlock_button) Button mUnlockButton;
  @BindView(R.id.contact_us) TextView mContactUs;
  @BindView(R.id.close_dialog) ImageView mCloseDialog;

  @BindView(R.id.special_tip)
  TextView specialTipTv;
  @BindView(R.id.switch_frequency_layout)
  RelativeLayout switchFrequencyLayout;
  @BindView(R.id.switch_frequency)
  SwitchButton switchButton;
  /**
   * Optional; every click handler and onKey check it for null, so without one the dialog just
   * dismisses.
   */
  private DialogCallback callback;
  private View rootView;

  private void onSwitchChecked(SwitchButton button, boolean checked){
      // Checked stores -1 and unchecked stores 1; onCreateDialog reveals the special tip and this
      // switch only when getTryDownFrequency is above zero.
      int result = checked ? -1 : 1;
      LockPrefs.setTryDownFrequency(getContext(), result);
  }


  /**
   * Converts density-independent pixels to pixels for this screen and truncates toward zero: 300
   * dp at density 2.625 gives 787.5, returned as 787.
   */
  public int dpToPx(float valueInDp) {
    //from dp to pixel
    DisplayMetrics metrics = getResources().getDisplayMetrics();
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
  }

  /**
   * Bound to the close icon; it reports onClose before dismissing.
   */
  @OnClick(R.id.close_dialog) public void closeDialog() {
    if( callback != null ) {
      callback.onClose();
    }
    dismiss();
  }

  /**
   * Bound to the unlock button; it reports onCancel, not onConfirm, and then dismisses.
   */
  @OnClick(R.id.unlock_button) public void doorOpened() {
    if( callback != null ) {
      callback.onCancel();
    }
    dismiss();
  }

  /**
   * Returns this so the call can be chained with show; the handlers read the field at click time,
   * so the latest callback set is the one used.
   */
  public UnlockFailDialog setCallback(DialogCallback callback){
    this.callback = callback;

    return this;
  }


  /**
   * Bound to the contact link; it reports onConfirm before dismissing.
   */
  @OnClick(R.id.contact_us) public void onContactUs() {
    if( callback != null ) {
      callback.onConfirm();
    }
    dismiss();
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Binding must happen before any bound field is touched, or mTip, specialTipTv and the switch
    // are still null.
    rootView = View.inflate(getContext(), R.layout.dialog_unlock_fail, null);
    ButterKnife.bind(this, rootView);
    // With lock type TYPE_DH only the fixed retry text in mTip is set; any other type may show the
    // special tip instead.
    if(LockManager.TYPE_DH == LockManager.refreshLockType()){
        mTip.setText("开锁失败，请重试");
    }else{
        int choice = LockPrefs.getTryDownFrequency(getContext());
        String tip = HuaweiTipUtils.getHuaweiSoundTip();
        // Both conditions must hold. A null tip, or a stored value of zero or less, keeps the tip,
        // the switch and its listener hidden, so the switch writes a preference only when it is
        // shown.
        if(tip != null && choice > 0) {
            specialTipTv.setText(tip);
            specialTipTv.setVisibility(View.VISIBLE);
            switchFrequencyLayout.setVisibility(View.VISIBLE);
            switchButton.setOnCheckedChangeListener((button, checked) -> {
                onSwitchChecked(button, checked);
            });
        }
    }

    Dialog dialog = new AlertDialog.Builder(getContext()).setView(rootView).create();
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    // Routes key events to onKey so a back press also reports onClose.
    dialog.setOnKeyListener(this);

    return dialog;
  }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int KeyCode, KeyEvent keyEvent) {
        // The back key arrives once on press and once on release; acting only on ACTION_UP reports
        // onClose once per press.
        if( KeyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP ) {
            if( callback != null ) {
                callback.onClose();
            }
        }
      // Returning false does not consume the key, so the dialog's own key handling still runs
      // after the callback.
      return false;
    }

    @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so the 300 dp width with wrapped height is reapplied; getDialog() is
    // expected to be non-null here because onCreateDialog returned one.
    Window window = getDialog().getWindow();
    if( window != null ) {
      window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override public void show(FragmentManager manager, String tag) {
    // On JELLY_BEAN_MR1 and newer, a destroyed manager makes this return without showing anything.
    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ) {
      if( manager.isDestroyed() ) {
        return;
      }
    }
    FragmentTransaction ft = manager.beginTransaction();
    ft.add(this, tag);
    // Commits even after the host has saved its state, which avoids the IllegalStateException a
    // plain commit would throw; the cost is that the dialog may not be restored.
    ft.commitAllowingStateLoss();
  }
}
