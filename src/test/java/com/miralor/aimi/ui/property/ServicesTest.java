/*
 * Tests the property screens under Robolectric. Each test seeds office data through
 * PropertyTestSupport before a screen is launched, then checks which activity the screen starts or
 * what it shows. allServices signs a resident in, optionally gives them a household, launches the
 * list on the ALL_SERVICES route and waits for its loading layout to hide. item then finds a
 * service tile by its label. Started intents are read from the shadow's queue, and
 * getNextStartedActivity removes the one it returns, so each check uses up the intent it reads.
 */
package com.miralor.aimi.ui.property;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.main.Views;
import com.miralor.aimi.ui.common.tab.TabActivity;
import com.miralor.aimi.ui.property.activity.ActivityListActivity;
import com.miralor.aimi.ui.property.express.ExpressListActivity;
import com.miralor.aimi.ui.property.list.PropertyListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.PropertyEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The property services list, the report tabs and the community activities. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * The household is added before the launch, so the screen loads with the resident already
     * holding a room in that community. The await blocks until init_layout is GONE, so the grid is
     * populated when this returns.
     */
    private PropertyListActivity allServices(String phone, String communityId, boolean certified) {
        PropertyTestSupport.signIn(phone, communityId);
        if (certified) PropertyTestSupport.office().addHousehold(phone, communityId, "1", "101");
        PropertyListActivity screen = AppTestSupport.launch(PropertyListActivity.class, PropertyTestSupport.route("ALL_SERVICES")).get();
        AppTestSupport.await(() -> screen.findViewById(R.id.init_layout).getVisibility() == View.GONE);
        return screen;
    }

    /**
     * row is called first and its result dropped; only the children attached to the grid after
     * that call are scanned. A tile is matched on its exact label text, and the method returns the
     * tile's R.id.layout view rather than the label. When no attached child matches, it throws an
     * AssertionError naming the service.
     */
    private View item(PropertyListActivity screen, String name) {
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        PropertyTestSupport.row(grid, R.id.layout);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView text = grid.getChildAt(i).findViewById(R.id.text);
            if (text != null && name.contentEquals(text.getText())) return grid.getChildAt(i).findViewById(R.id.layout);
        }
        throw new AssertionError("no service " + name);
    }

    @Test
    public void servicesOpenTheirScreensAndCertifiedOnesAfterTheCheck() {
        // Seeds C1002 with a single section of two functions, 快递 with false and 报事 with true as
        // the last argument. Services outside this section are not expected in the grid.
        PropertyTestSupport.office().setServices("C1002", PropertyEndpoints.section("物业服务",
                PropertyEndpoints.func("快递", "EXPRESS", false), PropertyEndpoints.func("报事", "REPORT_ISSUE", true)));
        PropertyListActivity screen = allServices("17900000031", "C1002", true);
        AppTestSupport.tap(item(screen, "快递"));
        // The express tile's intent is read with no await, so it must already be queued when the
        // tap returns. The next line checks that 投票, which is not in the seeded section, is not
        // shown.
        assertEquals(ExpressListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Views.texts(screen.findViewById(R.id.recyclerView)).contains("投票"));

        AppTestSupport.tap(item(screen, "报事"));
        // This tap needs an await because its intent is not queued at once. The express intent was
        // already removed by the earlier getNextStartedActivity, so the peek can only see the
        // intent started by this tap.
        AppTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        // The REPORT_ISSUE function opens TabActivity with REPORT as its tab type extra.
        assertEquals("REPORT", next.getStringExtra(TabActivity.EXTRA_TAB_TYPE));
    }

    @Test
    public void uncertifiedResidentIsSentToCertification() {
        // No household is added, so this resident has no room. No setServices call is made for
        // C1001 here, so the 报修 tile must come from what the office already lists for that
        // community.
        PropertyListActivity screen = allServices("17900000032", "C1001", false);
        AppTestSupport.tap(item(screen, "报修"));
        // The refusal appears as a dialog fragment tagged TO_CERT_DIALOG_FRAGMENT, and no activity
        // is started, as the next line checks.
        AppTestSupport.await(() -> screen.getSupportFragmentManager().findFragmentByTag("TO_CERT_DIALOG_FRAGMENT") != null);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void suggestionFromTheReportTabs() {
        String phone = "17900000033";
        PropertyTestSupport.signIn(phone);
        PropertyTestSupport.office().addHousehold(phone, "C1001", "2", "201");
        TabActivity tabs = AppTestSupport.launch(TabActivity.class, PropertyTestSupport.route("REPORT_ISSUE")).get();
        // Waits until three fragments are attached. Index 0 is then taken as the suggestion form,
        // so this depends on the order in which the tabs add their fragments.
        AppTestSupport.await(() -> tabs.getSupportFragmentManager().getFragments().size() == 3);
        Fragment suggestion = tabs.getSupportFragmentManager().getFragments().get(0);
        ((EditText) suggestion.getView().findViewById(R.id.repair_title)).setText("增加快递柜");
        AppTestSupport.tap(suggestion.getView().findViewById(R.id.submit_button));
        // Submission is not finished when the tap returns, so the test waits until the office
        // holds at least one suggestion for this phone before reading it.
        AppTestSupport.await(() -> !PropertyTestSupport.office().suggestionsOf(phone).isEmpty());

        JsonObject filed = PropertyTestSupport.office().suggestionsOf(phone).get(0);
        // The stored record has type P and the typed text as its title.
        assertEquals("P", filed.get("type").getAsString());
        assertEquals("增加快递柜", filed.get("title").getAsString());
    }

    @Test
    public void communityActivitiesAreListed() {
        PropertyTestSupport.signIn("17900000034");
        PropertyTestSupport.office().addActivity("C1001", "中秋游园会", "2026-09-25 18:00", "2026-09-25 21:00", "中心花园");
        ActivityListActivity screen = AppTestSupport.launch(ActivityListActivity.class, PropertyTestSupport.route("ACTIVITY")).get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        View row = PropertyTestSupport.row(rows, R.id.date_time);
        // The date row shows the seeded start and end joined by " - ". The address is then looked
        // up across the whole list, which relies on the single seeded activity being the only row.
        assertEquals("2026-09-25 18:00 - 2026-09-25 21:00", ((TextView) row).getText().toString());
        assertNotNull(rows.findViewById(R.id.address));
        assertEquals("中心花园", ((TextView) rows.findViewById(R.id.address)).getText().toString());
    }
}
