package com.miralor.aimi.ui.main.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.begin.setting.SettingActivity;
import com.miralor.aimi.ui.begin.splash.AboutMeActivity;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.Resident;
import com.miralor.aimi.ui.main.Views;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;
import com.miralor.aimi.ui.welfare.WelfareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.backend.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hub's user tab and the screens it opens: welfare centre, settings, about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class UserTabTest {

    private static Intent next(android.app.Activity screen, Class<?> expected) {
        AppTestSupport.runFor(Duration.ofMillis(10)); // ButterKnife takes one click a frame
        Intent intent = shadowOf(screen).getNextStartedActivity();
        while (intent != null && !expected.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(screen).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void userTabEntries() {
        // no nickname: the phone shows with its middle digits masked
        AppTestSupport.backend().addUser("13904000101").nickname = "";
        Resident.signIn(AppTestSupport.backend(), "13904000101", "C1001");
        CommunityActivity hub = AppTestSupport.launch(CommunityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)).get();
        hub.findViewById(R.id.layout_mine).performClick();
        View tab = hub.getSupportFragmentManager().getFragments().get(3).getView();
        assertEquals("139****0101", ((TextView) tab.findViewById(R.id.user_name)).getText().toString());

        tab.findViewById(R.id.share_layout).performClick();
        tab.findViewById(R.id.about_layout).performClick();
        AboutMeActivity about = AppTestSupport.launch(AboutMeActivity.class, next(hub, AboutMeActivity.class)).get();
        about.findViewById(R.id.aimi_update).performClick();
        Views.await(() -> "没有发现新版本".equals(ShadowToast.getTextOfLatestToast()));

        tab.findViewById(R.id.my_welfare_layout).performClick();
        assertTrue(next(hub, WelfareActivity.class) != null);
        tab.findViewById(R.id.setting).performClick();
        SettingActivity setting = AppTestSupport.launch(SettingActivity.class, next(hub, SettingActivity.class)).get();
        setting.findViewById(R.id.exit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.runFor(Duration.ofMillis(10));
        assertTrue(next(setting, SignInWithCodeActivity.class) != null);
        assertNull(UserPrefs.getToken(setting));
    }

    @Test
    public void welfareCentreClaims() {
        Resident.signIn(AppTestSupport.backend(), "13904000102", "C1001");
        WelfareActivity screen = AppTestSupport.launch(WelfareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelfareActivity.class)).get();
        ViewGroup list = screen.findViewById(R.id.welfare_recycler);
        Views.await(() -> Views.row(list, "认证送积分") != null);
        Views.row(list, "认证送积分").findViewById(R.id.ensure_btn).performClick();

        Views.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(CertListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MainEndpoints.of(AppTestSupport.backend()).isWelfareReceived("13904000102", "W002"));
        Views.await(() -> Views.row(list, "认证送积分") == null);
    }
}
