/*
 * Declares the presenter and view halves of the web screen. The presenter starts network loads
 * keyed by a token and a target URL. The view receives a URL to open, HTML to render, an
 * announcement, or an error, either as text or as a string resource id, with separate error pairs
 * per load kind.
 */
package com.miralor.aimi.ui.web;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.Announcement;

public class WebContract {
    /**
     * Extending ActionListener adds onConfirm and onCancel, and WebPresenter uses onConfirm to
     * cancel its pending requests.
     */
    interface PagePresenter extends ActionListener {
        void loadExternalUrl(String token, String url);

        void loadAnnouncement(String token, String url);
        void logVisit(String ob_key);
        void submitData(String token, String exlinkId);
        void loadPageUrl(String token, String targetUrl);
        void loadCurl(String token, String targetUrl);

        void loadHtmlContent(String token, String targetUrl);
    }

    /**
     * ResultCallback supplies onResult2, through which the presenter hands itself to the view when
     * it is constructed.
     */
    interface PageView extends ResultCallback<PagePresenter> {
        void openUrl(String url);
        void showHtml(String html);
        void showAnnouncement(Announcement data);
        void showToast(String toast);
        void showMessageRes(@StringRes int messageId);
        void openPageUrl(String url);

        void openCurlUrl(String url);

        void showAnnouncementError(String message);

        void showCurlError(String message);

        void showErrorRes(@StringRes int msgResId);

        void showCurlErrorRes(@StringRes int msgResId);

        void showRichtextErrorRes(@StringRes int messageId);

        void showRichtextError(String message);

        void showAnnouncementErrorRes(@StringRes int messageId);
    }
}
