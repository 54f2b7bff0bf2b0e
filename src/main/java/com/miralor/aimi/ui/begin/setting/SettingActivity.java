/*
 * onCreate binds the layout and wires the navigation rows. Then, for each lock setting, it loads
 * the stored LockPrefs value into its control before attaching the listener that writes changes
 * back. The wave-lock group is shown only for the sound-wave lock type, but its values are loaded
 * and wired either way. Sign-out needs a token and a confirmation. It then clears UserPrefs, drops
 * the push alias, opens code sign-in and posts SignedOutEvent before finishing.
 */
package com.miralor.aimi.ui.begin.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.miralor.aimi.LockManager;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.databinding.ActivitySettingBinding;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.ui.begin.splash.AboutMeActivity;
import com.miralor.aimi.ui.dialog.SetVolumDialog;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;
import com.miralor.aimi.ui.user.security.AccountSecurityActivity;

/**
 * Settings: account security, about, sign-out, and for the sound-wave lock its volume, the
 * earphone channel, the lowered frequency and the shake strength, all kept in LockPrefs.
 */
public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.layoutAccountSafe.setOnClickListener(v ->
                startActivity(new Intent(getActivityContext(), AccountSecurityActivity.class)));
        binding.aboutUs.setOnClickListener(v ->
                startActivity(new Intent(getActivityContext(), AboutMeActivity.class)));
        binding.exit.setOnClickListener(v -> signOut());

        // The lock settings below only apply to the sound-wave lock.
        binding.waveLockLayout.setVisibility(
                LockManager.refreshLockType() == LockManager.TYPE_WELNETRA ? View.VISIBLE : View.GONE);

        // Shows the stored volume at once. The dialog's listener reuses showVolume so the text
        // follows a newly set value.
        showVolume(LockPrefs.getVolumValue(getActivityContext()));
        binding.layoutSetVolum.setOnClickListener(v -> {
            SetVolumDialog dialog = new SetVolumDialog();
            dialog.setVolumeListener(this::showVolume);
            dialog.show(getSupportFragmentManager(), "SET_VOLUM_DIALOG");
        });

        // The switch state is restored before the listener is attached. The click listener reads
        // isOpened at click time, so it saves the state the switch ends in.
        binding.switchChannel.setOpened(LockPrefs.isTryUseEarphone(getActivityContext()));
        binding.switchChannel.setOnClickListener(v ->
                LockPrefs.setTryUseEarphone(getActivityContext(), binding.switchChannel.isOpened()));

        // On stores -1, off stores 1, as the unlock failure dialogs do.
        binding.switchFrequency.setChecked(LockPrefs.getTryDownFrequency(getActivityContext()) == -1);
        // Attached after setChecked above, so restoring the stored state does not write it back.
        binding.switchFrequency.setOnCheckedChangeListener((button, isChecked) ->
                LockPrefs.setTryDownFrequency(getActivityContext(), isChecked ? -1 : 1));

        int shakeStrength = LockPrefs.getShakeStrength(getActivityContext());
        // A stored value outside the spinner's range leaves its default selection. For example, 3
        // with three entries (0 to 2) is ignored, as is -1.
        if (shakeStrength >= 0 && shakeStrength < binding.shakeStrengthSpinner.getCount()) {
            binding.shakeStrengthSpinner.setSelection(shakeStrength);
        }
        // Spinner can report its first selection during layout, which saves the current position
        // again without any user action.
        binding.shakeStrengthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LockPrefs.setShakeStrength(getActivityContext(), position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Below 60 nothing is stored yet, and the volume dialog then starts at 70.
     */
    private void showVolume(int volume) {
        // For example, a stored 0 shows 70 and a stored 65 shows 65.
        binding.volumTv.setText(String.valueOf(volume < 60 ? 70 : volume));
    }

    /**
     * A confirmed sign-out clears the session and opens sign-in; SignedOutEvent closes the main screen.
     */
    private void signOut() {
        // A null token from BaseActivity means there is no signed-in session, so there is nothing
        // to clear.
        if (token == null) {
            showToastById(R.string.error_not_sign_in);
            return;
        }
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.tip)
                .setMessage(R.string.sign_out_ensure)
                .setPositiveButton(R.string.ensure, (dialog, which) -> {
                    // Cleared before the sign-in screen opens, so that screen starts without the
                    // old session.
                    UserPrefs.clearAll(getActivityContext());
                    // The 0 is the sequence number that JPush echoes back in its result callback.
                    JPushInterface.deleteAlias(getActivityContext(), 0);
                    startActivity(new Intent(getActivityContext(), SignInWithCodeActivity.class));
                    // Posted on the shared RxBus, so every subscriber to SignedOutEvent reacts,
                    // not only this screen.
                    RxBus.getInstance().post(new SignedOutEvent());
                    finish();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
