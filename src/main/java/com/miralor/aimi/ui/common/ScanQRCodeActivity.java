/*
 * Hosts a DecoratedBarcodeView driven by a CaptureManager. onCreate builds the manager from the
 * launching intent and any saved state, then starts decoding. Every lifecycle, state-saving,
 * permission and key callback is forwarded to the manager or the view. That keeps the camera in
 * step with the screen and lets the manager ask for the camera permission and finish with the scan
 * result.
 */
package com.miralor.aimi.ui.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.miralor.aimi.databinding.ActivityZxingLayoutBinding;

/**
 * Capture screen for IntentIntegrator.setCaptureActivity: scans one QR code with the camera and
 * hands it back through CaptureManager, so IntentIntegrator.parseActivityResult reads it.
 */
public class ScanQRCodeActivity extends AppCompatActivity {

    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityZxingLayoutBinding binding = ActivityZxingLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the toolbar sets no result, so the caller sees RESULT_CANCELED.
                finish();
            }
        });

        barcodeScannerView = binding.zxingBarcodeScanner;
        capture = new CaptureManager(this, barcodeScannerView);
        // Reads the scan options that IntentIntegrator put in the launching intent, together with
        // any state saved by onSaveInstanceState below.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts a single scan. CaptureManager returns the first decoded code and finishes the
        // activity.
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the camera preview each time the screen comes back.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the camera so it is not held while the screen is hidden.
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the manager's state so initializeFromIntent can restore it after recreation.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the camera permission answer on, so the manager can start scanning or give up.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key the scanner view handles stops there. Any other key falls through to the
        // activity's default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
