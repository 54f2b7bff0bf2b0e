/*
 * Walks three resident flows end to end: voting, signing for a parcel, and a feedback thread. Each
 * is seeded through PropertyTestSupport.office() and checked both on screen and in what the office
 * stored. Screens are chained by taking the intent a screen started from its shadow and launching
 * the next activity with it, so extras such as VOTE_ID arrive as the app set them.
 * AppTestSupport.await is used for office effects and Views.await for view state.
 */
package com.miralor.aimi.ui.property;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.main.Views;
import com.miralor.aimi.ui.property.express.ExpressListActivity;
import com.miralor.aimi.ui.property.feedback.FeedbackActivity;
import com.miralor.aimi.ui.property.feedback.add.AddFeedbackActivity;
import com.miralor.aimi.ui.property.feedback.list.FeedbackListActivity;
import com.miralor.aimi.ui.property.vote.VoteInfoActivity;
import com.miralor.aimi.ui.property.vote.VoteListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Votes, parcels and feedback to the property office, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoteExpressFeedbackTest {

    @Test
    public void residentVotesOnceFromTheVoteList() {
        String phone = "17900000011";
        PropertyTestSupport.signIn(phone);
        // addVote returns the vote's id. The id is used below to check the started intent's
        // VOTE_ID and to read the stored ballot.
        String voteId = PropertyTestSupport.office().addVote("C1001", "是否更换物业公司", "S", "同意", "反对");

        VoteListActivity list = AppTestSupport.launch(VoteListActivity.class, PropertyTestSupport.route("VOTE")).get();
        RecyclerView votes = list.findViewById(R.id.recyclerView);
        AppTestSupport.tap(PropertyTestSupport.row(votes, R.id.action_button));
        // The list starts the vote screen for a result, so the intent is taken from the for-result
        // queue and its intent field is relaunched as VoteInfoActivity.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(voteId, open.getStringExtra("VOTE_ID"));

        VoteInfoActivity vote = AppTestSupport.launch(VoteInfoActivity.class, open).get();
        RecyclerView rows = vote.findViewById(R.id.recyclerView);
        // row is called so the option rows are present before Views.row finds the 反对 row. Tapping
        // its background selects that option, and the action button then submits.
        PropertyTestSupport.row(rows, R.id.action_button);
        AppTestSupport.tap(Views.row(rows, "反对").findViewById(R.id.background));
        AppTestSupport.tap(rows.findViewById(R.id.action_button));
        // The stored ballot and the 投票成功 toast are awaited separately, so neither is assumed from
        // the other.
        AppTestSupport.await(() -> PropertyTestSupport.office().ballot(voteId, phone) != null);
        AppTestSupport.await(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(Collections.singletonList("反对"), PropertyTestSupport.office().ballot(voteId, phone));
        TextView button = rows.findViewById(R.id.action_button);
        // After voting, the button reads 已参加. It is tapped again and the loop runs for 200 ms, and
        // the ballot must still hold only 反对, so a second tap casts no second vote.
        Views.await(() -> "已参加".contentEquals(button.getText()));
        AppTestSupport.tap(button);
        AppTestSupport.runFor(java.time.Duration.ofMillis(200));
        assertEquals(Collections.singletonList("反对"), PropertyTestSupport.office().ballot(voteId, phone));
    }

    @Test
    public void residentSignsForAParcel() {
        String phone = "17900000012";
        PropertyTestSupport.signIn(phone);
        // addParcel returns the parcel's id for the status lookup. The last argument is the
        // pick-up code the row is expected to show.
        String parcel = PropertyTestSupport.office().addParcel(phone, "顺丰速运", "SF100200300", "6-2-1024");

        ExpressListActivity screen = AppTestSupport.launch(ExpressListActivity.class, PropertyTestSupport.route("EXPRESS")).get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        assertEquals("6-2-1024", ((TextView) PropertyTestSupport.row(rows, R.id.pick_express_code)).getText().toString());
        PropertyTestSupport.row(rows, R.id.carousels); // the ads' banner row, which shifts the parcel down
        // findViewById on the RecyclerView returns the first sign button among its attached rows,
        // which here belongs to the one seeded parcel.
        AppTestSupport.tap(rows.findViewById(R.id.sign));
        // Signing sets the parcel's status to APP_SIGN_TEMP in the office, and afterwards the sign
        // button is expected to turn disabled.
        AppTestSupport.await(() -> "APP_SIGN_TEMP".equals(PropertyTestSupport.office().parcelStatus(phone, parcel)));
        Views.await(() -> !rows.findViewById(R.id.sign).isEnabled());
    }

    @Test
    public void feedbackIsWrittenListedAnsweredAndRepliedTo() {
        String phone = "17900000013";
        PropertyTestSupport.signIn(phone);
        AddFeedbackActivity write = AppTestSupport.launch(AddFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddFeedbackActivity.class)).get();
        ((EditText) write.findViewById(R.id.repair_remark)).setText("门禁卡反应慢");
        AppTestSupport.tap(write.findViewById(R.id.commit));
        // Committing finishes the form. The first feedback stored for this phone then supplies the
        // uuid that replyFeedback answers, with false as its last argument.
        AppTestSupport.await(write::isFinishing);
        String uuid = PropertyTestSupport.office().feedbackOf(phone).get(0).get("uuid").getAsString();
        PropertyTestSupport.office().replyFeedback(uuid, "已安排检修", false);

        // The tap is made on the finished form, and the intent it starts is relaunched as the
        // feedback list.
        AppTestSupport.tap(write.findViewById(R.id.bar_right_text));
        FeedbackListActivity list = AppTestSupport.launch(FeedbackListActivity.class, shadowOf(write).getNextStartedActivity()).get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppTestSupport.tap(PropertyTestSupport.row(rows, R.id.item_layout));
        FeedbackActivity thread = AppTestSupport.launch(FeedbackActivity.class, shadowOf(list).getNextStartedActivity()).get();
        RecyclerView messages = thread.findViewById(R.id.recyclerView);
        AppTestSupport.await(() -> thread.findViewById(R.id.init_layout).getVisibility() == View.GONE);
        // The message count is taken only after init_layout hides, so it already includes the
        // office reply. Sending 谢谢 must then add exactly one item.
        int shown = messages.getAdapter().getItemCount();

        ((EditText) thread.findViewById(R.id.edit_text)).setText("谢谢");
        AppTestSupport.tap(thread.findViewById(R.id.send));
        AppTestSupport.await(() -> messages.getAdapter().getItemCount() == shown + 1);

        List<JsonObject> mine = PropertyTestSupport.office().feedbackOf(phone);
        // The office holds two replies in the order they were made, the office's first and the
        // resident's second. The thread screen stays open after sending.
        assertEquals(2, mine.get(0).getAsJsonArray("replies").size());
        assertEquals("谢谢", mine.get(0).getAsJsonArray("replies").get(1).getAsJsonObject().get("content").getAsString());
        assertFalse(thread.isFinishing());
    }
}
