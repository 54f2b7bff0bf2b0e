/*
 * Shows a notice dialog, 300dp wide, built from the dialog_cert layout. Its icon, title,
 * description and button text come from resource ids passed to chained setters before the dialog
 * is shown. onCreateDialog inflates the layout, binds the four views through ButterKnife, and
 * applies only the ids above zero; any other view keeps what the layout defines. Tapping to_cert
 * passes the stored position and community to the ConfirmListener, if one is set, and then
 * dismisses; the close view only dismisses. The setters must run before onCreateDialog, the only
 * place their values are read.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Community;

public class CommunityStatusNotifyDialog extends DialogFragment {

    public static final String TO_CERT_DIALOG_TAG = "TO_CERT_DIALOG_FRAGMENT";

    Unbinder unbinder;

    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.des)
    TextView mDes;
    @BindView(R.id.to_cert)
    Button mToCert;

    /**
     * Resource ids for the bound views. The default 0 means keep the layout's own content, because
     * onCreateDialog applies each id only when it is greater than zero.
     */
    private int iconRes;
    private int titleRes;
    private int desRes;
    private int toCertRes;

    /**
     * Handed back unchanged to ConfirmListener.onConfirm so the caller can match the callback to
     * its own index; stays 0 unless setPositionListener is called.
     */
    private int position;
    private ConfirmListener listener;

    private Community community;

    /**
     * Converts dp to pixels with the current display density and truncates toward zero; e.g. 300dp
     * at density 2.0 gives 600. Needs the fragment attached so that getResources works.
     */
    private int dpToPx(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    public CommunityStatusNotifyDialog setIconRes(@DrawableRes int res) {
        this.iconRes = res;
        return this;
    }

    public CommunityStatusNotifyDialog setTitleRes(@StringRes int res) {
        this.titleRes = res;
        return this;
    }

    public CommunityStatusNotifyDialog setDesRes(@StringRes int res) {
        this.desRes = res;
        return this;
    }

    public CommunityStatusNotifyDialog setToCertRes(@StringRes int res) {
        this.toCertRes = res;
        return this;
    }

    public CommunityStatusNotifyDialog setCommunity(Community community) {
        this.community = community;
        return this;
    }

    @OnClick(R.id.to_cert)
    void toCert() {
        // The listener is optional; without one the button only closes the dialog.
        if (listener != null) {
            listener.onConfirm(position, community);
        }
        closeDialog();
    }

    @OnClick(R.id.close_dialog)
    void closeDialog() {
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.dialog_cert, null);
        // With no context, falls back to the base Dialog without binding views or applying any
        // resource ids.
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setView(view);
            // Binding must come before the setters below, since it fills mIcon, mTitle, mDes and
            // mToCert.
            ButterKnife.bind(this, view);
            if (iconRes > 0) {
                mIcon.setImageResource(iconRes);
            }
            if (titleRes > 0) {
                mTitle.setText(titleRes);
            }
            if (desRes > 0) {
                mDes.setText(desRes);
            }
            if (toCertRes > 0) {
                mToCert.setText(toCertRes);
            }
            return builder.create();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, after the dialog window exists; the width is fixed at 300dp and the
        // height wraps the content.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Stores both values together; position is only echoed back through onConfirm.
     */
    public CommunityStatusNotifyDialog setPositionListener(int position, ConfirmListener confirmListener) {
        this.position = position;
        this.listener = confirmListener;
        return this;
    }

    /**
     * Callback for the to_cert button. It receives the position from setPositionListener and the
     * community from setCommunity, either of which may still be its default (0 or null).
     */
    public interface ConfirmListener {

        void onConfirm(int position, Community community);

    }

}
