/*
 * On create, binds the views, colors the status bar, and sets the title and address. It then
 * encodes the "target" extra as a square QR bitmap sized from 200dp. If encoding throws
 * WriterException, the image stays empty and a toast asks the user to retry. Both the back and
 * ensure buttons just finish the activity.
 */
package com.miralor.aimi.ui.invite.family;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.utils.QrCodeUtils;

/**
 * Shows the family invitation made by InviteFamilyActivity as a QR code, with the invited room's
 * address. Extras: "target", the invitation text the family member scans, and "addr".
 */
public class QRCodeActivity extends BaseActivity {

    @BindView(R.id.qr_code)
    ImageView mQrCode;

    @BindView(R.id.bar_title)
    TextView mBarTitle;

    @BindView(R.id.rq_code_area)
    LinearLayout mRqCodeArea;

    @BindView(R.id.address)
    TextView mAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        // Must follow setContentView, because binding finds its views in the layout just set.
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        mBarTitle.setText(R.string.invite_family);
        mAddress.setText(getIntent().getStringExtra("addr"));
        try {
            // The size goes through dpToPx, so the code keeps the same physical size across screen
            // densities.
            mQrCode.setImageBitmap(QrCodeUtils.createQrCode(getIntent().getStringExtra("target"), dpToPx(200.0F)));
        } catch (WriterException e) {
            e.printStackTrace();
            showToast2("二维码生成失败，请重试");
        }
    }

    @OnClick({R.id.bar_back, R.id.ensure_button})
    public void onViewClicked(View view) {
        // Both ids share this handler, and the clicked view is not inspected.
        finish();
    }
}
