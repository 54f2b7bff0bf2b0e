/*
 * Pairs the certification screen's presenter with its view. The presenter starts
 * token-authenticated requests for the user's name, the buildings of a community, the rooms of a
 * building and the final submission, and it answers through the view's callbacks on the main
 * thread.
 */
package com.miralor.aimi.ui.cert.add.company;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.BasePresenter;
import com.miralor.aimi.base.BaseView;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.model.RoomModel;

import java.util.List;

public class AddCertContract {
    interface Presenter extends BasePresenter {
        void loadBuildings(String token, String communityId);

        void loadName(String token);

        void submitCert(String token, CertBean certBean);

        /**
         * buildingId receives the activity's buildingNo, the id chosen in the building picker.
         */
        void loadRooms(String token, String communityId, String buildingId);
    }

    interface View extends BaseView<Presenter> {
        void showToast(String msg);

        void showToastRes(@StringRes int errorResId);

        void showToastError(String errorMsg);

        void showErrorAndFinish(String errorMsg);

        void showErrorAndFinishRes(@StringRes int errorResId);

        void showRoomPicker(List<RoomModel> rooms);

        void showBuildPicker(List<String> builds);

        void showErrorRes(@StringRes int errorResId);

        void fillName(String contactName);

        void showErrorToast(String msg);

        void showWarningRes(@StringRes int errorResId);

        void onAddSuccess();
    }
}
