/*
 * Pairs the message screen's presenter and view interfaces. Each presenter request takes a token.
 * The view receives either a first page, an appended page, or an error given as text or as a
 * string resource.
 */
package com.miralor.aimi.ui.message;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.Message;
import com.miralor.aimi.data.model.PageModel;

public class MessageContract {

    interface MessageContractPresenter extends ActionListener {
        void refresh(String token);

        void markRead(String token, String messageId);

        void loadMessages(String token);

    }

    interface MessageContractView extends ResultCallback<MessageContractPresenter> {
        void showError(String errorMsg);

        void showFirstPage(PageModel<Message> freezeHouseholds);

        void appendPage(PageModel<Message> pageMessage);

        void showErrorRes(@StringRes int resId);

    }
}
