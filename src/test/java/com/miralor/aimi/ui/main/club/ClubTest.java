/*
 * Checks the hub's club tab: a TabLayout tab for each feed category, each backed by a child
 * fragment holding a paged RecyclerView of feeds. The test adds twelve feeds to the "life"
 * category, switches the hub to the club page and waits for both category tabs. It then checks
 * that the life list shows a first page of 10 and grows to 14 after scrolling to its end. Row
 * counts come from the rows helper, which leaves out the list's fixed items.
 */
package com.miralor.aimi.ui.main.club;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.Resident;
import com.miralor.aimi.ui.main.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.MainEndpoints;

import static org.junit.Assert.assertEquals;

/** The hub's club tab: a tab a category, each a paged list of its feeds. */
@RunWith(RobolectricTestRunner.class)
public class ClubTest {

    /**
     * Counts only feed rows. The adapter always holds three more items than feeds, so 13 items
     * give 10 feeds; a list with no adapter yet counts as 0.
     */
    private static int rows(Fragment list) {
        RecyclerView recycler = list.getView().findViewById(R.id.recyclerView);
        // the refresh header, the header view, the feeds, the footer
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount() - 3;
    }

    @Test
    public void clubTabPagesFeedsByCategory() {
        MainEndpoints main = MainEndpoints.of(AppTestSupport.backend());
        // Twelve feeds in the "life" category, more than one page of 10, so the list has to page.
        for (int i = 1; i <= 12; i++) {
            main.addFeed("生活帖" + i, "life", "T");
        }
        Resident.signIn(AppTestSupport.backend(), "13904000071", "C1001");
        CommunityActivity hub = AppTestSupport.launch(CommunityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)).get();
        // On a first start the unlock intro covers the hub; it is tapped away before the club tab
        // can be tapped.
        AppTestSupport.tap(hub.findViewById(R.id.unlock_intro_layout));
        AppTestSupport.tap(hub.findViewById(R.id.layout_club));
        // The club tab is pager page 2.
        assertEquals(2, ((ViewPager) hub.findViewById(R.id.viewPager)).getCurrentItem());

        // Picks the club page from the hub's fragments by the same index, 2.
        Fragment club = hub.getSupportFragmentManager().getFragments().get(2);
        TabLayout tabs = club.getView().findViewById(R.id.tab_layout);
        Views.await(() -> tabs.getTabCount() == 2);
        assertEquals("活动", tabs.getTabAt(0).getText().toString());
        assertEquals("生活", tabs.getTabAt(1).getText().toString());
        // Selecting the second tab makes its list load alongside the first.
        tabs.getTabAt(1).select();

        List<Fragment> lists = club.getChildFragmentManager().getFragments();
        // The first list needs at least two feeds, and the life list shows exactly its first page
        // of 10.
        Views.await(() -> rows(lists.get(0)) >= 2 && rows(lists.get(1)) == 10);
        RecyclerView life = lists.get(1).getView().findViewById(R.id.recyclerView);
        // Scrolling to the last adapter item reaches the footer, which makes the list load its
        // next page.
        life.smoothScrollToPosition(life.getAdapter().getItemCount() - 1);
        // 14 feed rows after the second page means the category holds four more feeds beyond the
        // first 10.
        Views.await(() -> rows(lists.get(1)) == 14);
    }
}
