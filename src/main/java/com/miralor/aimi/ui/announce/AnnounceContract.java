/*
 * Pairs the announcement screen with its presenter. View2 receives the presenter through
 * ResultCallback and the outcome of each page load. Presenter adds refresh and loadPage to
 * ActionListener's onConfirm and onCancel.
 */
package com.miralor.aimi.ui.announce;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.AnnouncementList;

public class AnnounceContract {
    interface View2 extends ResultCallback<AnnounceContract.Presenter> {
        void onAnnouncementsLoaded(AnnouncementList announcements);
        void showError(String errorMessage);
        void showErrorResource(@StringRes int stringRes);
        void onMoreAnnouncementsLoaded(AnnouncementList announcements);
    }

    interface Presenter extends ActionListener {
        void refresh(String token);
        void loadPage(String token);
    }
}
