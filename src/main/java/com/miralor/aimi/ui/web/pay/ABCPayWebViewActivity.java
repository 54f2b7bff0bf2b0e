/*
 * Shows a web page in an AgentWeb view under a title bar, loading the address passed in the url
 * extra. onCreate binds the views, builds the AgentWeb inside the layout and starts the load. The
 * back button walks the web history before closing, and onDestroy hands teardown to AgentWeb's
 * life cycle.
 */
package com.miralor.aimi.ui.web.pay;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;

import com.jaeger.library.StatusBarUtil;

public class ABCPayWebViewActivity extends BaseActivity {
    @BindView(R.id.web_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.bar_title)
    TextView barTitle;

    public static final String URL_KEY = "url";
    private String url;
    private AgentWeb agentWeb;
    private WebViewClient webViewClient;
    private WebChromeClient webChromeClient;

    @OnClick(R.id.bar_back)
    void barBack() {
        // back() returns false when there is no page to return to, and only then is the activity
        // closed; agentWeb is set in onCreate, before any click can arrive.
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abcpay_web_view);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        // Reads the same key that URL_KEY names.
        url = getIntent().getStringExtra("url");
        barTitle.setText("下载");
        webViewClient = new WebViewClient();
        webChromeClient = new WebChromeClient();
        // -1 is MATCH_PARENT, so the web view fills the LinearLayout; the params type matches that
        // parent.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .createAgentWeb()
                .ready()
                .go(url);

    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own destroy runs.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
