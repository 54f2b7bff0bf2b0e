/*
 * Robolectric tests of the city list screen. Each test signs a user in, gives the phone a location
 * fix, launches CityListActivity and waits until the list is laid out and the server's cities are
 * cached under "CITIES_STRING". It then taps a row and checks the result. In a first choice, the
 * screen hands the city to the community choice and finishes. In change-city mode, it posts the
 * city on RxBus and finishes without starting anything.
 */
package com.miralor.aimi.ui.begin;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.event.LocationEvent;
import com.miralor.aimi.ui.begin.city.CityListActivity;
import com.miralor.aimi.ui.begin.identity.select.SelectCommunityActivity;
import com.miralor.aimi.utils.CacheHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The city choice after a first sign-in: the server's list, the located city, and a change of city. */
@RunWith(RobolectricTestRunner.class)
public class CityListTest {

    /**
     * The location values set by locatedAt are static fields, so they are cleared after every
     * test; otherwise a fix from one test would still be there in the next test of the same run.
     */
    @After
    public void noFix() {
        SignedIn.resetLocation();
    }

    /**
     * The "changeCity" extra is put only when the flag is true, so a false call sends an intent
     * with no such extra at all, not one carrying false.
     */
    private CityListActivity launch(boolean changeCity) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityListActivity.class);
        if (changeCity) {
            intent.putExtra("changeCity", true);
        }
        return AppTestSupport.launch(CityListActivity.class, intent).get();
    }

    @Test
    public void locatedCityOpensCommunityChoice() {
        Backend backend = AppTestSupport.backend();
        // A null community leaves the user without a default community, which is the first-sign-in
        // case this screen serves.
        SignedIn.user(backend, "13903000041", null);
        SignedIn.locatedAt("上海市", 121.5441, 31.2211);
        CityListActivity screen = launch(false);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // SignedIn.row returns null until row 0 is laid out, so the null check comes first; the
        // row must then show the located city, the same name passed to locatedAt.
        AppTestSupport.await(() -> SignedIn.row(list, 0) != null
                && "上海市".equals(((TextView) SignedIn.row(list, 0).findViewById(R.id.location_city)).getText().toString()));
        // The cached value must be exactly this JSON array, in this order, so the test depends on
        // the backend listing these two cities and no others.
        AppTestSupport.await(() -> "[\"上海市\",\"北京市\"]".equals(CacheHelper.getInstance(screen).getString("CITIES_STRING")));

        AppTestSupport.tap(SignedIn.row(list, 0).findViewById(R.id.location_city));

        // getNextStartedActivity removes the intent it returns, so it can be read only once.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectCommunityActivity.class.getName(), next.getComponent().getClassName());
        LocationEvent city = next.getParcelableExtra("city");
        assertEquals("上海市", city.getAddress());
        // locatedAt takes longitude before latitude, so 31.2211 is the latitude; doubles are
        // compared within 1e-9.
        assertEquals(31.2211, city.getLatitude(), 1e-9);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changeCityPostsTheChoiceAndCloses() {
        Backend backend = AppTestSupport.backend();
        // This user already has community C1001, as someone changing city would.
        SignedIn.user(backend, "13903000042", "C1001");
        SignedIn.locatedAt("北京市", 116.4811, 39.9991);
        List<Object> posted = new ArrayList<>();
        // The subscription is made before launch so that no event posted while the screen starts
        // is missed; every posted object is collected.
        Disposable subscription = RxBus.getInstance().asObservable().subscribe(posted::add);
        CityListActivity screen = launch(true);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The tap waits until the cities are cached, because the rows come from that list.
        AppTestSupport.await(() -> CacheHelper.getInstance(screen).getString("CITIES_STRING").contains("北京市"));

        // Position 2 is expected to be the 北京市 entry in change-city mode; the posted address below
        // checks this.
        AppTestSupport.tap(SignedIn.row(list, 2));
        // The subscription is disposed before the checks so later posts cannot change the
        // collected list.
        subscription.dispose();

        // Only the last posted object is checked, because other events may come first; it must be
        // a LocationEvent.
        assertEquals("北京市", ((LocationEvent) posted.get(posted.size() - 1)).getAddress());
        // Unlike a first choice, a change of city starts no new screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }
}
