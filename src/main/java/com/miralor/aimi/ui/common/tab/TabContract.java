/*
 * Pairs the tab screen's presenter, which fetches certificates by token and community id, with the
 * view that receives the certificates, a message or a string resource id. The view receives its
 * presenter through ResultCallback's onResult2.
 */
package com.miralor.aimi.ui.common.tab;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.CertModel;

import java.util.List;

public class TabContract {
    public interface Presenter extends ActionListener {
        void fetchCerts(String token, String communityId);
    }

    public interface TabView extends ResultCallback<Presenter> {
        void showCerts(List<CertModel> certs);

        void showError(String msg);

        void showErrorRes(@StringRes int id);
    }
}
