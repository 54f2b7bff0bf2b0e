/*
 * Base DialogFragment offering a cached context, a toast helper, a window-size setter and a show
 * that tolerates state loss. context is filled in onCreate, so subclasses can rely on it only from
 * that point. setWindowSize does nothing while the dialog or its window is null, so it has an
 * effect only once the dialog exists, for example from onResume.
 */
package com.miralor.aimi.ui.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miralor.aimi.utils.ToastUtils;

public class BaseDialogFragment extends DialogFragment {
    protected Context context;

    protected void showToast(String text) {
        ToastUtils.showToast(getContext(), text);
    }

    protected void setWindowSize(int width, int height) {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(width, height);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // commit allowing state loss so showing after the state was saved does not throw
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Returns silently on a destroyed manager; isDestroyed is checked only on API 17 and
            // later.
            if (manager.isDestroyed()) {
                return;
            }
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
