/*
 * Defines the two roles of the vote screen: the presenter fetches or sends a vote using a token,
 * and the view receives each outcome as a success, a server message or a string resource.
 */
package com.miralor.aimi.ui.property.vote;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.Vote;

public interface VoteContract {

    interface View extends ResultCallback<VoteContract.Presenter> {
        void onVoteSuccess(Vote vote);
        void showVoteError(String msg);
        void showVoteErrorRes(@StringRes int msg);

        void onUpdateSuccess();
        void showUpdateError(String msg);
        void showUpdateErrorRes(@StringRes int msg);
    }

    interface Presenter extends ActionListener {
        void submitVote(String token, String voteId);
        void updateVote(String token, Vote vote);
    }

}
