/*
 * Shows a fixed-width confirmation popup that displays a community name from the fragment
 * arguments. When confirmed, it hands the "openid" and "communityid" argument values to a
 * `ConfirmListener`. `onCreateDialog` inflates and binds the layout, fills the text and attaches
 * the confirm handler; `onResume` sizes the window. The close image only dismisses. The listener
 * must be set with `setListener` before the user confirms, or confirming just closes the popup.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;

public class CodeWordDialog extends DialogFragment {

    @BindView(R.id.ensure_tv)
    TextView ensureTv;

    @BindView(R.id.code_word_info_tv)
    TextView codeWordInfoTv;

    public static final String OPENID_KEY = "openid";
    public static final String COMMUNITY_ID_KEY = "communityid";
    public static final String COMMUNITY_KEY = "community";

    /**
     * Converts density-independent pixels to whole pixels, cutting off any fraction. For example,
     * 275 dp at density 1.5 gives 412.5, which becomes 412.
     */
    private int dpToPx(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The listener, if any, receives the two values captured in `onCreateDialog`, which may be
     * null when the keys were absent. The popup is dismissed in every case.
     */
    private void onEnsureClick(String openId, String communityId, View view) {
        if (listener != null) {
            listener.onConfirm(openId, communityId);
        }
        dismiss();
    }

    private ConfirmListener listener;

    @OnClick(R.id.close_image)
    void closeImage() {
        dismiss();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_code_word, null);
        ButterKnife.bind(this, view);
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.TransparentDialog)
                .setView(view)
                .create();

        // The confirm handler is only attached when arguments exist, so without arguments tapping
        // confirm does nothing.
        if (getArguments() != null) {
            String openId = getArguments().getString(OPENID_KEY);
            String communityId = getArguments().getString(COMMUNITY_ID_KEY);
            String community = getArguments().getString(COMMUNITY_KEY);
            // With community "A" the text becomes "A", a line break, then the
            // `R.string.wechat_auth` text. An empty or missing community keeps the layout's
            // default text.
            if (!TextUtils.isEmpty(community)) {
                codeWordInfoTv.setText(String.format("%s\n%s", community, getString(R.string.wechat_auth)));
            }
            ensureTv.setOnClickListener(v -> onEnsureClick(openId, communityId, v));
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // 275 dp wide with height fitted to the content. This is applied on every resume,
                // after the dialog window exists.
                window.setLayout(dpToPx(275F), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        if (Build.VERSION.SDK_INT >= 17 && manager.isDestroyed()) return;
        // Any existing instance of this fragment is removed in its own transaction before the new
        // add is committed.
        manager.beginTransaction().remove(this).commitAllowingStateLoss();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Implemented by the caller and passed through `setListener`.
     */
    public interface ConfirmListener {
        void onConfirm(String openId, String communityId);
    }
}
