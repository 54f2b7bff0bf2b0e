/*
 * Declares the view and presenter roles for the rating screen. The view gets setPresenter through
 * ResultCallback plus outcome callbacks, and the presenter gets onConfirm and onCancel from
 * ActionListener besides its two request methods.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair.goldenkeycomment;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.GoldenKeyCommentBean;
import com.miralor.aimi.data.model.RepairCategory;

import java.util.List;

public class GoldenKeyCommentContract {

    interface GoldenKeyCommentView extends ResultCallback<GoldenKeyCommentPresenter> {
        void hideLoading();
        void showToast(String message);
        void onCertFail();
        void showCategories(List<RepairCategory> categories);
        void onCommentSuccess(String result);
    }

    interface GoldenKeyCommentPresenter extends ActionListener {

        void loadCategories(String token, String allCategoryParams);

        void submitComment(String token, GoldenKeyCommentBean bean);
    }

}
