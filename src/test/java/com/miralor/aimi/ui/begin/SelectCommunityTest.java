/*
 * Tests of the community choice that opens after a city is picked. One test takes the first nearby
 * community and checks the sign-in. It then checks the saved default community, the hub start and
 * the backend record. It opens the screen again to check that the choice was kept in the history.
 * The other test searches for a name that matches nothing and expects a single empty-state row.
 * Both tests launch with the intent the city screen sends, built from the city name only.
 */
package com.miralor.aimi.ui.begin;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.event.LocationEvent;
import com.miralor.aimi.ui.begin.identity.select.SelectCommunityActivity;
import com.miralor.aimi.ui.main.CommunityActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The community choice: nearby communities, the kept history, and a search by name. */
@RunWith(RobolectricTestRunner.class)
public class SelectCommunityTest {

    @After
    public void noFix() {
        SignedIn.resetLocation();
    }

    /** Opens the screen with the intent the city choice sends (IntentRouter.startSelectCommunity). */
    private SelectCommunityActivity launch(String city) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectCommunityActivity.class)
                .putExtra("city", new LocationEvent(city));
        return AppTestSupport.launch(SelectCommunityActivity.class, intent).get();
    }

    /**
     * SignedIn.row returns null for a row that is not laid out, which makes this throw, so it is
     * called only after a wait has seen items.
     */
    private static String rowText(RecyclerView list, int position, int textId) {
        return ((TextView) SignedIn.row(list, position).findViewById(textId)).getText().toString();
    }

    @Test
    public void nearbyCommunityIsChosenAndKeptInHistory() {
        Backend backend = AppTestSupport.backend();
        String phone = "13903000051";
        SignedIn.user(backend, phone, null);
        SignedIn.locatedAt("上海市", 121.5441, 31.2211);
        SelectCommunityActivity screen = launch("上海市");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Nearby communities arrive asynchronously, so the test waits for the first item before
        // reading row 0.
        AppTestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("梧桐花园", rowText(list, 0, R.id.name_tv));

        // Choosing a row signs into that community; the profile must then hold C1001, and 400 ms
        // more lets the hub start run.
        AppTestSupport.tap(SignedIn.row(list, 0));
        AppTestSupport.await(() -> "C1001".equals(UserPrefs.getProfile(screen).getDefaultCommunityid()));
        AppTestSupport.runFor(Duration.ofMillis(400));

        assertEquals(CommunityActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("C1001", backend.user(phone).defaultCommunityid);

        // A second screen for the same city is opened to show what was kept from the first choice.
        SelectCommunityActivity again = launch("上海市");
        RecyclerView history = again.findViewById(R.id.recycler_view);
        AppTestSupport.await(() -> history.getAdapter().getItemCount() > 0);
        // Tapping the search field switches the list; two items are then expected, with the chosen
        // community at position 1.
        AppTestSupport.tap(again.findViewById(R.id.edit));
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("梧桐花园", rowText(history, 1, R.id.community_name_tv));
    }

    @Test
    public void searchWithNoMatchShowsEmptyState() {
        Backend backend = AppTestSupport.backend();
        // No location is set here, so the search result does not depend on a fix.
        SignedIn.user(backend, "13903000052", null);
        SelectCommunityActivity screen = launch("上海市");
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        ((EditText) screen.findViewById(R.id.edit)).setText("没有这个小区");
        // The empty state is itself a list row, so waiting for one item means the search has
        // answered.
        AppTestSupport.await(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        // Exactly one row, showing the empty-community tip.
        assertEquals(screen.getString(R.string.empty_community_tip), rowText(list, 0, R.id.empty_tv));
    }
}
