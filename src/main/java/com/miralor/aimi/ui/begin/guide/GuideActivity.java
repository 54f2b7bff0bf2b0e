/*
 * Shows an edge-to-edge onboarding screen whose pages come from a GuidePagerAdapter in a
 * ViewPager. The ViewPager is bound by ButterKnife once the layout is set.
 */
package com.miralor.aimi.ui.begin.guide;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while BaseActivity's onCreate
        // runs.
        mTranslucentWindow = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // Must follow setContentView, since binding looks the ViewPager up in the inflated layout
        // and throws if it is absent.
        ButterKnife.bind(this);
        // Lollipop and later clears the translucent flags, draws under the status and navigation
        // bars with stable insets, and paints both bars with color 0 (fully transparent). KitKat
        // only supports the translucent flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        initHelpers();
        // Runs after binding, so mViewPager is non-null here.
        initViewPager();
    }

    private void initHelpers() {
    }

    private void initViewPager() {
        GuidePagerAdapter mAdapter = new GuidePagerAdapter(this);
        mViewPager.setAdapter(mAdapter);
    }

}
