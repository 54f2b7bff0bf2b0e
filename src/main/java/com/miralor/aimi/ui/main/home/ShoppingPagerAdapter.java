/*
 * Shows a fixed set of ChildRecyclerView pages in a ViewPager, one per title, and nests a simple
 * adapter that binds strings into text rows. The caller builds the page views and keeps them in
 * the pages list; the pager only adds them to its container and removes them again.
 */
package com.miralor.aimi.ui.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.ChildRecyclerView;

import java.util.List;

public class ShoppingPagerAdapter extends PagerAdapter {

    private View primaryView;
    public List<ChildRecyclerView> pages;
    private List<List<String>> childLists;
    public String[] titles;

    /**
     * pages must hold at least titles.length views, because the count comes from titles while
     * instantiateItem indexes pages.
     */
    public ShoppingPagerAdapter(String[] titles, List<ChildRecyclerView> pages) {
        this.titles = titles;
        this.pages = pages;
    }

    /**
     * Does not notify the pager; PagerAdapter requires notifyDataSetChanged after the count
     * changes.
     */
    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * The view itself serves as the page key, which is why isViewFromObject is an identity test
     * and destroyItem can cast the key back to a View.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Records the page the pager currently treats as primary.
        primaryView = (View) object;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public static class ShoppingItemAdapter extends RecyclerView.Adapter<ShoppingItemAdapter.ItemViewHolder> {

        private List<String> items;

        /**
         * items must be non-null, because getItemCount calls size on it.
         */
        public ShoppingItemAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.bindText(items.get(position));
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_shopping, parent, false));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            /**
             * Looks up test_tv on every bind instead of keeping it in the holder.
             */
            public void bindText(String text) {
                ((TextView) itemView.findViewById(R.id.test_tv)).setText(text);
            }
        }
    }
}
