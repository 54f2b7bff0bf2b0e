/*
 * Prompts the user to complete a certification and opens PreValidateActivity. The community, cert
 * type and description setters must run before the dialog is created, because onCreateDialog and
 * toCert read these fields. For the cert type PARK the title and description come from fixed
 * resources. Otherwise a description that was set replaces the layout's text. toCert passes the
 * community's fields as extras, starts the activity, then dismisses the dialog.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Community;
import com.miralor.aimi.ui.cert.add.community.prevalidate.PreValidateActivity;

public class ToCertDialogFragment extends DialogFragment {

    public static final String DIALOG_TAG = "TO_CERT_DIALOG_FRAGMENT";
    private Community community;
    private String certType;
    private String description;
    Unbinder unbinder;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.des)
    TextView mDes;


    public int dpToPx(float dp) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return (int) px;
    }

    /**
     * Returns this so it can be chained with setCertType.
     */
    public ToCertDialogFragment setCommunity(Community community) {
        this.community = community;
        return this;
    }

    /**
     * Only used when the cert type is not PARK; a null description keeps the layout's text.
     */
    public void setDescription(String des) {
        this.description = des;
    }

    @OnClick(R.id.close_dialog)
    void closeDialog() {
        this.dismiss();
    }


    public ToCertDialogFragment setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The view is given to the builder before binding; binding only fills the fields, so this
        // order does not affect the result.
        View view = View.inflate(this.getContext(), R.layout.dialog_cert, null);

        AlertDialog.Builder builder = new AlertDialog
                .Builder(getContext())
                .setView(view);

        ButterKnife.bind(this, view);
        // Calling equals on the literal avoids a null check when no cert type was set.
        if ("PARK".equals(certType)) {
            mTitle.setText(R.string.please_complete_park_cert);
            mDes.setText(R.string.need_park_cert_des);
        } else {
            if (description != null) {
                mDes.setText(description);
            }
        }
        return builder.create();

    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.to_cert)
    void toCert() {
        Intent intent = new Intent(this.getContext(), PreValidateActivity.class);
        // Without a community the activity starts with no extras.
        if (community != null) {
            intent.putExtra("communityId", community.getUuid());
            intent.putExtra("communityName", community.getName());
            intent.putExtra("communityType", community.getType());
            intent.putExtra("communityBindId", community.getBindid());
        }
        startActivity(intent);
        // Closes only after starting the activity.
        this.closeDialog();
    }
}
