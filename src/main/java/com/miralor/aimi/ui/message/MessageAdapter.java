/*
 * Shows a list of messages as rows with title, content, date and a read or unread state, and marks
 * a message read when its row is tapped. The adapter owns the list: addMessages appends to it,
 * setMessages swaps the reference, and markAllRead flips every item; each of these redraws
 * everything through notifyDataSetChanged. onCreateViewHolder attaches a click handler that
 * reports the message to the optional listener and then redraws that one row, and bind picks
 * colors and status text from isRead.
 */
package com.miralor.aimi.ui.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Message;
import com.miralor.aimi.utils.DateFormatUtils;
import com.miralor.aimi.widget.irecyclerview.IViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {


    private final Context context;
    /**
     * Starts empty, so getItemCount is 0 and addMessages can append before any setMessages call.
     * After setMessages, appends go into the caller's list object itself.
     */
    private List<Message> messages = new ArrayList<>();

    private MessageItemClickListener listener;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void addMessages(List<Message> messages){
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        Message message = messages.get(position);
        holder.bind(message);
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve.
        MessageHolder holder =  new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured here, because a recycled holder
                // shows different items over its life.
                int position = holder.getAdapterItemPosition();
                Message message = messages.get(position);
                // The listener is optional; without one a tap still marks the message read.
                if (listener != null){
                    listener.onItemClick(message);
                }
                // Opening a message marks it as read
                messages.get(position).setRead(true);
                // Only the tapped row is rebound, so bind redraws it with the read colors and
                // status text.
                notifyItemChanged(position);
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


    public void markAllRead() {
        for (Message temp : messages){
            temp.setRead(true);
        }
        // A full refresh, since every row may change color.
        notifyDataSetChanged();
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    interface MessageItemClickListener{
        void onItemClick(Message message);
    }

    /**
     * Returns the adapter so the setter can be chained after construction.
     */
    public MessageAdapter setItemClickListener(MessageItemClickListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * An inner class, so bind can use the adapter's context to resolve colors.
     */
    public class MessageHolder extends IViewHolder{

        @BindView(R.id.message_title)
        TextView mMessageTitle;
        @BindView(R.id.message_content)
        TextView mMessageContent;
        @BindView(R.id.message_time)
        TextView mMessageTime;
        @BindView(R.id.message_status)
        TextView mMessageStatus;

        public MessageHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields through the binding class; bind needs this done
            // first.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Message message) {
            mMessageTitle.setText(message.getTitle());
            mMessageContent.setText(message.getContent());
            mMessageTime.setText(DateFormatUtils.getDatePart(message.getCreateon()));
            // Read rows use gray_99 for all four views and unread rows use gray_33. Both branches
            // set every color and the status text, so a recycled row never keeps the previous
            // message's styling.
            if (message.isRead()){
                mMessageTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_99));
                mMessageContent.setTextColor(ContextCompat.getColor(context, R.color.gray_99));
                mMessageTime.setTextColor(ContextCompat.getColor(context, R.color.gray_99));
                mMessageStatus.setTextColor(ContextCompat.getColor(context, R.color.gray_99));
                mMessageStatus.setText(R.string.is_read);
            } else {
                mMessageTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_33));
                mMessageContent.setTextColor(ContextCompat.getColor(context, R.color.gray_33));
                mMessageTime.setTextColor(ContextCompat.getColor(context, R.color.gray_33));
                mMessageStatus.setTextColor(ContextCompat.getColor(context, R.color.gray_33));
                mMessageStatus.setText(R.string.not_read);
            }
        }
    }
}
