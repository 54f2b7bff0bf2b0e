/*
 * Launches the message list and the announcement list directly, each with a resident signed in to
 * C1001. The message test seeds two messages, opens one to mark only that one read, then uses the
 * title bar's right text to mark the rest. The announcement test taps a row and checks the intent
 * for its web page.
 */
package com.miralor.aimi.ui.message;

import android.content.Intent;
import android.view.ViewGroup;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.announce.AnnounceActivity;
import com.miralor.aimi.ui.main.Resident;
import com.miralor.aimi.ui.main.Views;
import com.miralor.aimi.ui.web.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;
import stubs.backend.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The message list of the home bell and the announcement list, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagesAndAnnouncementsTest {

    @Test
    public void openingMessagesMarksThemRead() {
        Backend backend = AppTestSupport.backend();
        String phone = "13904000031";
        Resident.signIn(backend, phone, "C1001");
        MainEndpoints main = MainEndpoints.of(backend);
        // addMessage returns the message id, which the read checks below use.
        String first = main.addMessage(phone, "门禁升级", "周五门禁系统升级");
        String second = main.addMessage(phone, "快递到了", "请到驿站取件");
        MessageActivity screen = AppTestSupport.launch(MessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)).get();
        ViewGroup list = screen.findViewById(R.id.recyclerView);
        // Both rows are awaited because the list fills only after the backend answers.
        Views.await(() -> Views.row(list, "快递到了") != null && Views.row(list, "门禁升级") != null);

        AppTestSupport.tap(Views.row(list, "快递到了"));
        Views.await(() -> main.isMessageRead(phone, second));
        // Opening one message marks only that message read, and the other stays unread.
        assertFalse(main.isMessageRead(phone, first));

        // The title bar's right text marks every remaining message as read.
        AppTestSupport.tap(screen.findViewById(R.id.bar_right_text));
        Views.await(() -> main.isMessageRead(phone, first));
    }

    @Test
    public void announcementOpensItsPage() {
        Backend backend = AppTestSupport.backend();
        Resident.signIn(backend, "13904000032", "C1001");
        AnnounceActivity screen = AppTestSupport.launch(AnnounceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnnounceActivity.class)).get();
        ViewGroup list = screen.findViewById(R.id.recyclerView);
        // The test adds no announcement, so this row comes from what the backend already holds for
        // C1001.
        Views.await(() -> Views.row(list, "电梯年检") != null);

        AppTestSupport.tap(Views.row(list, "电梯年检"));
        // The intent is read without waiting, so the row click must start the page before the tap
        // returns.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("announce", page.getStringExtra("url_type"));
        // The page receives url_type "announce" and the announcement id A002 as target_url, not a
        // full link.
        assertEquals("A002", page.getStringExtra("target_url"));
    }
}
