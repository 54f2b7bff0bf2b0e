/*
 * Shows download progress in a 300dp-wide dialog by reading UpdateService.downloadProgress once a
 * second. onCreateView inflates the layout, finds the progress bar and text views, and starts a
 * Runnable that reposts itself on the fragment's Handler. onDestroyView removes all of that
 * Handler's callbacks, and this is what ends the polling. The background text only dismisses the
 * dialog. show adds the fragment with a commit that tolerates state loss, and skips the add when
 * the manager is already destroyed.
 */
package com.miralor.aimi.ui.dialog;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miralor.aimi.R;
import com.miralor.aimi.ui.update.UpdateService;

public class DownLoaderDialog extends DialogFragment {

    /**
     * Created with the fragment on the current thread's looper; everything posted to it is cleared
     * in onDestroyView.
     */
    Handler handler = new Handler();
    ProgressBar progressBar;
    TextView percentText;
    TextView backgroundText;

    /**
     * Only closes the dialog; nothing else is done here.
     */
    private void onBackgroundClicked(View v) {
        dismiss();
    }

    public int dpToPx(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_download, container, false);
        progressBar = view.findViewById(R.id.progress);
        percentText = view.findViewById(R.id.percent_tv);
        backgroundText = view.findViewById(R.id.background_tv);
        backgroundText.setOnClickListener(v -> onBackgroundClicked(v));
        // The first update runs one second after the view is created, so the bar shows its layout
        // default until then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the update while the fragment is not visible but still reschedules, so the
                // loop keeps going until onDestroyView.
                if (isVisible() && progressBar != null && percentText != null) {
                    progressBar.setProgress(UpdateService.downloadProgress);
                    // e.g. a progress value of 42 is shown as "42%".
                    percentText.setText(UpdateService.downloadProgress + "%");
                }
                handler.postDelayed(this, 1000);
            }
        }, 1000);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Passing null removes every pending callback and message, which ends the repeating poll;
        // without it the Runnable would keep reposting after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Below JELLY_BEAN_MR1 the isDestroyed check is short-circuited and the transaction always
        // runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !manager.isDestroyed()) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // commitAllowingStateLoss lets show be called after the host has saved its state
            // without throwing, at the cost that the add may be lost on restore.
            ft.commitAllowingStateLoss();
        }
    }

}
