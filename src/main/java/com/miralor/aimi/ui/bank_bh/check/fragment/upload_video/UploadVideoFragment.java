/*
 * Shows a coloured recording hint and, once camera and microphone access are granted, opens
 * CameraActivity for video capture; a next button reports completion to the step callback.
 * Permission results are forwarded to EasyPermissions, which runs goRecord again after a grant
 * because it carries the matching annotation. The fragment does not wait for any result from the
 * camera screen.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment.upload_video;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miralor.aimi.R;
import com.miralor.aimi.databinding.FragmentUploadVideoBinding;
import com.miralor.aimi.ui.bank_bh.check.CheckBaseFragment;
import com.miralor.aimi.ui.bank_bh.check.fragment.upload_video.camera.CameraActivity;
import com.miralor.aimi.utils.ColoredTextBuilder;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class UploadVideoFragment extends CheckBaseFragment {

    private static final int RECORD_REQUEST_CODE = 4567;
    /**
     * Both camera and microphone access are needed, because the recording captures sound.
     */
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private FragmentUploadVideoBinding binding;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, the @AfterPermissionGranted method would not run after the user
        // accepts.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUploadVideoBinding.inflate(inflater);
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        Context context = getContext();
        // Three strings pair by index with three colours (grey, orange, grey), so the middle
        // phrase stands out.
        Integer[] textsStringId = new Integer[]{R.string.bh_record_introduce1, R.string.bh_record_introduce2,
                R.string.bh_record_introduce3};
        Integer[] textsColorId = new Integer[]{R.color.gray_66, R.color.orange_FC8003, R.color.gray_66};

        SpannableStringBuilder avatorText = ColoredTextBuilder.buildColoredText(context, textsStringId
                , textsColorId);
        binding.recordIntroduceTv.setText(avatorText);

        binding.recordBtn.setOnClickListener(this::onRecordClick);

        binding.nextStepBtn.setOnClickListener(this::onNextClick);
    }

    private void onRecordClick(View view) {
        goRecord();
    }

    @AfterPermissionGranted(RECORD_REQUEST_CODE)
    private void goRecord() {
        // Both permissions are checked together; if either is missing, both are requested under
        // RECORD_REQUEST_CODE.
        if (EasyPermissions.hasPermissions(getContext(), UploadVideoFragment.cameraPermissions)) {
            // Started with startActivity rather than for a result, so nothing here learns whether
            // a video was recorded.
            startActivity(new Intent(getContext(), CameraActivity.class));
        } else {
            EasyPermissions.requestPermissions(this, "录制视频需要相机权限", RECORD_REQUEST_CODE, cameraPermissions);
        }
    }

    private void onNextClick(View view) {
        // The step callback is optional; with none set, the button does nothing.
        if (nextCallback != null) {
            nextCallback.onCompleted();
        }
    }

    @Override
    public String getTitle() {
        return "人脸识别";
    }
}
