/*
 * Shows a service-protocol page by loading a bundled HTML asset into a WebView, with JavaScript
 * and zoom turned off. The toolbar's back button closes the screen. onCreate sets skipLogin before
 * calling the base onCreate, then sets the layout, binds views and configures the WebView, in that
 * order.
 */
package com.miralor.aimi.ui.begin.protocol;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;

public class ProtocolActivity extends BaseActivity {
    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.protocolWebView)
    WebView mProtocolWebView;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the flag already holds true while BaseActivity's
        // onCreate runs.
        skipLogin = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        setupViews();
    }


    private void setupViews() {
        mBarTitle.setText(R.string.service_protocol);
        mProtocolWebView.getSettings().setJavaScriptEnabled(false);                   //Js是否启用？否
        mProtocolWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //是否支持调整图片大小自适应
        mProtocolWebView.getSettings().setLoadWithOverviewMode(true);                //是否支持概览模式？是
        mProtocolWebView.getSettings().setSupportZoom(false);                         //是否支持缩放？否
        mProtocolWebView.getSettings().setUseWideViewPort(false);                     //是否使用广泛的视图端口？
        mProtocolWebView.getSettings().setBuiltInZoomControls(false);                 //是否使用内置缩放工具
        mProtocolWebView.loadUrl("file:///android_asset/protocol.html");
    }


    /**
     * Package-private handler, reached from the binding's click listener on bar_back.
     */
    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }
}
