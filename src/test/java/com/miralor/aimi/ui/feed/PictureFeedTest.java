/*
 * Drives a picture feed from the hub to its comment screen and checks that a resident can add
 * comments and delete their own. The test routes a feed of detail type "P" through ActionRouter
 * and picks the FeedImagesActivity intent out of those the hub started. It launches that screen,
 * follows its comments button to CommentActivity, posts two comments with the comment helper, and
 * deletes the first. The stub backend's MainEndpoints holds the stored comments, so the result is
 * checked both on screen and on the backend.
 */
package com.miralor.aimi.ui.feed;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.ui.begin.SignedIn;
import com.miralor.aimi.ui.dialog.CommentDialog;
import com.miralor.aimi.ui.feed.comment.CommentActivity;
import com.miralor.aimi.ui.feed.images.FeedImagesActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.Resident;
import com.miralor.aimi.ui.main.Views;
import com.miralor.aimi.utils.ActionRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A picture feed opened from the hub, then its comment screen: comment and delete one's own. */
@RunWith(RobolectricTestRunner.class)
public class PictureFeedTest {

    /**
     * Posts one comment as a user would. Tapping the input opens a CommentDialog as a fragment, so
     * the helper waits until the fragment manager holds that tag before it reads the fragment. It
     * then fills the dialog's edit text and taps send. The call returns before the comment is
     * stored; callers wait for the row themselves.
     */
    private static void comment(CommentActivity screen, String text) {
        AppTestSupport.tap(screen.findViewById(R.id.input_comment));
        Views.await(() -> screen.getSupportFragmentManager().findFragmentByTag(CommentDialog.COMMENT_DIALOG_TAG) != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(CommentDialog.COMMENT_DIALOG_TAG);
        ((EditText) dialog.getDialog().findViewById(R.id.edit_text)).setText(text);
        AppTestSupport.tap(dialog.getDialog().findViewById(R.id.send));
    }

    @Test
    public void picturesThenCommentScreen() {
        // Keeps a handle on the same backend that the app talks to, so the comments stored for
        // F002 can be read at the end.
        MainEndpoints main = MainEndpoints.of(AppTestSupport.backend());
        Resident.signIn(AppTestSupport.backend(), "13904000081", "C1001");
        CommunityActivity hub = AppTestSupport.launch(CommunityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)).get();
        // Only the uuid and the detail type are set; "P" is the type for which the router opens
        // the picture screen.
        AimiFeed feed = new AimiFeed();
        feed.setUuid("F002");
        feed.setDetailtype("P");
        ActionRouter.openFeedDetail(hub, feed);
        // Opening the hub may already have started other screens, so intents are taken off the
        // queue until the picture screen's intent comes up.
        Intent intent = shadowOf(hub).getNextStartedActivity();
        while (!FeedImagesActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(hub).getNextStartedActivity();
        }
        FeedImagesActivity pictures = AppTestSupport.launch(FeedImagesActivity.class, intent).get();
        ViewPager pager = pictures.findViewById(R.id.viewPager);
        // The pager gets its adapter only after the feed's pictures load, so the wait covers both
        // a missing adapter and a count other than the three pictures F002 has.
        Views.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // The caption shows the position out of the count, then the picture's title; for the first
        // of three pictures that gives "1/3" before the title.
        assertEquals("1/3  秋景1", ((TextView) pictures.findViewById(R.id.text)).getText().toString());

        AppTestSupport.tap(pictures.findViewById(R.id.comments));
        Intent comments = shadowOf(pictures).getNextStartedActivity();
        // The feed id travels to the comment screen as the AIMI_FEED_ID extra.
        assertEquals("F002", comments.getStringExtra("AIMI_FEED_ID"));
        CommentActivity screen = AppTestSupport.launch(CommentActivity.class, comments).get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        Views.await(() -> list.getAdapter() != null);
        // Gives the comment list one second of looper time to finish its first load, before the
        // comment dialog is opened.
        AppTestSupport.runFor(java.time.Duration.ofSeconds(1));
        comment(screen, "真美");
        Views.await(() -> Views.row(list, "真美") != null);
        comment(screen, "拍得好");
        Views.await(() -> Views.row(list, "拍得好") != null);

        // The delete button is looked up in the row showing the first comment; the resident wrote
        // it, so it is their own.
        AppTestSupport.tap(SignedIn.rowShowing(list, "真美").findViewById(R.id.delete));
        AppTestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for both sides at once: the backend must hold exactly one comment for F002 and the
        // list must no longer show the deleted one.
        Views.await(() -> main.comments("F002").size() == 1 && Views.row(list, "真美") == null);
        // The comment that is left is the second one posted, which shows the delete removed the
        // right one.
        assertEquals("拍得好", main.comments("F002").get(0).get("comment").getAsString());
    }
}
