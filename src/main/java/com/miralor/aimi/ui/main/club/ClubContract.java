/*
 * Declares the two sides of the club feed screen. The view receives pages, error ids or messages,
 * and its presenter via ResultCallback. The presenter loads first or next pages with a token.
 */
package com.miralor.aimi.ui.main.club;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.PageModel;

public class ClubContract {

    interface ClubView extends ResultCallback<ClubPresenter> {

        public void showFirstPage(PageModel<AimiFeed> pageModel);

        void showNextPage(PageModel<AimiFeed> pageModel);

        void showError(@StringRes int messageId);

        void showErrorMessage(String errorString);
    }

    interface ClubPresenter extends ActionListener {

        void loadFirstPage(String token);

        void loadNextPage(String token);

    }
}
