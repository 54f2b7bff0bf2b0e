/*
 * WebView client for rich-text pages that handles every link itself and, after each page load,
 * injects JavaScript that reports images to the page's "android" JavaScript interface. Both
 * shouldOverrideUrlLoading overloads pass the URL to openUrl and return true, so the WebView never
 * navigates on its own. openUrl picks one of three routes by host or scheme and then notifies the
 * UrlClickListener. When a page finishes, the PageFinishedListener runs first, then a script
 * collects every img src into window.android.initImages and makes each image call
 * window.android.clickImage with its src on click.
 */
package com.miralor.aimi.ui.feed.richtext;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
import com.miralor.aimi.utils.ActionRouter;

import java.util.ArrayList;
import java.util.List;

public class RichTextWebViewClient extends WebViewClient {

  private List<String> imageUrls = new ArrayList<>();
  private UrlClickListener urlClickListener;
  private PageFinishedListener pageFinishedListener;
  /**
   * Used for every startActivity call in openUrl.
   */
  private final Context context;

  public RichTextWebViewClient(Context context) {
    this.context = context;
  }

  /**
   * A URL on one host opens PinHuiActivity with the URL. A URL with the "tel" scheme opens the dialer.
   * Anything else goes to ActionRouter, and nothing starts if it returns null. Any exception,
   * including from startActivity, is printed and swallowed.
   */
  private void openUrl(String url) {
    try {
      if ("m.globalph.cn".equals(Uri.parse(url).getHost())) {
        Intent intent = new Intent(context, PinHuiActivity.class);
        intent.putExtra("url_type", "PINHUI");
        intent.putExtra("target_url", url);
        context.startActivity(intent);
      } else if ("tel".equalsIgnoreCase(Uri.parse(url).getScheme())) {
        String number = url.substring(url.lastIndexOf("/") + 1);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse(number);
        intent.setData(data);
        context.startActivity(intent);
      } else {
        Intent intent = ActionRouter.resolveIntent(context,
                new AimiExtra("URL", url));
        if (intent != null) {
          context.startActivity(intent);
        }
      }

      // Runs after whichever route was taken, even when ActionRouter returned null; an exception
      // in a route skips it.
      if (urlClickListener != null) {
        urlClickListener.onUrlClicked(url);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void setImageUrls(List<String> imageUrls) {
    this.imageUrls = imageUrls;
  }

  /**
   * Returns this so setters can be chained.
   */
  public RichTextWebViewClient setUrlClickListener(UrlClickListener urlClickListener) {
    this.urlClickListener = urlClickListener;
    return this;
  }

  public RichTextWebViewClient setPageFinishedListener(PageFinishedListener pageFinishedListener) {
    this.pageFinishedListener = pageFinishedListener;
    return this;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    if (pageFinishedListener != null) {
      pageFinishedListener.onPageLoaded();
    }
    // Reports all image sources and image clicks to the "android" JS bridge
    view.loadUrl(""
            + "javascript:function img(){"
            + "var href=document.getElementsByTagName(\"img\");"
            + "var images = [];\t\t"
            + " for(var i=0;i<href.length;i++){\n"
            + "\t\t \t   var a=document.getElementsByTagName(\"img\")[i];\n" +
            "images.push(a.src);"
            + "\t\t \t   a.onclick=function(){\n"
            + "\t\t \t        window.android.clickImage(this.src)"
            + "\t\t \t   };\n"
            + "\t\t }"
            + "window.android.initImages(images);"

            + "}"
    );
    // The first loadUrl only defines img(); this second call runs it, so the two must stay in this
    // order.
    view.loadUrl("javascript:img()");
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Older-API overload; returning true for every URL, http included, means the WebView never
    // loads a clicked link itself.
    openUrl(url);
    return true;
  }

  @Override
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // API 21+ overload with the same routing as the String version.
    openUrl(request.getUrl().toString());
    return true;
  }

  /**
   * Called on every page finish, before the image script is injected.
   */
  public interface PageFinishedListener {
    void onPageLoaded();
  }

  public interface UrlClickListener {
    void onUrlClicked(String url);
  }
}
