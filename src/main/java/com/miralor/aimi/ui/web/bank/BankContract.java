/*
 * Declares the two roles of the bank service screen. The presenter's methods take a token plus an
 * id, URL or product list and start a load or a submit. The view shows messages and loads pages,
 * HTML or dialogs with the results. The view gets its presenter through the ResultCallback it
 * extends; BankServiceWebView stores it in onResult2 and calls it from then on.
 */
package com.miralor.aimi.ui.web.bank;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.BankUserData;
import com.miralor.aimi.data.bean.ProductsUpload;
import com.miralor.aimi.data.model.Announcement;

import java.util.List;

public class BankContract {
    /**
     * Every request here except removeBankCard takes the caller's token as its first argument.
     */
    interface Presenter extends ActionListener {
        void loadPinHui(String token, String targetUrl);
        void requestCommunity(String token, String communityId);
        void removeBankCard(String id);
        void submitProducts(String token, List<ProductsUpload> products);
        void loadExternalLink(String token, String id);
        void loadAnnouncement(String token, String targetUrl);
        void loadCurl(String token, String targetUrl);
        void loadAiMiH5(String token, String targetUrl);
        void loadRichTextContent(String token, String targetUrl);
    }

    interface View2 extends ResultCallback<Presenter> {
        void showErrorMessage(String errorMessage);
        void showErrorResource(@StringRes int resId);
        void showErrorResourceAlt(@StringRes int resId);
        void showWarningMessage(String info);
        void showWarningResource(@StringRes int resId);
        void showInfoMessage(String info);
        void showInfoResource(@StringRes int resId);
        void showInfoResourceAlt(@StringRes int resId);
        void showStatusMessage(String info);
        void showToastMessage(String info);
        void showAppointSuccess(String info);
        void loadUrl2(String targetUrl);
        void loadPageUrl(String targetUrl);
        void showOrderDialog(BankUserData userData);
        void openUrl(String targetUrl);
        void showAnnouncement(Announcement announcement);
        void showRichText(String html);
    }
}
