/*
 * Covers residents' repair and complaint reports in community C1001 end to end. It files from the
 * COMPLAINT route or the HOME_REPAIRE tabs, lists reports, opens a report's detail with its
 * progress and picture, rates a finished one, pays a repair fee and opens the helper page. Two
 * helpers set up the common start: openComplaint returns a loaded complaint form, and fileRepair
 * submits a home repair and returns the tabs once they have started the report list. Each test
 * signs in a fresh phone, adds a household through the backend office, then checks both the
 * screens and what the office stored.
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
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.ui.payment.PaymentActivity;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
import com.miralor.aimi.ui.common.tab.TabActivity;
import com.miralor.aimi.ui.property.report.detail.ReportDetailActivity;
import com.miralor.aimi.ui.property.report.list.ReportListActivity;
import com.miralor.aimi.ui.property.report.report.ReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repairs, complaints, the list of my reports, a report's progress and its rating. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * Signs in, gives the user household 3-301 and waits until the loading layout is gone, so
     * callers get a form that is ready to fill.
     */
    private ReportActivity openComplaint(String phone) {
        PropertyTestSupport.signIn(phone);
        PropertyTestSupport.office().addHousehold(phone, "C1001", "3", "301");
        ReportActivity screen = AppTestSupport.launch(ReportActivity.class, PropertyTestSupport.route("COMPLAINT")).get();
        AppTestSupport.await(() -> screen.findViewById(R.id.init_layout).getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void complaintWithGalleryPictureIsCompressedUploadedAndFiled() throws Exception {
        String phone = "17900000001";
        ReportActivity screen = openComplaint(phone);
        ((EditText) screen.findViewById(R.id.repair_title)).setText("电梯噪音");
        PropertyTestSupport.grantPhotoPermissions();
        AppTestSupport.tap(screen.findViewById(R.id.image1));
        PropertyTestSupport.chooseInDialog(1);
        // Answers the gallery request with a PNG written to the screen's cache dir.
        PropertyTestSupport.answerGallery(screen);
        // Let Glide finish showing the picture first: Robolectric's legacy bitmap decoding is not
        // safe when Glide's and Tiny's threads decode at the same time.
        long shown = System.currentTimeMillis() + 300;
        AppTestSupport.await(() -> System.currentTimeMillis() > shown);
        // del1 appears once the first image slot holds a picture.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.del1).getVisibility());

        AppTestSupport.tap(screen.findViewById(R.id.submit_button));
        AppTestSupport.await(screen::isFinishing);

        List<JsonObject> filed = PropertyTestSupport.office().suggestionsOf(phone);
        assertEquals(1, filed.size());
        // Complaints are stored with type C and the room number of the user's household.
        assertEquals("C", filed.get(0).get("type").getAsString());
        assertEquals("301", filed.get(0).get("roomno").getAsString());
        String picture = filed.get(0).getAsJsonArray("attachments").get(0).getAsJsonObject().get("name").getAsString();
        // The gallery PNG is stored as an attachment with a .jpg name.
        assertTrue(picture.endsWith(".jpg"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReportListActivity.class.getName(), next.getComponent().getClassName());
        // The report list that opens carries the same type C in EXTRA_TYPE.
        assertEquals("C", next.getStringExtra(ReportActivity.EXTRA_TYPE));
    }

    @Test
    public void emptyDescriptionIsNotSent() {
        String phone = "17900000002";
        ReportActivity screen = openComplaint(phone);
        AppTestSupport.tap(screen.findViewById(R.id.submit_button));
        // Nothing can be awaited here, so the click gets 200 ms to run; a request sent in that
        // time would show up in the backend check below.
        AppTestSupport.runFor(java.time.Duration.ofMillis(200));

        // An empty title is refused with the complaint-description toast, nothing is stored and
        // the form stays open.
        assertEquals(screen.getString(R.string.please_enter_complaints_des), ShadowToast.getTextOfLatestToast());
        assertTrue(PropertyTestSupport.office().suggestionsOf(phone).isEmpty());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void privateRepairFromTheRepairTabsIsFiledForTheHousehold() {
        String phone = "17900000003";
        PropertyTestSupport.signIn(phone);
        String household = PropertyTestSupport.office().addHousehold(phone, "C1001", "5", "502");
        // In C1001 the HOME_REPAIRE action opens tabs with two fragments; index 0 is the private
        // repair form.
        TabActivity tabs = AppTestSupport.launch(TabActivity.class, PropertyTestSupport.route("HOME_REPAIRE")).get();
        AppTestSupport.await(() -> tabs.getSupportFragmentManager().getFragments().size() == 2);
        Fragment privateRepair = tabs.getSupportFragmentManager().getFragments().get(0);
        View form = privateRepair.getView();
        // The address text is expected to read a prefix, a space, then building-room, so token 1
        // is 5-502.
        assertEquals("5-502", ((TextView) form.findViewById(R.id.repair_address)).getText().toString().split(" ")[1]);
        // The second tab's address field is not shown.
        assertFalse(tabs.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.repair_address).isShown());
        ((EditText) form.findViewById(R.id.repair_title)).setText("水管漏水");
        AppTestSupport.tap(form.findViewById(R.id.submit_button));
        // Waits until the backend holds the repair before reading it.
        AppTestSupport.await(() -> !PropertyTestSupport.office().suggestionsOf(phone).isEmpty());

        JsonObject repair = PropertyTestSupport.office().suggestionsOf(phone).get(0);
        assertEquals("R", repair.get("type").getAsString());
        // A private repair is type R with rtype PRI and the household id returned by addHousehold.
        assertEquals("PRI", repair.get("rtype").getAsString());
        assertEquals(household, repair.get("householdid").getAsString());
        // The report list may start after the repair is stored, so it is awaited separately.
        AppTestSupport.await(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        assertEquals(ReportListActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myReportsOpenTheDetailWithPictureAndProgressAndAFinishedOneIsRated() throws Exception {
        String phone = "17900000004";
        ReportActivity form = openComplaint(phone);
        ((EditText) form.findViewById(R.id.repair_title)).setText("楼道灯坏了");
        PropertyTestSupport.grantPhotoPermissions();
        AppTestSupport.tap(form.findViewById(R.id.image1));
        PropertyTestSupport.chooseInDialog(1);
        PropertyTestSupport.answerGallery(form);
        long shown = System.currentTimeMillis() + 300;
        AppTestSupport.await(() -> System.currentTimeMillis() > shown);
        AppTestSupport.tap(form.findViewById(R.id.submit_button));
        AppTestSupport.await(form::isFinishing);
        String uuid = PropertyTestSupport.office().suggestionsOf(phone).get(0).get("uuid").getAsString();
        // The office answers the complaint with a result of PASS, so it becomes finished and open
        // to rating.
        PropertyTestSupport.office().answerSuggestion(uuid, "已更换灯泡", "PASS", "已完成");

        // MY_REPORT_ISSUE opens the list of this user's reports.
        ReportListActivity list = AppTestSupport.launch(ReportListActivity.class, PropertyTestSupport.route("MY_REPORT_ISSUE")).get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppTestSupport.await(() -> list.findViewById(R.id.init_layout).getVisibility() == View.GONE);
        // row waits until the list lays out its first report row.
        View row = PropertyTestSupport.row(rows, R.id.repair_item);
        assertEquals("楼道灯坏了", ((TextView) row.findViewById(R.id.title)).getText().toString());
        AppTestSupport.tap(row);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), open.getComponent().getClassName());

        ReportDetailActivity detail = AppTestSupport.launch(ReportDetailActivity.class, open).get();
        AppTestSupport.await(() -> detail.findViewById(R.id.init_layout).getVisibility() == View.GONE);
        // One progress entry before rating.
        assertEquals(1, ((android.view.ViewGroup) detail.findViewById(R.id.repair_progress_layout)).getChildCount());
        AppTestSupport.tap(detail.findViewById(R.id.image1));
        android.view.ViewGroup content = detail.findViewById(android.R.id.content);
        // Tapping the picture adds an ImageWatcher as the last child of the content view.
        View viewer = content.getChildAt(content.getChildCount() - 1);
        assertTrue(viewer instanceof ch.ielse.view.imagewatcher.ImageWatcher);
        assertEquals(View.VISIBLE, viewer.getVisibility());
        // Tapping the viewer hides it again; it stays in the view tree.
        AppTestSupport.tap(viewer);
        assertEquals(View.GONE, viewer.getVisibility());
        // This complaint has no fee, so the pay button is not shown.
        assertFalse(detail.findViewById(R.id.goto_pay).isShown());
        // A tap on the rating bar sets a rating, which is expected to be stored as satisfaction N
        // below.
        AppTestSupport.tap(detail.findViewById(R.id.ratingBar));
        ((EditText) detail.findViewById(R.id.et_comment)).setText("很及时");
        AppTestSupport.tap(detail.findViewById(R.id.submit_comment));
        AppTestSupport.await(() -> "EVALUATED".equals(PropertyTestSupport.office().suggestionsOf(phone).get(0).get("status").getAsString()));

        // After rating, the comment form hides, and the progress layout keeps its single entry.
        AppTestSupport.await(() -> detail.findViewById(R.id.submit_comment).getVisibility() == View.GONE);
        assertEquals(1, ((android.view.ViewGroup) detail.findViewById(R.id.repair_progress_layout)).getChildCount());
        JsonObject rated = PropertyTestSupport.office().suggestionsOf(phone).get(0);
        assertEquals("N", rated.get("satisfaction").getAsString());
        assertEquals("很及时", rated.get("evaluate").getAsString());
    }

    /** Files a home repair from the repair tabs; the tabs have started the report list when it returns. */
    private TabActivity fileRepair(String phone, String building, String room, String title) {
        // Each call signs in the given phone and gives it the given household before the tabs
        // launch.
        PropertyTestSupport.signIn(phone);
        PropertyTestSupport.office().addHousehold(phone, "C1001", building, room);
        TabActivity tabs = AppTestSupport.launch(TabActivity.class, PropertyTestSupport.route("HOME_REPAIRE")).get();
        AppTestSupport.await(() -> tabs.getSupportFragmentManager().getFragments().size() == 2);
        View form = tabs.getSupportFragmentManager().getFragments().get(0).getView();
        ((EditText) form.findViewById(R.id.repair_title)).setText(title);
        AppTestSupport.tap(form.findViewById(R.id.submit_button));
        // The started report list is left in the queue, so callers launch it from the tabs' next
        // started activity.
        AppTestSupport.await(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        return tabs;
    }

    @Test
    public void repairWithAFeeIsPaidFromItsDetailAndItsHelperOpened() {
        String phone = "17900000005";
        TabActivity tabs = fileRepair(phone, "7", "701", "门锁坏了");
        String uuid = PropertyTestSupport.office().suggestionsOf(phone).get(0).get("uuid").getAsString();
        // chargeRepair returns the fee id that the detail's pay button must pass on.
        String fee = PropertyTestSupport.office().chargeRepair(uuid, 80.0, "更换锁芯");
        // offerHelper adds the helper option that the tests reach through bar_right_text or
        // look_for_helper_tv.
        PropertyTestSupport.office().offerHelper(uuid);

        // Launches the list from the intent the tabs started.
        ReportListActivity list = AppTestSupport.launch(ReportListActivity.class, shadowOf(tabs).getNextStartedActivity()).get();
        AppTestSupport.tap(PropertyTestSupport.row(list.findViewById(R.id.recyclerView), R.id.repair_item));
        ReportDetailActivity detail = AppTestSupport.launch(ReportDetailActivity.class, shadowOf(list).getNextStartedActivity()).get();
        AppTestSupport.await(() -> detail.findViewById(R.id.init_layout).getVisibility() == View.GONE);
        // The charged repair's detail shows the fee's description.
        assertEquals("更换锁芯", ((TextView) detail.findViewById(R.id.repair_pay_content)).getText().toString());
        AppTestSupport.tap(detail.findViewById(R.id.goto_pay));
        Intent pay = shadowOf(detail).getNextStartedActivity();
        PayBean bill = pay.getParcelableExtra("payment");
        // The PayBean carries exactly the charged fee id.
        assertEquals(fee, bill.getFeeids());
        PaymentActivity payment = AppTestSupport.launch(PaymentActivity.class, pay).get();
        // The payment screen shows the amount as 80.0 followed by the currency character.
        assertEquals("80.0元", ((TextView) payment.findViewById(R.id.money_count)).getText().toString());

        AppTestSupport.tap(detail.findViewById(R.id.bar_right_text));
        // The helper page opens only after the confirmation dialog's OK.
        PropertyTestSupport.confirmDialog();
        AppTestSupport.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent helper = shadowOf(detail).getNextStartedActivity();
        assertEquals(PinHuiActivity.class.getName(), helper.getComponent().getClassName());
        // The helper page's target_url ends with refid= and this report's uuid.
        assertTrue(helper.getStringExtra("target_url").endsWith("refid=" + uuid));
    }

    @Test
    public void helperQuestionOpenWhenTheScreenIsRecreatedIsDroppedAndTheListStillWorks() {
        String phone = "17900000006";
        TabActivity tabs = fileRepair(phone, "6", "601", "窗户漏风");
        String uuid = PropertyTestSupport.office().suggestionsOf(phone).get(0).get("uuid").getAsString();
        PropertyTestSupport.office().offerHelper(uuid);

        // Keeps the controller so the activity can be recreated below.
        ActivityController<ReportListActivity> screen = AppTestSupport.launch(ReportListActivity.class, shadowOf(tabs).getNextStartedActivity());
        AppTestSupport.tap(PropertyTestSupport.row(screen.get().findViewById(R.id.recyclerView), R.id.look_for_helper_tv));
        // The helper question appears as a dialog on the list screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Recreation tears the screen down while the dialog is still showing.
        screen.recreate();
        ReportListActivity list = screen.get();
        AppTestSupport.await(() -> list.findViewById(R.id.init_layout).getVisibility() == View.GONE);
        // No fragment tagged ensure survives recreation, so the dialog does not come back.
        assertNull(list.getSupportFragmentManager().findFragmentByTag("ensure"));

        // The new list instance loads, and its helper action works as before.
        AppTestSupport.tap(PropertyTestSupport.row(list.findViewById(R.id.recyclerView), R.id.look_for_helper_tv));
        PropertyTestSupport.confirmDialog();
        AppTestSupport.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(PinHuiActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
