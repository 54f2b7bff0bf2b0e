/*
 * Declares the two sides of the invite-family screen. The view receives load results, submit
 * results and navigation requests. The presenter accepts the three network calls, and its
 * implementation registers itself on the view through setPresenter.
 */
package com.miralor.aimi.ui.invite.family;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.InviteCertBean;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.InviteCentInfo;

import java.util.List;

public class InviteContract {
    /**
     * Methods ending in Res take a string resource id instead of ready text.
     */
    interface InviteFamilyView extends ResultCallback<InviteFamilyPresenter> {
        void showMessage(String message);

        void showLoadError(String message);

        void showSubmitErrorRes(@StringRes int messageRes);

        void showMessageRes(@StringRes int messageRes);

        void openQrCode(String target);

        void showLoadErrorRes(@StringRes int messageRes);

        void showCerts(List<CertModel> certs);

        void openInviteInfo(InviteCentInfo data);

        void showSubmitError(String message);
    }

    interface InviteFamilyPresenter extends ActionListener {
        void submitInviteCode(String token, String code, String sign);

        void submitCertification(String token, InviteCertBean certBean);

        void loadCerts(String token, String communityid);
    }
}
