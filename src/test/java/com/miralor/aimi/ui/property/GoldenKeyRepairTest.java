/*
 * Exercises the golden-key repair flow for community C1002 with its repair mode set to "Y". A
 * shared helper files a repair from the HOME_REPAIRE route, has the backend office finish it, and
 * opens its detail from the MY_REPAIRE list. The two tests then take that finished repair either
 * to acceptance and a rating, or to rejection with a gallery photo, checking the stored suggestion
 * after each step. repairMode is set in the helper before any screen launches and cleared in
 * @After.
 */
package com.miralor.aimi.ui.property;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.property.goldenkeyrepair.GoldenKeyRepairActivity;
import com.miralor.aimi.ui.property.goldenkeyrepair.detail.GoldenKeyRepairDetailActivity;
import com.miralor.aimi.ui.property.goldenkeyrepair.goldenkeycomment.GoldenKeyCommentActivity;
import com.miralor.aimi.ui.property.goldenkeyrepair.questioncommit.QuestionCommitActivity;
import com.miralor.aimi.ui.property.report.list.ReportListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The concierge ("golden key") repair of a community whose repair mode is "Y". */
@RunWith(RobolectricTestRunner.class)
public class GoldenKeyRepairTest {

    @After
    public void plainRepairModeAgain() {
        // Runs after every test so community C1002 goes back to a null repair mode.
        PropertyTestSupport.backend().community("C1002").repairMode = null;
    }

