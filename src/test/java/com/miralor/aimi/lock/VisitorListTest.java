/*
 * Covers the visitor-pass tabs and forms against the stub lock endpoints. Tests seed passes with
 * addVisitor, open TabActivity on its VISITOR tab and find rows through rowOf, which waits on a
 * page's RecyclerView for a row with the text. Removal uses swipeLeft to uncover a row's delete
 * action, then confirms the dialog. It then checks both the list and the endpoint's stored
 * visitors. The remaining tests check that the past-visitor picker returns a name and phone to
 * AddVisitorActivity, and that sharing a pass writes a picture to the external cache and opens a
 * chooser.
 */
package com.miralor.aimi.lock;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.common.tab.TabActivity;
import com.miralor.aimi.ui.main.Views;
import com.miralor.aimi.ui.visitor.add.AddVisitorActivity;
import com.miralor.aimi.ui.visitor.history.HistoryVisitorActivity;
import com.miralor.aimi.ui.visitor.info.VisitorPasswordInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import stubs.backend.LockEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The visitor passes: those the user issued (one removed by swiping its row, one shared as a picture) and received, and past visitors refilling the form. */
@RunWith(RobolectricTestRunner.class)
public class VisitorListTest {

    @After
    public void leave() {
        // Runs work the last tap posted before the next test begins.
        AppTestSupport.runFor(Duration.ofMillis(1));
    }

    /** The list of the tab's page, once it shows the text. */
    private static View rowOf(TabActivity screen, int page, String text) {
        // The fragment at index page is taken as that tab's page: 0 for issued passes, 1 for
        // received ones.
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(page);
        ViewGroup list = fragment.getView().findViewById(R.id.recyclerView);
        // Waits until the rows are bound; the row is looked up again afterwards rather than
        // captured inside the wait.
        Views.await(() -> Views.row(list, text) != null);
        return Views.row(list, text);
    }

