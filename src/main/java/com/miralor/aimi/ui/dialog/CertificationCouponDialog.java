/*
 * Shows a full-screen, non-cancelable advertisement popup built from an `Ad` passed in the
 * fragment arguments under "Ad". The `Ad` is read in `onCreate`. Views are bound and the window is
 * configured in `onCreateView`, which then calls `applyAdStyle` to pick colours and load the ad
 * image. `onStart` stretches the window to fill the screen. The popup ends in one of two ways:
 * tapping the image routes through `ActionRouter` and dismisses, while tapping close just
 * dismisses; the back key and outside touches are blocked.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;

public class CertificationCouponDialog extends DialogFragment {

    @BindView(R.id.ad_image)
    ImageView adImage;
    @BindView(R.id.layout)
    ConstraintLayout layout;
    @BindView(R.id.close)
    TextView closeTv;

    /**
     * Null when the fragment has no arguments; every method that reads it checks for null first
     * and then does nothing.
     */
    private Ad ad;

    /**
     * Touches `layout`, `adImage` and `closeTv`, so it may only run after the view binding in
     * `onCreateView`. With a null ad the image stays empty and the layout keeps its own
     * background.
     */
    public void applyAdStyle() {
        if (ad != null) {
            // Only the "DIMENSIONAL" type gets the dark background, fit-centre scaling and a white
            // circular close button. Any other type, including a null type, just gets a white
            // background and keeps the layout's default close-button look.
            if ("DIMENSIONAL".equals(ad.getType())) {
                layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.unlock_ad_bg));
                adImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                closeTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                closeTv.setBackgroundResource(R.drawable.circle_button_white);
            } else {
                layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            }
            // The media URL is loaded for every non-null ad, whichever style branch ran.
            GlideUtils.getRequestManager(getContext()).load(ad.getMediaurl()).into(adImage);
        }
    }

    /**
     * Copies five ad fields into an `AimiExtra` and asks `ActionRouter` for a matching `Intent`.
     */
    @OnClick(R.id.ad_image)
    void adClick() {
        if (ad == null) return;
        AimiExtra aimiExtra = new AimiExtra(ad.getTargeturitype(), ad.getTargeturi(), ad.getId(), ad.getAdname(), ad.getRefType());
        Intent intent = ActionRouter.resolveIntent(getContext(), aimiExtra);
        // A null intent means no destination was resolved, so nothing is started but the popup
        // still closes.
        if (intent != null) {
            startActivity(intent);
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in `onCreate` so the full-screen style is in place before `onCreateDialog` builds
        // the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Reads the "Ad" key as a parcelable; a missing key leaves `ad` null.
            ad = getArguments().getParcelable("Ad");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Together with the key listener below, these two calls leave the image and close button
        // as the only ways out of the popup.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for `KEYCODE_BACK` consumes that key; every other key returns false and
        // is handled normally.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                //屏蔽实体返回按键
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_certification_coupon, container, false);
        ButterKnife.bind(this, view);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom gravity and full width are set here, and `onStart` later widens the height to
            // match parent as well.
            params.gravity = Gravity.BOTTOM;//底部
            params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度全屏
            window.setAttributes(params);
            // On API 21 and above the content is laid out under a transparent status bar. Older
            // versions fall back to the translucent-status flag.
            if (Build.VERSION.SDK_INT >= 21) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Runs after `ButterKnife.bind` so the bound views exist when the style is applied.
        applyAdStyle();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sets the window to full width and full height with no background drawable, so only the
        // inflated layout's own background is visible.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().setBackgroundDrawable(null);
        }
    }

    @OnClick(R.id.close)
    void close() {
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped when the manager is already destroyed (checked on API 17 and above),
        // so a late call has no effect.
        if (Build.VERSION.SDK_INT >= 17 && manager.isDestroyed()) return;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Committing with state loss allows a call after the host has saved its state without an
        // exception, at the cost of the popup not being restored.
        transaction.commitAllowingStateLoss();
    }
}
