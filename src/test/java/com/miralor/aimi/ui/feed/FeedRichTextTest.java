/*
 * Tests the rich-text feed page under Robolectric against the stub backend. Each test opens the
 * page through open, which goes through the hub's feed router the way a tap in the feed would.
 * open also stands in for the WebView's finished load and lets the delayed first page of comments
 * arrive. Comments are written through the COMMENT_DIALOG with comment, then checked both as rows
 * in the page's list and as records in MainEndpoints. The image test calls the page's JavaScript
 * interface the way the page's script does.
 */
package com.miralor.aimi.ui.feed;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.ui.common.ShowImagesActivity;
import com.miralor.aimi.ui.feed.richtext.FeedRichTextActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.Resident;
import com.miralor.aimi.ui.main.Views;
import com.miralor.aimi.utils.ActionRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.backend.Backend;
import stubs.backend.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A rich-text feed opened from the hub: read it, comment, refuse an empty comment, delete one's own. */
@RunWith(RobolectricTestRunner.class)
public class FeedRichTextTest {

    /**
     * Signs in, launches the hub, and routes a feed with detail type "T" through ActionRouter,
     * then skips any other activities the hub has started until it reaches the rich-text page.
     */
    private FeedRichTextActivity open(Backend backend, String phone, String feedId) {
        Resident.signIn(backend, phone, "C1001");
        CommunityActivity hub = AppTestSupport.launch(CommunityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)).get();
        AimiFeed feed = new AimiFeed();
        feed.setUuid(feedId);
        feed.setDetailtype("T");
        ActionRouter.openFeedDetail(hub, feed);
        Intent intent = shadowOf(hub).getNextStartedActivity();
        while (!FeedRichTextActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(hub).getNextStartedActivity();
        }
        FeedRichTextActivity screen = AppTestSupport.launch(FeedRichTextActivity.class, intent).get();
        // the page loads, then its first page of comments half a second later; the page's
        // WebView reports the load finished, as a phone's does, and the loading cover goes
        Views.await(() -> webView(screen.findViewById(R.id.recyclerView)) != null);
        android.webkit.WebView web = webView(screen.findViewById(R.id.recyclerView));
        // onPageFinished is called with a null URL, and no code shown here reads the URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, null);
        // One second covers the half-second delay before the first page of comments loads.
        AppTestSupport.runFor(Duration.ofSeconds(1));
        return screen;
    }

    /**
     * Opens the comment dialog, types the text and taps send without waiting for any answer;
     * callers wait for the row or the toast themselves.
     */
    private static void comment(FeedRichTextActivity screen, String text) {
        AppTestSupport.tap(screen.findViewById(R.id.input_comment));
        Views.await(() -> screen.getSupportFragmentManager().findFragmentByTag("COMMENT_DIALOG") != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("COMMENT_DIALOG");
        ((EditText) dialog.getDialog().findViewById(R.id.edit_text)).setText(text);
        AppTestSupport.tap(dialog.getDialog().findViewById(R.id.send));
    }

    @Test
    public void commentThenDeleteOwnComment() {
        Backend backend = AppTestSupport.backend();
        MainEndpoints main = MainEndpoints.of(backend);
        FeedRichTextActivity screen = open(backend, "13904000021", "F001");
        ViewGroup list = screen.findViewById(R.id.recyclerView);
        Views.await(() -> Views.texts(list).contains(screen.getString(R.string.lbl_no_comment))); // the first page of comments, which replaces the list's comments

        comment(screen, "第一条");
        // Each comment waits for its row before the next is sent, so the two sends do not overlap.
        Views.await(() -> Views.row(list, "第一条") != null);
        comment(screen, "第二条");
        Views.await(() -> Views.row(list, "第二条") != null);
        assertEquals(2, main.comments("F001").size());

        // Only one's own comments have a delete button; deleting asks for confirmation in an
        // AlertDialog, and the positive button confirms.
        AppTestSupport.tap(Views.row(list, "第一条").findViewById(R.id.delete));
        AppTestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for both the backend and the list, since the row goes only after the server's
        // answer.
        Views.await(() -> main.comments("F001").size() == 1 && Views.row(list, "第一条") == null);
        assertEquals("第二条", main.comments("F001").get(0).get("comment").getAsString());
        assertNotNull(Views.row(list, "第二条"));
    }

    @Test
    public void emptyCommentIsRefused() {
        Backend backend = AppTestSupport.backend();
        FeedRichTextActivity screen = open(backend, "13904000022", "F003");
        // Text of spaces only is refused on the device with a toast.
        comment(screen, "   ");
        assertEquals(screen.getString(R.string.input_not_empty), ShadowToast.getTextOfLatestToast());
        // Half a second gives any request time to reach the backend; none does, and the dialog
        // stays open with the refused text.
        AppTestSupport.runFor(Duration.ofMillis(500));
        assertEquals(0, MainEndpoints.of(backend).comments("F003").size());
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("COMMENT_DIALOG"));
    }

    @Test
    public void pageImagesOpenTheViewer() throws Exception {
        FeedRichTextActivity screen = open(AppTestSupport.backend(), "13904000023", "F001");
        android.webkit.WebView web = webView(screen.findViewById(R.id.recyclerView));
        // The interface the page registers under the name "android", whose methods are looked up
        // and called by name through reflection.
        Object page = shadowOf(web).getJavascriptInterface("android");
        String[] images = {"http://127.0.0.1/feed/F001/1.jpg", "http://127.0.0.1/feed/F001/2.jpg"};
        // what the page's script does once loaded, then on a tap on the second picture
        page.getClass().getMethod("initImages", String[].class).invoke(page, (Object) images);
        page.getClass().getMethod("clickImage", String.class).invoke(page, images[1]);
        AppTestSupport.runFor(Duration.ofMillis(300));

        // The viewer receives both image URLs and opens on the tapped one, index 1.
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowImagesActivity.class.getName(), viewer.getComponent().getClassName());
        ShowImagesActivity shown = AppTestSupport.launch(ShowImagesActivity.class, viewer).get();
        ViewPager pager = shown.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Depth-first search of the view tree returning the first WebView found, or null if there is
     * none, for example before the page row is laid out.
     */
    private static android.webkit.WebView webView(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
