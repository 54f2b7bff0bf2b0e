/*
 * Inflates dialog_cert, injects its views into the annotated fields with ButterKnife.bind, and
 * replaces the title, description and button text with the real-name strings. The @OnClick methods
 * handle the close icon and the certify button. onResume fixes the window width at 300dp.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.ui.cert.add.community.commitcert.RealNameActivity;

/**
 * Tells the user that the server wants a real-name certification first (BaseModel.needRealName)
 * and opens RealNameActivity. Uses the dialog_cert layout with the real-name texts.
 */
public class RealNameDialog extends DialogFragment {

    /**
     * These fields are set by ButterKnife.bind in onCreateDialog and stay null before that.
     */
    @BindView(R.id.close_dialog)
    ImageView mCloseDialog;
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.des)
    TextView mDes;
    @BindView(R.id.to_cert)
    Button mToCert;

    /**
     * Converts dp to pixels for this display and truncates the result; e.g. 300dp at density 2.0
     * gives 600 px.
     */
    private int dpToPx(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.dialog_cert, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setView(view);
        // Must run before the setText calls below, which use the injected fields.
        ButterKnife.bind(this, view);
        mTitle.setText(R.string.cert_real_name);
        mDes.setText(R.string.you_not_real_name);
        mToCert.setText(R.string.real_name_right_now);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Width fixed at 300dp, height following the content. It is set here because the
            // window exists once the dialog is shown.
            window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.close_dialog)
    void closeDialog() {
        dismiss();
    }

    /**
     * The activity is started before closing, while the fragment is still attached.
     */
    @OnClick(R.id.to_cert)
    void toCert() {
        startActivity(new Intent(getContext(), RealNameActivity.class));
        closeDialog();
    }
}
