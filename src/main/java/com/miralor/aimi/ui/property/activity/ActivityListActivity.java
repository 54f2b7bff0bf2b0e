/*
 * Gives ListActivity what it needs for the activity list: an adapter whose rows are
 * ActivityViewHolder, a screen title, and a Flowable that fetches one page of ten ActivityModel
 * items for the user's token. The page number comes from the caller of createObservable. This
 * class only turns that number into a request and each model into a row.
 */
package com.miralor.aimi.ui.property.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.ActivityModel;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.ui.common.list.ItemClickListener;
import com.miralor.aimi.ui.common.list.ListActivity;
import com.miralor.aimi.ui.common.list.ListAdapter;
import com.miralor.aimi.ui.common.list.ListViewHolder;
import com.miralor.aimi.utils.GlideUtils;

import io.reactivex.Flowable;

/**
 * Paged list of the community's activities (ActionRouter action "ACTIVITY"), one item_activity row
 * each: cover, title, time span, address and status.
 */
public class ActivityListActivity extends ListActivity<ActivityModel> {

    @Override
    public ListAdapter createAdapter() {
        return new ListAdapter<ActivityModel>() {
            @Override
            public ListViewHolder createViewHolder(ViewGroup parent) {
                // Each new row inflates item_activity without attaching it to parent, because the
                // RecyclerView adds rows itself.
                return new ActivityViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_activity, parent, false));
            }
        };
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.community_activities);
    }

    @Override
    public Flowable<BaseModel<PageModel<ActivityModel>>> createObservable(int page) {
        // The page size is fixed at 10, and token is a field inherited from the base class.
        return ApiGateway.getInstance().listActivities(token, page, 10);
    }

    @Override
    public ItemClickListener getItemClickListener() {
        // Returning null means no item click listener is supplied for activity rows.
        return null;
    }

    /**
     * Holds the five views of one item_activity row, looked up once per holder so that bind only
     * sets values.
     */
    static class ActivityViewHolder extends ListViewHolder {
        private final ImageView cover;
        private final TextView title;
        private final TextView dateTime;
        private final TextView address;
        private final TextView activityStatus;

        ActivityViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            title = itemView.findViewById(R.id.title);
            dateTime = itemView.findViewById(R.id.date_time);
            address = itemView.findViewById(R.id.address);
            activityStatus = itemView.findViewById(R.id.activity_status);
        }

        @Override
        public void bind(Object obj) {
            // Objects of any other type are ignored, and the row keeps whatever it showed before.
            if (obj instanceof ActivityModel) {
                ActivityModel activity = (ActivityModel) obj;
                GlideUtils.getRequestManager(itemView.getContext()).load(activity.getCover()).into(cover);
                title.setText(activity.getTitle());
                // Start and end are joined with " - ". A null value prints as "null", so a start
                // of "A" with no end gives "A - null".
                dateTime.setText(activity.getStarttime() + " - " + activity.getEndtime());
                address.setText(activity.getAddress());
                activityStatus.setText(activity.getStatusdesc());
            }
        }
    }
}
