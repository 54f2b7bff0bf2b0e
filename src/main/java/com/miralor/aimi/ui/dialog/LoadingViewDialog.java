/*
 * Shows a full-width loading indicator that the user cannot dismiss. onCreate hides the soft
 * keyboard on the host activity's window and inflates the loading layout once. onCreateDialog
 * places that view in a title-less Dialog that cannot be cancelled by back presses or outside
 * touches. onResume stretches the window horizontally and centers it. show queues a remove and
 * then an add of the same fragment, each in its own commit that tolerates state loss; any
 * exception is printed and swallowed. Closing the dialog is left to the caller's dismiss.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.miralor.aimi.R;

public class LoadingViewDialog extends DialogFragment {

    public static final String TAG = "LoadingViewDialog";

    /**
     * Inflated in onCreate and reused by onCreateDialog, so onCreate must run first.
     */
    private View contentView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Changes the host activity's window, not the dialog's, so this setting stays on that
        // window after the dialog closes.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_loading_view, null);
        ButterKnife.bind(this, contentView);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, and back is consumed below, so only an explicit dismiss closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(contentView);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so it neither cancels nor passes on; every
                // other key returns false and is handled normally.
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // No dialog means no window to size, so the method stops here.
        if(getDialog() == null){
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !manager.isDestroyed()) {
            try {
                // Queues a remove before the add, so an instance that is already added is taken
                // out before being added again under tag.
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
