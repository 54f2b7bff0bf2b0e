/*
 * Declares the two sides of the report list screen. The presenter loads and refreshes pages of
 * suggestions and asks for helpers. The view shows the first or a later page, errors and the
 * helper result.
 */
package com.miralor.aimi.ui.property.report.list;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.LookForHelperResult;
import com.miralor.aimi.data.model.SuggestionList;

public class ReportListContract {

    interface Presenter extends ActionListener {

        void loadPage(String communityNo, String unitNo);

        void refresh(String communityNo, String unitNo);

        void requestLookForHelper(String uuid, String id);
    }

    /**
     * Through ResultCallback the view is given its presenter; ReportListPresenter does this in its
     * constructor.
     */
    interface View2 extends ResultCallback<Presenter> {

        /**
         * Called with the page that should replace the list after a refresh; showMoreSuggestions
         * is for pages to add to the list.
         */
        void showFirstPage(SuggestionList data);

        void showMoreSuggestions(SuggestionList data);

        void showError(String msg);

        void showErrorMessage(@StringRes int resId);

        void showLookForHelperResult(LookForHelperResult data);
    }

}
