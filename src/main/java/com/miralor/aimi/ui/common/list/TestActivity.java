/*
 * Sample announcement list built on ListActivity. Each row inflates item_announce into a
 * TestViewHolder. Each page is requested from the API with the cached token, 10 items at a time. A
 * tap toasts the row's position, and the title is fixed.
 */
package com.miralor.aimi.ui.common.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Announcement;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.Flowable;

public class TestActivity extends ListActivity<Announcement> {

    @Override
    public ListAdapter createAdapter() {
        return new ListAdapter() {
            @Override
            public ListViewHolder createViewHolder(ViewGroup viewGroup) {
                // attachToRoot is false, so the list adds the row itself and the parent only
                // supplies layout parameters.
                View rootView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_announce, viewGroup, false);
                return new TestViewHolder(rootView);
            }
        };
    }

    @Override
    public Flowable<BaseModel<PageModel<Announcement>>> createObservable(int page) {
        // The page number comes from the caller, and the page size is always 10.
        return ApiGateway.getInstance().listAnnouncements(token, page, 10);
    }

    @Override
    public ItemClickListener getItemClickListener() {
        return new ItemClickListener() {
            @Override
            public void onItemClick(int position, Object obj) {
                showToast2(String.valueOf(position));
            }
        };
    }

    @Override
    public String getScreenTitle() {
        return "咯咯哒";
    }

    static class TestViewHolder extends ListViewHolder {
        @BindView(R.id.type)
        TextView mType;
        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.unit)
        TextView mUnit;
        @BindView(R.id.time)
        TextView mTime;

        public TestViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Object obj) {
            // Only the title is filled in. The type, content, unit and time views keep their
            // inflated text, and an item that is not an Announcement leaves the row unchanged.
            if (obj instanceof Announcement) {
                mTitle.setText(((Announcement) obj).getTitle());
            }
        }
    }
}
