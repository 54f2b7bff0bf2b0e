/*
 * Pairs the lock list screen's view and presenter. The view receives its presenter through
 * ResultCallback's onResult2, and gets the list or errors as raw messages or string resource ids;
 * the dismiss variants also close the open-lock dialog. The presenter loads the list and opens a
 * lock by uuid, both with the user's token.
 */
package com.miralor.aimi.ui.lock.list;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.AccessControl;

import java.util.List;

public class LockListContract {
    interface View2 extends ResultCallback<Presenter> {

        void showLoadError(String errorMsg);

        void dismissAndShowError(String errorMsg);

        void showLoadErrorRes(@StringRes int msg);

        void showErrorResAndDismiss(@StringRes int msg);

        void showAccessControls(List<AccessControl> accessControls);

        void onOpenSuccess();
    }

    interface Presenter extends ActionListener {

        void loadAccessControls(String token);

        void openLock(String token, String uuid);

    }
}
