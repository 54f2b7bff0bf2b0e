/*
 * Lists property service functions as tiles of one fixed width, each with an icon and an outlined
 * label, and passes a tapped function to the HomeClickListener. setItemWidth must be called before
 * holders are created, because each holder applies the width only once, in its constructor. When a
 * function has no image URL, bind reports the function together with the user's profile to
 * analytics and shows only the label.
 */
package com.miralor.aimi.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.miralor.aimi.LockApplication;
import com.miralor.aimi.R;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.data.model.PropertyService;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.OutlineSpan;

import java.util.ArrayList;
import java.util.List;

public class PropertyItemAdapter extends RecyclerView.Adapter<PropertyItemAdapter.LifeServiceItemViewHolder> {
    public static final int MAX_VISIBLE_ITEMS = 10;
    private HomeAdapter.HomeClickListener clickListener;
    /**
     * Starts as an empty list, so the adapter shows no rows before setFuncs. A null list passed
     * later also gives 0 rows.
     */
    private List<PropertyService.FuncsBean> funcs = new ArrayList<>();
    /**
     * Width written into each tile's layout params. It is 0 until setItemWidth runs.
     */
    private int itemWidth;

    @Override
    public LifeServiceItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_property_item, parent, false);
        return new LifeServiceItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LifeServiceItemViewHolder holder, int position) {
        holder.bind(funcs.get(position), position);
    }

    public void setClickListener(HomeAdapter.HomeClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public void setFuncs(List<PropertyService.FuncsBean> funcs) {
        this.funcs = funcs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.funcs == null ? 0 : this.funcs.size();
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public class LifeServiceItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        ImageView mIcon;
        @BindView(R.id.text)
        TextView mText;
        @BindView(R.id.layout)
        ConstraintLayout mLayout;
        private PropertyService.FuncsBean func;

        public LifeServiceItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Holders created earlier keep their old width when itemWidth changes later.
            itemView.getLayoutParams().width = itemWidth;
        }

        public void bind(PropertyService.FuncsBean func, int position) {
            Context context = itemView.getContext();
            // Stored so that onLayoutClick reports the function bound most recently to this
            // recycled row.
            this.func = func;

            // A function without an image URL is reported and drawn without an icon.
            if (func.getHomepageimgurl() == null) {
                Gson gson = new Gson();
                Profile profile = UserPrefs.getProfile(itemView.getContext());
                // The report text is the username, the default community id and the function as
                // JSON, separated by spaces.
                MobclickAgent.reportError(LockApplication.getInstance(), profile.getUsername() + " " + profile.getDefaultCommunityid() + " " + gson.toJson(func));
                // Clearing the Glide request stops an image still loading for the row's previous
                // item from landing in this icon.
                GlideUtils.getRequestManager(itemView.getContext()).clear(mIcon);
                mIcon.setImageDrawable(null);
                if (func.getFunname() != null) {
                    mText.setText(OutlineSpan.createWithWidth(context, func.getFunname(), 0.2f));
                } else {
                    mText.setText(null);
                }

                // Returns before any image request, with mIcon cleared for this row.
                return;
            }

            // The check ignores case, so both ".gif" and ".GIF" load through asGif as an
            // animation; any other URL loads as a still image.
            if (func.getHomepageimgurl().toLowerCase().endsWith(".gif")) {
                GlideUtils.getRequestManager(itemView.getContext()).asGif().load(func.getHomepageimgurl()).into(mIcon);
            } else {
                GlideUtils.getRequestManager(itemView.getContext()).load(func.getHomepageimgurl()).into(mIcon);
            }
            mText.setText(OutlineSpan.createWithWidth(context, func.getFunname(), 0.2f));
        }


        @OnClick(R.id.layout)
        void onLayoutClick() {
            // Taps are ignored while no listener has been set.
            if (clickListener != null) {
                clickListener.onFuncClick(func);
            }
        }
    }
}
