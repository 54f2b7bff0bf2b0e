/*
 * Declares the two sides of the visitor list screen. View2 receives page results, errors and
 * delete confirmations, and Presenter takes requests that each carry the login token, with
 * separate refresh and fetch calls for visitors and inviters.
 */
package com.miralor.aimi.ui.visitor.list;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.data.model.Visitor;

public class VisitorListContract {
    interface View2 extends ResultCallback<Presenter> {
        void onRefreshSuccess(PageModel<Visitor> models);
        void onLoadSuccess(PageModel<Visitor> models);
        void showInitError(String msg);
        void showErrorRes(@StringRes int resId);
        void showError(String msg);
        void onVisitorDeleted(String msg);
    }

    interface Presenter extends ActionListener {
        void refreshVisitors(String token);
        void refreshInviters(String token);
        void fetchVisitors(String token);
        void fetchInviters(String token);
        void deleteVisitor(String token, String uuid);
    }
}