    /** Files a golden-key repair from the router; the office has finished it; opens its detail from my repairs. */
    private GoldenKeyRepairDetailActivity finishedRepair(String phone) {
        // Set before anything launches, so every screen below sees the community in mode Y.
        PropertyTestSupport.backend().community("C1002").repairMode = "Y";
        PropertyTestSupport.signIn(phone, "C1002");
        PropertyTestSupport.office().addHousehold(phone, "C1002", "8", "801");
        GoldenKeyRepairActivity form = AppTestSupport.launch(GoldenKeyRepairActivity.class, PropertyTestSupport.route("HOME_REPAIRE")).get();
        ViewGroup categories = form.findViewById(R.id.category_layout);
        // The form fills its categories and the household address asynchronously; waiting for
        // exactly three categories and a non-empty address keeps the tap below from landing on an
        // empty layout.
        AppTestSupport.await(() -> categories.getChildCount() == 3
                && ((TextView) form.findViewById(R.id.repair_address)).length() > 0);
        // Picks the second category (index 1), which the backend is expected to record as
        // REPAIR_FIRST_CATEGORY-2 below.
        AppTestSupport.tap(categories.getChildAt(1));
        ((EditText) form.findViewById(R.id.repair_title)).setText("窗户关不上");
        AppTestSupport.tap(form.findViewById(R.id.submit_button));
        AppTestSupport.await(form::isFinishing);
        // Submitting closes the form and opens the report list.
        assertEquals(ReportListActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Each test uses a fresh phone, so index 0 is the repair just submitted.
        JsonObject repair = PropertyTestSupport.office().suggestionsOf(phone).get(0);
        assertEquals("REPAIR_FIRST_CATEGORY-2", repair.get("level1").getAsString());
        // The office finishes the repair with a note, giving the resident something to accept or
        // reject.
        PropertyTestSupport.office().finishRepair(repair.get("uuid").getAsString(), "已修好窗户");

        ReportListActivity list = AppTestSupport.launch(ReportListActivity.class, PropertyTestSupport.route("MY_REPAIRE")).get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // row waits until the list lays out a first repair row before it is tapped.
        AppTestSupport.tap(PropertyTestSupport.row(rows, R.id.repair_item));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(GoldenKeyRepairDetailActivity.class.getName(), open.getComponent().getClassName());
        GoldenKeyRepairDetailActivity detail = AppTestSupport.launch(GoldenKeyRepairDetailActivity.class, open).get();
        // One entry in the progress layout means the detail has loaded the finished repair.
        AppTestSupport.await(() -> ((ViewGroup) detail.findViewById(R.id.repair_progress_layout)).getChildCount() == 1);
        return detail;
    }

    @Test
    public void residentAcceptsTheFinishedRepairAndRatesIt() {
        String phone = "17900000021";
        GoldenKeyRepairDetailActivity detail = finishedRepair(phone);
        // On a finished repair, submit_button is the resident's accept action.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.submit_button).getVisibility());
        AppTestSupport.tap(detail.findViewById(R.id.submit_button));
        // Acceptance needs the confirmation dialog's OK; only after it is the repair COMPLETED and
        // the comment button shown.
        PropertyTestSupport.confirmDialog();
        AppTestSupport.await(() -> detail.findViewById(R.id.comment_button).getVisibility() == View.VISIBLE);
        assertEquals("COMPLETED", PropertyTestSupport.office().suggestionsOf(phone).get(0).get("status").getAsString());

        AppTestSupport.tap(detail.findViewById(R.id.comment_button));
        // The rating screen is started for a result, so it is read from the for-result queue.
        Intent rate = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(GoldenKeyCommentActivity.class.getName(), rate.getComponent().getClassName());
        GoldenKeyCommentActivity comment = AppTestSupport.launch(GoldenKeyCommentActivity.class, rate).get();
        AppTestSupport.tap(comment.findViewById(R.id.very_satisfied_tv));
        ((EditText) comment.findViewById(R.id.edit)).setText("师傅很专业");
        AppTestSupport.tap(comment.findViewById(R.id.comment_button));
        AppTestSupport.await(comment::isFinishing);

        JsonObject rated = PropertyTestSupport.office().suggestionsOf(phone).get(0);
        // Rating moves the repair from COMPLETED to EVALUATED and stores the comment text.
        assertEquals("EVALUATED", rated.get("status").getAsString());
        assertEquals("师傅很专业", rated.get("evaluate").getAsString());
    }

    @Test
    public void residentRejectsTheRepairWithAPhoto() throws Exception {
        String phone = "17900000022";
        GoldenKeyRepairDetailActivity detail = finishedRepair(phone);
        // feedback_tv is the reject path; it starts QuestionCommitActivity for a result.
        AppTestSupport.tap(detail.findViewById(R.id.feedback_tv));
        Intent reject = shadowOf(detail).getNextStartedActivityForResult().intent;
        QuestionCommitActivity commit = AppTestSupport.launch(QuestionCommitActivity.class, reject).get();
        ((EditText) commit.findViewById(R.id.feedback_edit)).setText("还是漏风");
        // Granted up front so the picker runs with camera and storage already allowed.
        PropertyTestSupport.grantPhotoPermissions();
        AppTestSupport.tap(commit.findViewById(R.id.image1));
        // Item 1 of the dialog is the gallery; answerGallery then answers the request it started
        // with a PNG.
        PropertyTestSupport.chooseInDialog(1);
        PropertyTestSupport.answerGallery(commit);
        // Waits 300 ms of wall-clock time for the picture to be shown before submitting, as
        // ReportTest does for its pictures.
        long shown = System.currentTimeMillis() + 300;
        AppTestSupport.await(() -> System.currentTimeMillis() > shown);
        AppTestSupport.tap(commit.findViewById(R.id.submit_button));
        AppTestSupport.await(commit::isFinishing);

        JsonObject repair = PropertyTestSupport.office().suggestionsOf(phone).get(0);
        // Rejection sends the repair back to INIT with verifyresult NOT_PASS.
        assertEquals("INIT", repair.get("status").getAsString());
        assertEquals("NOT_PASS", repair.get("verifyresult").getAsString());
        // The resident's rejection is expected as the second feedback entry, index 1, after the
        // earlier step.
        JsonObject step = repair.getAsJsonArray("feedback").get(1).getAsJsonObject();
        assertEquals("还是漏风", step.get("content").getAsString());
        // The picked file was a PNG, yet the stored attachment name ends in .jpg.
        assertTrue(step.getAsJsonArray("attachments").get(0).getAsJsonObject().get("name").getAsString().endsWith(".jpg"));
    }
}