    /** Drags the row leftwards across most of its width, as a finger uncovers its menu. */
    private static void swipeLeft(View row) {
        // The swipe starts at 90% of the row's width, at half its height, in window coordinates.
        // For a 1000 px row, x runs 900, 820 and on to 100 in ten moves 10 ms apart, and the
        // finger lifts at 100 at 110 ms.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        float x = at[0] + row.getWidth() * 0.9f;
        long down = SystemClock.uptimeMillis();
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE,
                    x - row.getWidth() * 0.08f * i, y, 0));
        }
        row.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP,
                x - row.getWidth() * 0.8f, y, 0));
        // 300 ms let the menu finish opening before delete_tv is tapped.
        AppTestSupport.runFor(Duration.ofMillis(300));
    }

    @Test
    public void issuedAndReceivedPassesAreListedAndOneIsRemoved() {
        String phone = "15000000061";
        String neighbour = "15000000062";
        LockUsers.signedIn(neighbour, "C5008", "COMMUNITY", "DH");
        // The neighbour issues a pass to the user's phone, so it appears under the user's received
        // passes.
        LockEndpoints.get().addVisitor(neighbour, "C5008", "我", phone, "2031-05-03");
        // Signing in the user last makes them the app's user; their two passes below are the
        // issued ones.
        LockUsers.signedIn(phone, "C5008", "COMMUNITY", "DH");
        LockEndpoints.get().addVisitor(phone, "C5008", "王小明", "13912345678", "2031-05-01");
        LockEndpoints.get().addVisitor(phone, "C5008", "张三", "13912340000", "2031-05-02");
        // The user tab's "visitors" and ActionRouter's "VISITOR" open the tabs this way.
        TabActivity screen = AppTestSupport.launch(TabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TabActivity.class).putExtra(TabActivity.EXTRA_TAB_TYPE, "VISITOR")).get();

        View row = rowOf(screen, 0, "张三");
        // Waits for the second row too, so the list is complete before one row is swiped.
        rowOf(screen, 0, "王小明");
        swipeLeft(row);
        AppTestSupport.tap(row.findViewById(R.id.delete_tv));
        // Confirms the delete dialog.
        AppTestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Looks up the issued page's list again to watch for the removed row.
        ViewGroup issued = screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        Views.await(() -> Views.row(issued, "张三") == null);
        // Only the swiped pass is gone on the server; the other remains.
        assertEquals(1, LockEndpoints.get().visitors(phone).size());
        assertEquals("王小明", LockEndpoints.get().visitors(phone).get(0).get("name").getAsString());

        // The first child of tab_layout holds the tab views; tapping child 1 switches to the
        // received page.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.tab_layout)).getChildAt(0);
        AppTestSupport.tap(tabs.getChildAt(1));
        // A received row is labelled with the invite_visit text filled with the issuer's phone.
        View received = rowOf(screen, 1, String.format(screen.getString(R.string.invite_visit), neighbour));
        // The received pass shows the room as "1-101".
        assertEquals("1-101", ((TextView) received.findViewById(R.id.room_no)).getText().toString());
    }

    @Test
    public void removingTheOnlyIssuedPassEmptiesTheList() {
        String phone = "15000000065";
        LockUsers.signedIn(phone, "C5008", "COMMUNITY", "DH");
        LockEndpoints.get().addVisitor(phone, "C5008", "王小明", "13912345678", "2031-05-01");
        TabActivity screen = AppTestSupport.launch(TabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TabActivity.class).putExtra(TabActivity.EXTRA_TAB_TYPE, "VISITOR")).get();

        // The only issued pass is removed here, so the empty list afterwards must be handled.
        View row = rowOf(screen, 0, "王小明");
        swipeLeft(row);
        AppTestSupport.tap(row.findViewById(R.id.delete_tv));
        AppTestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ViewGroup issued = screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        Views.await(() -> Views.row(issued, "王小明") == null);
        // The server keeps no passes for the user.
        assertTrue(LockEndpoints.get().visitors(phone).isEmpty());
    }

    @Test
    public void pastVisitorFillsTheForm() {
        String phone = "15000000063";
        LockUsers.signedIn(phone, "C5008", "COMMUNITY", "DH");
        LockEndpoints.get().addVisitor(phone, "C5008", "王小明", "13912345678", "2031-05-01");
        AddVisitorActivity form = AppTestSupport.launch(AddVisitorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddVisitorActivity.class)).get();

        AppTestSupport.tap(form.findViewById(R.id.bar_right_text));
        // The intent the form started for a result is kept, so the picker's answer can be
        // delivered against it.
        Intent open = shadowOf(form).getNextStartedActivityForResult().intent;
        HistoryVisitorActivity past = AppTestSupport.launch(HistoryVisitorActivity.class, open).get();
        ViewGroup list = past.findViewById(R.id.recycler_view);
        Views.await(() -> Views.row(list, "王小明") != null);
        AppTestSupport.tap(Views.row(list, "王小明").findViewById(R.id.invite_tv));
        // Robolectric doesn't return results by itself, so the picker's result code and intent are
        // handed back to the form.
        shadowOf(form).receiveResult(open, shadowOf(past).getResultCode(), shadowOf(past).getResultIntent());

        assertEquals("王小明", ((TextView) form.findViewById(R.id.name)).getText().toString());
        assertEquals("13912345678", ((TextView) form.findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void passFromTheListIsSharedAsAPicture() {
        String phone = "15000000064";
        LockUsers.signedIn(phone, "C5008", "COMMUNITY", "DH");
        LockEndpoints.get().addVisitor(phone, "C5008", "王小明", "13912345678", "2031-05-01");
        // Storage permissions let the pass picture be written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TabActivity screen = AppTestSupport.launch(TabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TabActivity.class).putExtra(TabActivity.EXTRA_TAB_TYPE, "VISITOR")).get();

        AppTestSupport.tap(rowOf(screen, 0, "王小明").findViewById(R.id.layout_item));
        VisitorPasswordInfoActivity pass = AppTestSupport.launch(VisitorPasswordInfoActivity.class,
                shadowOf(screen).getNextStartedActivity()).get();
        // The share controls appear only once the pass has loaded.
        Views.await(() -> pass.findViewById(R.id.share_layout).getVisibility() == View.VISIBLE);
        AppTestSupport.tap(pass.findViewById(R.id.share));

        Intent chooser = shadowOf(pass).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The picture was written as share.jpg in the external cache and is not empty.
        assertTrue(new File(pass.getExternalCacheDir(), "share.jpg").length() > 0);
    }
}
