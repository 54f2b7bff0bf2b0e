/*
 * Renders one Vote as a list made of a title row, one row per choice, and a footer with a remark
 * box and a submit button. Rows are chosen by position: view type 0 is the title, 1 a choice and 2
 * the footer, and onCreateViewHolder inflates the matching layout. Choice clicks flip the choosed
 * flags on the shared Vote's items and redraw every row. The remark box writes into the same Vote
 * through this adapter's TextWatcher, and the footer button hands that Vote to the
 * OnVoteSubmitListener while it is neither timed out nor attended.
 */
package com.miralor.aimi.ui.property.vote;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Vote;
import com.miralor.aimi.utils.ToastUtils;

public class VoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TextWatcher {

    /**
     * This is shared, mutable state: choice taps and typed remarks change it in place, so the
     * listener receives the user's edits.
     */
    private Vote vote;
    private final Context context;
    private OnVoteSubmitListener voteListener;

    public VoteAdapter(Context context, Vote vote) {
        this.context = context;
        this.vote = vote;
    }

    protected void showToast(String message) {
        ToastUtils.show(context, message);
    }

    /**
     * Swaps the vote and rebinds every row. The activity calls it after a successful update so the
     * rows pick up the attended state.
     */
    public void setVote(Vote vote) {
        this.vote = vote;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The title and footer add two rows to the choices, so with 3 items the count is 5. vote
        // and its item list must be non-null.
        return vote.getItems().size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the title, position items + 1 is the footer, and everything between is a
        // choice. With 3 items, positions 1 to 3 are choices and 4 is the footer.
        if (position == 0) {
            return 0;
        } else if (position == vote.getItems().size() + 1){
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VoteTitleViewHolder) {
            ((VoteTitleViewHolder) holder).mTitle.setText(vote.getTitle());
        } else if (holder instanceof VoteViewHolder) {
            final VoteViewHolder voteHolder = (VoteViewHolder) holder;
            // Choice rows are offset by the title row, so position p shows item p - 1.
            voteHolder.mText.setText(vote.getItems().get(position - 1).getName());
            if (vote.getItems().get(position - 1).isChoosed()) {
                voteHolder.mBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_vote_yellow));
                voteHolder.mIcon.setVisibility(View.VISIBLE);
            } else {
                voteHolder.mBackground.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_vote_gray));
                voteHolder.mIcon.setVisibility(View.INVISIBLE);
            }
            voteHolder.mBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type "S" allows one choice: the tapped item toggles and all others clear.
                    // Tapping C while A is chosen leaves only C, and tapping C again leaves none.
                    // Any other type toggles just the tapped item.
                    if ("S".equals(vote.getType())) {
                        for (int i = 0; i < vote.getItems().size(); i++) {
                            if (position - 1 == i) {
                                vote.getItems().get(i).setChoosed(!vote.getItems().get(i).isChoosed());
                            } else {
                                vote.getItems().get(i).setChoosed(false);
                            }
                        }
                    } else {
                        vote.getItems().get(position - 1).setChoosed(!vote.getItems().get(position - 1).isChoosed());
                    }
                    // Redraws all rows so that choices cleared elsewhere also update on screen.
                    notifyDataSetChanged();
                }
            });

            // The listener is set above and removed here, so a timed-out or attended vote cannot
            // be changed by tapping. A recycled holder always ends up with a fresh listener or
            // none.
            if (vote.isTimeout() || vote.isAttend()) {
                voteHolder.mBackground.setOnClickListener(null);
            }
        } else if (holder instanceof VoteFooterViewHolder) {
            final VoteFooterViewHolder footerHolder = (VoteFooterViewHolder) holder;
            // One watcher, this adapter, is shared by every footer. Removing it before setText
            // keeps a loaded remark from being written back, and stops it being added twice when
            // the footer is rebound.
            footerHolder.mEditInput.removeTextChangedListener(this);
            // Timed out: the button is disabled and greyed, the saved remark is shown read-only,
            // and the input is hidden when no remark exists.
            if (vote.isTimeout()) {
                footerHolder.mActionButton.setEnabled(false);
                footerHolder.mActionButton.setTextColor(ContextCompat.getColor(context, R.color.gray_99));
                footerHolder.mActionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_button_ee));
                footerHolder.mActionButton.setText("已结束");
                footerHolder.mEditInput.setText(vote.getRemark());
                footerHolder.mEditInput.setFocusable(false);
                footerHolder.mEditInput.setFocusableInTouchMode(false);
                if (TextUtils.isEmpty(vote.getRemark())) {
                    footerHolder.mEditInput.setVisibility(View.GONE);
                } else {
                    footerHolder.mEditInput.setVisibility(View.VISIBLE);
                }
                // Returning early skips re-adding the watcher and the click listener, so a
                // finished vote takes no edits.
                return;
            } else if (vote.isAttend()) {
                footerHolder.mActionButton.setText("已参加");
                footerHolder.mActionButton.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_button));
                footerHolder.mActionButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                footerHolder.mEditInput.setText(vote.getRemark());
                footerHolder.mEditInput.setFocusable(false);
                footerHolder.mEditInput.setFocusableInTouchMode(false);
                if (TextUtils.isEmpty(vote.getRemark())) {
                    footerHolder.mEditInput.setVisibility(View.GONE);
                } else {
                    footerHolder.mEditInput.setVisibility(View.VISIBLE);
                }
            } else {
                footerHolder.mActionButton.setText("投票");
                // Open vote: the remark input is visible only when remarkflag is "Y".
                if ("Y".equals(vote.getRemarkflag())) {
                    footerHolder.mEditInput.setVisibility(View.VISIBLE);
                } else {
                    footerHolder.mEditInput.setVisibility(View.GONE);
                }
            }

            footerHolder.mEditInput.addTextChangedListener(this);

            footerHolder.mActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state is checked again at tap time because the vote may have changed
                    // since this row was bound.
                    if (!vote.isTimeout() && !vote.isAttend() && voteListener != null) {
                        voteListener.onSubmit(vote);
                    }
                }
            });
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Each keystroke replaces the vote's remark with the whole current text, so onSubmit sees
        // exactly what the box holds.
        vote.setRemark(charSequence.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable editable) {}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These view types must match getItemViewType: 0 is the title, 2 the footer, and anything
        // else a choice row.
        if (viewType == 0) {
            return new VoteTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_title, parent, false));
        } else if (viewType == 2) {
            return new VoteFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_footer, parent, false));
        } else {
            return new VoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_selection, parent, false));
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public VoteAdapter setVoteListener(OnVoteSubmitListener voteListener) {
        this.voteListener = voteListener;
        return this;
    }

    /**
     * Callback for the footer's submit button. It receives the adapter's live Vote, including the
     * choice flags and the remark.
     */
    interface OnVoteSubmitListener {
        void onSubmit(Vote vote);
    }

    class VoteTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;

        public VoteTitleViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView and throws if a listed id is
            // missing.
            ButterKnife.bind(this, itemView);
        }
    }

    class VoteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.icon)
        ImageView mIcon;
        @BindView(R.id.background)
        LinearLayout mBackground;

        public VoteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class VoteFooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.edit_input)
        EditText mEditInput;
        @BindView(R.id.action_button)
        Button mActionButton;

        public VoteFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
