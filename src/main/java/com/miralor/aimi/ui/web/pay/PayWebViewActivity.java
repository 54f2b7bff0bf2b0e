/*
 * Shows a payment page in a WebView and hands its payment links to the Alipay SDK. onCreate reads
 * the payment extra, treats it as HTML content and loads it. PayUrlClient catches each link the
 * page opens and lets PayTask try to take it over. When a payment ends, it either opens
 * PayResultActivity or loads the return page. Login and sign-out events from RxBus update the
 * session fields or close the screen, and onDestroy releases the WebView.
 */
package com.miralor.aimi.ui.web.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.payment.result.PayResultActivity;

import com.jaeger.library.StatusBarUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PayWebViewActivity extends BaseActivity {

    /**
     * The value under this key is used as HTML markup, not as an address; onCreate passes it to
     * loadDataWithBaseURL.
     */
    public static final String PAYMENT_EXTRA = "payment";
    public static final String PAY_SOURCE_EXTRA = "pay_source";

    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.parentLayout)
    LinearLayout mParentLayout;

    /**
     * Pay source from the intent, 0 when absent; forwarded unchanged to PayResultActivity.
     */
    private int paySource;

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    /**
     * A LoginEvent refreshes the inherited token and profile. A SignedOutEvent closes this screen.
     */
    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object object) throws Exception {
                        if (object instanceof LoginEvent) {
                            token = ((LoginEvent) object).getToken();
                            profile = ((LoginEvent) object).getProfile();
                        } else if (object instanceof SignedOutEvent) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and closes only when there is none.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_webview);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        Bundle extras;

        // A failure reading the intent or its payment data, or a null extras bundle, closes the
        // screen before any view setup.
        try {
            extras = getIntent().getExtras();
        } catch (Exception exception) {
            finish();
            return;
        }

        if (null == extras) {
            finish();
            return;
        }

        String mUrl;
        try {
            mUrl = extras.getString(PAYMENT_EXTRA);
            paySource = getIntent().getIntExtra(PAY_SOURCE_EXTRA, 0);
        } catch (Exception exception) {
            finish();
            return;
        }

        // An empty payment extra shows a warning dialog whose button closes the screen; the setup
        // below still runs while the dialog is open.
        if (TextUtils.isEmpty(mUrl)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivityContext())
                    .setTitle("警告")
                    .setMessage("必须配置需要打开的url 站点，请在PayDemoActivity类的h5Pay中配置")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            PayWebViewActivity.this.finish();
                        }
                    });

            builder.show();
        }

        mBarTitle.setText(R.string.payment);

        WebSettings settings = mWebView.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Raises the minimum font size by 8 over the WebView's current value.
        settings.setMinimumFontSize(settings.getMinimumFontSize() + 8);
        settings.setAllowFileAccess(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebView.setVerticalScrollbarOverlay(true);
        mWebView.setWebViewClient(new PayUrlClient());
        // A null base URL with the content as data renders the markup directly; text/html and
        // utf-8 describe that string.
        mWebView.loadDataWithBaseURL(null, mUrl, "text/html", "utf-8", null);
    }

    /**
     * Decides what happens to each link the loaded page navigates to.
     */
    private class PayUrlClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // Only links starting with http, which includes https, reach PayTask.
            if (url.startsWith("http") || url.startsWith("https")) {
                PayTask task = new PayTask(PayWebViewActivity.this);
                // PayTask reports whether it took over the URL as a payment; the callback gives
                // the outcome when that payment ends.
                boolean isIntercepted = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {
                        // 支付结束返回
                        final String resultUrl = result.getReturnUrl();
                        // An empty return URL leaves nowhere to go, so the screen closes.
                        if (!TextUtils.isEmpty(resultUrl)) {
                            // Work is posted with runOnUiThread because it starts an activity and
                            // drives the WebView.
                            PayWebViewActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A return URL containing this path ends the flow: the result
                                    // page gets the URL and pay source, and this screen closes.
                                    // Any other return URL loads in the same WebView.
                                    if (resultUrl.contains("aimipay/alipay/return")) {
                                        Intent intent = new Intent(getActivityContext(), PayResultActivity.class);
                                        intent.putExtra("pay_result_url", resultUrl);
                                        intent.putExtra(PAY_SOURCE_EXTRA, paySource);
                                        startActivity(intent);
                                        PayWebViewActivity.this.finish();
                                    } else {
                                        view.loadUrl(resultUrl);
                                    }
                                }
                            });
                        } else {
                            PayWebViewActivity.this.finish();
                        }
                    }
                });

                /**
                 * 判断是否成功拦截
                 * 若成功拦截，则无需继续加载该URL；否则继续加载
                 */
                if (!isIntercepted) {
                    // A URL PayTask did not take over is loaded here, since returning true stops
                    // the WebView from loading it itself.
                    view.loadUrl(url);
                }
                return true;
            }
            // Other links also return true, so the WebView does not load them.
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        // Child views are removed before destroy; an error from destroy is swallowed, and the
        // field is cleared so later code sees null.
        super.onDestroy();
        if (null != mWebView) {
            mWebView.removeAllViews();
            try {
                mWebView.destroy();
            } catch (Throwable ex) {

            }
            mWebView = null;
        }
    }

}
