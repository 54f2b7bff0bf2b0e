/*
 * Pairs the add-lock screen's view and presenter interfaces: the presenter loads a user's locks
 * and submits an access-control application, optionally after uploading files, and reports each
 * outcome back through the view's show methods.
 */
package com.miralor.aimi.ui.lock.add;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.AccessControlBean;
import com.miralor.aimi.data.model.Lock;

import java.util.List;

public class AddLockContract {

    interface AddLockView extends ResultCallback<AddLockPresenterApi> {
        void showLocks(List<Lock> list);

        void showErrorMessage(String message);

        void showErrorResId(@StringRes int resId);

        void showApplySuccess();

        void showSubmitErrorMessage(String message);

        void showSubmitErrorResId(@StringRes int resId);
    }

    interface AddLockPresenterApi extends ActionListener {
        /**
         * uriList entries are opened as file paths; nameList gives the attachment name for the
         * file at the same index.
         */
        void uploadFilesAndApply(String token, AccessControlBean accessControlBean, String[] uriList, List<String> nameList);

        void loadLocks(String token, String userId);

        void submitAccessControl(String token, AccessControlBean accessControlBean);
    }
}
