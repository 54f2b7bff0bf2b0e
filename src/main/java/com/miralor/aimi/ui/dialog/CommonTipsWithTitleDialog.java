/*
 * Shows a 300 dp wide popup with a title, a message, a main confirm button and a secondary action.
 * Title, message and secondary text are held in fields by chained setters and copied into the
 * views in `onCreateDialog`. Each button dismisses first and then notifies the matching
 * `ActionListener` method, if a listener is set.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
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

public class CommonTipsWithTitleDialog extends DialogFragment {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.msg)
    TextView mMsg;
    @BindView(R.id.confirm)
    Button mConfirm;
    @BindView(R.id.confirm_sub)
    TextView mConfirmSub;

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Any of these left unset is null when `onCreateDialog` copies it into its view.
     */
    private String title, msg, subText;

    /**
     * Kept in a field and shown once onCreateDialog has bound the views, so call it before show.
     * The same applies to setMessage and setTitle.
     */
    public CommonTipsWithTitleDialog setSubText(String text) {
        subText = text;
        return this;
    }

    /**
     * May stay null, in which case both buttons only dismiss.
     */
    private ActionListener listener;

    public CommonTipsWithTitleDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }

    @OnClick(R.id.confirm)
    void confirm() {
        // `dismiss` is requested before the listener runs, so the callback runs while the dialog
        // is already closing.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public CommonTipsWithTitleDialog setMessage(String msg) {
        this.msg = msg;
        return this;
    }

    public CommonTipsWithTitleDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @OnClick(R.id.confirm_sub)
    void onConfirmSub() {
        dismiss();
        if (listener != null) {
            listener.onSubConfirm();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.dialog_common_tips_with_title, null);
        ButterKnife.bind(this, view);
        // These three texts are set even when null, and `TextView.setText` with null shows empty
        // text, so an unset value blanks out the layout's own text.
        mTitle.setText(title);
        mMsg.setText(msg);
        mConfirmSub.setText(subText);

        return new AlertDialog.Builder(getContext())
                .setView(view)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            // 300 dp wide with height fitted to the content, reapplied on every resume.
            window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped once the manager is destroyed (checked on API 17 and above).
        // Committing with state loss avoids an exception after the host saved its state.
        if (Build.VERSION.SDK_INT >= 17 && manager.isDestroyed()) return;
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * `onConfirm` is called for the main button and `onSubConfirm` for the secondary one.
     */
    public interface ActionListener {
        void onConfirm();
        void onSubConfirm();
    }
}
