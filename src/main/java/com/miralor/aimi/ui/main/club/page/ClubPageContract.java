/*
 * Pairs the view and presenter interfaces for the category pager. The view receives its presenter
 * through ResultCallback, and the presenter gets ActionListener's lifecycle calls such as
 * onConfirm.
 */
package com.miralor.aimi.ui.main.club.page;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class ClubPageContract {
    interface ClubPageViewContract extends ResultCallback<ClubPagePresenterContract>{
        void showToast(@StringRes int msgId);
        void showNetworkError(String msg);
        /**
         * Each map holds category keys mapped to display titles.
         */
        void showCategories(ArrayList<HashMap<String, String>> list);
    }
    interface ClubPagePresenterContract extends ActionListener {
        void loadCategories(String token);
    }
}
