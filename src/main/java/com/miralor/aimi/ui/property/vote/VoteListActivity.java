/*
 * Shows a paged list of votes for the current token, ten per page, with each row showing the
 * title, the end time and a status button. Tapping the button on a row opens VoteInfoActivity for
 * that vote with request code 300. When that screen returns result 200 with the vote id, the
 * matching row is marked attended and the list is redrawn, so the button changes state without a
 * reload.
 */
package com.miralor.aimi.ui.property.vote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.data.model.Vote;
import com.miralor.aimi.ui.common.list.ItemClickListener;
import com.miralor.aimi.ui.common.list.ListActivity;
import com.miralor.aimi.ui.common.list.ListAdapter;
import com.miralor.aimi.ui.common.list.ListViewHolder;

import io.reactivex.Flowable;

import java.util.List;

public class VoteListActivity extends ListActivity<Vote> {

    /**
     * Built in onCreate before super.onCreate runs; createAdapter only returns this field, so it
     * is null until then.
     */
    private ListAdapter<Vote> adapter;

    @Override
    public ListAdapter createAdapter() {
        return adapter;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.vote_title);
    }

    @Override
    public Flowable<BaseModel<PageModel<Vote>>> createObservable(int page) {
        // Page size is fixed at 10, and the token comes from the base class.
        return ApiGateway.getInstance().listVotes(token, page, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the vote screen started from actionClick: mark that vote as attended
        if (requestCode == 300 && resultCode == 200 && data != null) {
            // A linear search by id: only the first matching row is changed, and the whole list is
            // redrawn rather than one item. If no row matches, nothing changes.
            String voteId = data.getStringExtra("VOTE_ID");
            List<Vote> votes = adapter.getItems();
            for (int i = 0; i < votes.size(); i++) {
                if (voteId.equals(votes.get(i).getId())) {
                    votes.get(i).setAttend(true);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The anonymous adapter only supplies how rows are created; filling them in happens in
        // VoteViewHolder.bind.
        adapter = new ListAdapter<Vote>() {
            @Override
            public ListViewHolder createViewHolder(ViewGroup parent) {
                return new VoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote, parent, false));
            }
        };
        super.onCreate(savedInstanceState);
    }

    @Override
    public ItemClickListener getItemClickListener() {
        // There is no whole-row click handler; the action button is the only way to act on a vote.
        return null;
    }

    /**
     * A non-static inner class, so actionClick can call the activity's startActivityForResult and
     * the result arrives in this activity's onActivityResult.
     */
    class VoteViewHolder extends ListViewHolder {
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.date)
        TextView mDate;
        @BindView(R.id.action_button)
        TextView mActionButton;

        private Context context;
        private Vote vote;

        public VoteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }

        @Override
        public void bind(Object item) {
            // Items that are not a Vote are ignored, leaving the row and the vote field as they
            // were from the previous bind.
            if (item instanceof Vote) {
                vote = (Vote) item;
                mTitle.setText(vote.getTitle());
                mDate.setText(vote.getEndtime() + "截止");
                // Timeout is checked first, so an ended vote shows as ended even if the user
                // attended it. Otherwise the button shows attended, and failing that, open to
                // join.
                if (vote.isTimeout()) {
                    mActionButton.setTextColor(ContextCompat.getColor(context, R.color.gray_99));
                    mActionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_button_ee));
                    mActionButton.setText("已结束");
                } else if (vote.isAttend()) {
                    mActionButton.setText("已参加");
                    mActionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_button));
                    mActionButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else {
                    mActionButton.setText("去参加");
                    mActionButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                    mActionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_button_pressed));
                }
            }
        }

        @OnClick(R.id.action_button)
        public void actionClick() {
            // Ignores clicks that arrive before any bind has set a vote.
            if (vote == null) return;
            Intent i = new Intent(context, VoteInfoActivity.class);
            i.putExtra("VOTE_ID", vote.getId());
            startActivityForResult(i, 300);
        }
    }

}
