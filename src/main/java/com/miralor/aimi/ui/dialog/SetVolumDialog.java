/*
 * Lets the user choose a lock volume on a seek bar whose progress is offset by 60, and shows the
 * chosen value as it changes. The volume field is shared: onCreateView loads it from LockPrefs,
 * the seek bar listener updates it, and the confirm button reads it. Confirming passes the value
 * to OnVolumeSetListener and saves it, then dismisses. Cancel dismisses without saving.
 */
package com.miralor.aimi.ui.dialog;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.miralor.aimi.R;
import com.miralor.aimi.api.LockPrefs;

public class SetVolumDialog extends DialogFragment {
    private OnVolumeSetListener listener;

    public int dpToPx(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return (int) px;
    }

    public void setVolumeListener(OnVolumeSetListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_setvolum, container, false);
        SeekBar seekBar = view.findViewById(R.id.seek_bar);
        TextView valueTv = view.findViewById(R.id.value_tv);
        TextView ensureTv = view.findViewById(R.id.ensure_tv);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        // Without a context the preferences cannot be read, so the dialog dismisses itself and
        // returns no view.
        if (getContext() == null) {
            dismiss();
            return null;
        }
        // A stored value below 60 falls outside the seek bar's range and is replaced by 70, e.g. a
        // stored 40 shows 70 with progress 10.
        volume = LockPrefs.getVolumValue(getContext());
        if (volume < 60) {
            volume = 70;
        }

        valueTv.setText("当前：" + volume);
        // Progress is the volume minus 60, e.g. volume 85 puts the bar at 25.
        seekBar.setProgress(volume - 60);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reverses the offset, e.g. progress 0 gives volume 60 and progress 25 gives 85.
                volume = progress + 60;
                valueTv.setText("当前：" + volume);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        ensureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is reported and saved only when a listener is set; the dialog
                // dismisses either way.
                if (listener != null) {
                    listener.onVolumeSet(volume);
                    LockPrefs.setVolumValue(getContext(), volume);
                }
                dismiss();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Holds the latest chosen volume between the seek bar callbacks and the confirm click.
     */
    private int volume;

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && manager.isDestroyed()) {
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public interface OnVolumeSetListener {
        void onVolumeSet(int volume);
    }
}
