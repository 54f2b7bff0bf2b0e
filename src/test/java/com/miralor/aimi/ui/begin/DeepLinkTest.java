package com.miralor.aimi.ui.begin;

import android.content.Intent;
import android.net.Uri;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.ui.begin.splash.SplashActivity;
import com.miralor.aimi.ui.invite.family.InviteFamilyActivity;
import com.miralor.aimi.ui.main.CommunityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A link into a community, opened by a signed-in user: the community is switched and the hub follows the link. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void linkSwitchesCommunityAndOpensItsAction() {
        Backend backend = AppTestSupport.backend();
        String phone = "13903000061";
        SignedIn.user(backend, phone, "C1001");
        // The link's "uri" query value, INVITE, is the one expected back as the action.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("aimi://community?cityname=上海市&communityid=C1002&type=APP&uri=INVITE"));

        SplashActivity splash = AppTestSupport.launch(SplashActivity.class, link).get();
        // The switch is seen first in the saved profile; the clock is then advanced 400 ms so the
        // work that follows the switch has run before the started intent is read.
        AppTestSupport.await(() -> "C1002".equals(UserPrefs.getProfile(splash).getDefaultCommunityid()));
        AppTestSupport.runFor(Duration.ofMillis(400));

        Intent hub = shadowOf(splash).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), hub.getComponent().getClassName());
        AimiExtra action = hub.getParcelableExtra("jpush_action");
        assertEquals("INVITE", action.getAction());
        // The community switch must reach the server too, not only the local profile.
        assertEquals("C1002", backend.user(phone).defaultCommunityid);

        // The hub is launched with the exact intent the splash built, so this checks that the
        // action carried in the extra is followed.
        CommunityActivity community = AppTestSupport.launch(CommunityActivity.class, hub).get();
        assertEquals(InviteFamilyActivity.class.getName(),
                shadowOf(community).getNextStartedActivity().getComponent().getClassName());
    }
}
