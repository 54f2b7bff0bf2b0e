/*
 * Shows a title and an HTML body in an AgentWeb-hosted WebView, taking both from static fields
 * that launch sets before starting the activity. The page's script uses the JavaScript object
 * "android" to report its image URLs (initImages) and image taps (clickImage). A tap on a known
 * image opens ShowImagesActivity at that image's index, unless the WebView client reports a link
 * click within 200 ms before or after the tap. Before loading, reload checks the network and swaps
 * the error and loading overlays, and onPageLoaded hides the overlays once the page finishes.
 */
package com.miralor.aimi.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.ui.common.ShowImagesActivity;
import com.miralor.aimi.ui.feed.richtext.RichTextWebViewClient;

import java.util.ArrayList;

public class RichTextContentActivity extends BaseActivity implements RichTextWebViewClient.UrlClickListener, RichTextWebViewClient.PageFinishedListener {

    /**
     * Static, so a later launch call replaces the title and content that every instance reads.
     */
    private static String pageTitle = "";
    private static String htmlContent = "";
    private AgentWeb agentWeb;
    /**
     * Created on the main thread in initWebView. JavaScript-interface calls arrive on a WebView
     * thread and are posted through this handler, so imageUrls and the suppression flag are only
     * touched on the main thread.
     */
    private Handler handler;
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
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;

    /**
     * Filled by the page through initImages. A tapped URL must appear here before any preview
     * opens.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Set by a link click and consumed by the next image tap, either right away or after the
     * delay. Cleared if no image tap consumes it within the delay.
     */
    private boolean imageClickSuppressed = false;
    /**
     * Posted 200 ms after a link click to end the suppression window.
     */
    private final Runnable clearImageClickSuppressed = new Runnable() {
        @Override
        public void run() {
            imageClickSuppressed = false;
        }
    };

    /**
     * Passes data through static fields instead of intent extras, so these values must be set
     * before the activity's onCreate runs.
     */
    public static void launch(Context context, String title, String content) {
        pageTitle = title;
        htmlContent = content;
        Intent intent = new Intent(context, RichTextContentActivity.class);
        context.startActivity(intent);
    }

    private void initWebView() {
        handler = new Handler();
        mBarTitle.setText(pageTitle);
        RichTextWebViewClient webViewClient = new RichTextWebViewClient(this).setUrlClickListener(this).setPageFinishedListener(this);
        // MATCH_PARENT width and WRAP_CONTENT height inside mContainer. go(null) opens no URL, and
        // the HTML is loaded later by reload.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContainer, new LinearLayout.LayoutParams(-1, -2))
                .closeIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebViewClient(webViewClient)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(null);

        // Exposes ImageJsInterface to page scripts under the name "android".
        agentWeb.getJsInterfaceHolder().addJavaObject("android",
                new ImageJsInterface());

        agentWeb.getWebCreator().getWebView().setLayerType(View.LAYER_TYPE_NONE, null);
        // Starts the first load immediately after setup.
        reload();
    }

    @Override
    public void onUrlClicked(String url) {
        // Restarting the timer means repeated link clicks extend the window instead of an earlier
        // timer clearing the flag too soon.
        imageClickSuppressed = true;
        handler.removeCallbacks(clearImageClickSuppressed);
        handler.postDelayed(clearImageClickSuppressed, 200);
    }

    public class ImageJsInterface {
        @JavascriptInterface
        public void clickImage(final String url) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Ignores taps on URLs that the page never reported through initImages.
                    if (imageUrls.indexOf(url) < 0) {
                        return;
                    }
                    if (imageClickSuppressed) {
                        imageClickSuppressed = false;
                        return;
                    }
                    // Delay so a link click reported right after the image tap can cancel the preview
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (imageClickSuppressed) {
                                imageClickSuppressed = false;
                            } else {
                                if (imageUrls != null && !imageUrls.isEmpty()) {
                                    Intent intent = new Intent(RichTextContentActivity.this, ShowImagesActivity.class);
                                    intent.putStringArrayListExtra("IMAGES", imageUrls);
                                    // The preview opens with the full list and the tapped image's
                                    // position in it.
                                    intent.putExtra("IMAGE_INDEX", imageUrls.indexOf(url));
                                    startActivity(intent);
                                }
                            }
                        }
                    }, 200);
                }
            });
        }

        @JavascriptInterface
        public void initImages(final String[] urls) {
            // Copies the URLs on the main thread, adding them to any already collected.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (String url : urls) {
                        imageUrls.add(url);
                    }
                }
            });
        }
    }

    @OnClick(R.id.bar_back)
    public void back(View v) {
        finish();
    }

    @Override
    public void onPageLoaded() {
        // Called by the WebView client when the page finishes loading, which removes both
        // overlays.
        mInitLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Drops pending suppression timers and delayed previews, so none of them can start an
        // activity after destruction.
        handler.removeCallbacksAndMessages(null);
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before ButterKnife.bind, which looks up the bound views in this layout.
        setContentView(R.layout.activity_coupon_merchant_info);
        ButterKnife.bind(this);
        initWebView();
    }

    @OnClick(R.id.reload)
    void reload() {
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            agentWeb.getWebCreator().getWebView().loadDataWithBaseURL(null, htmlContent, "text/html; charset=UTF-8", "utf-8", null);
        } else {
            // With no network, the error layout replaces the loading layout and nothing is loaded.
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }
}
