/*
 * Pairs the invite-confirm presenter and view interfaces. The view requests a commit, an ID-card
 * lookup or an access-control list through the presenter, and the presenter reports each outcome
 * back through the matching view callback.
 */
package com.miralor.aimi.ui.invite.confirm;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.BaseView;
import com.miralor.aimi.data.bean.InviteConfirm;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.IDCard;

import java.util.List;

public class InviteConfirmContract {

    interface InviteConfirmPresenter extends ActionListener {

        void commit(String token, InviteConfirm confirm);

        void loadIdCard(String token);

        /**
         * serverUrl is the full request URL, built by the caller from the face-lock server
         * setting.
         */
        void loadAccessControl(String serverUrl, String token);
    }

    interface InviteConfirmView extends BaseView<InviteConfirmPresenter> {

        void showCommitError(String msg);

        /**
         * type is the server's result string, and the view uses it to choose the next screen.
         */
        void onCommitSuccess(String type);

        void showIdCard(IDCard card);

        void showAccessError(String msg);

        void onAccessControlLoaded(List<AccessControlModel> models);

        void showErrorRes(@StringRes int resId);
    }
}
