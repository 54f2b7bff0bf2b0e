/*
 * Reacts to push-service broadcasts, and of the matched actions only a tapped notification does
 * anything. It parses the notification's JSON extra into an AimiExtra, then either opens the main
 * screen with the routed intent on top if the app is running, or starts the launcher activity
 * carrying the extra. Any exception is swallowed, so a failed parse or launch silently drops the
 * tap.
 */
package com.miralor.aimi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.ui.begin.splash.SplashActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.CompanyActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.ToastUtils;

public class CancerJPushReceiver extends BroadcastReceiver {

    /**
     * One Gson instance serves every onReceive call on this receiver.
     */
    private final Gson gson = new Gson();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // A null action matches none of the branches, so nothing happens.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

                AimiExtra aimiExtra = null;
                if (bundle != null) {
                    // A missing key gives null, and Gson's fromJson returns null for null input,
                    // so aimiExtra can stay null.
                    String extra = bundle.getString("cn.jpush.android.EXTRA");
                    aimiExtra = gson.fromJson(extra, AimiExtra.class);
                }

                if (ToastUtils.isAppRunning(context, context.getPackageName())) {
                    // The running check decides whether the app's task is rebuilt around the main
                    // screen or started fresh from the launcher.
                    startMainActivity(context, ActionRouter.resolveIntent(context, aimiExtra));
                } else {
                    launchApp(context, aimiExtra);
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {

                intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);

            }
        } catch (Exception e) {

        }
    }

    /**
     * Without a stored profile, only the splash screen opens and the routed intent is dropped.
     * Otherwise, "COMPANY" selects CompanyActivity, and any other mode, including null, selects
     * CommunityActivity.
     */
    private void startMainActivity(Context context, Intent extraIntent) {
        Profile profile = UserPrefs.getProfile(context);

        if (profile == null) {
            context.startActivity(new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }

        final String defaultMode = profile.getDefaulttype();

        if ("COMPANY".equals(defaultMode)) {
            Intent mainIntent = new Intent(context, CompanyActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            if (extraIntent == null) {
                context.startActivities(new Intent[]{mainIntent});
            } else {
                // Starting both activities in one call puts the main screen under the routed
                // screen, so Back returns to it; CLEAR_TOP reuses an existing main instance.
                context.startActivities(new Intent[]{mainIntent, extraIntent});
            }
        } else {
            Intent mainIntent = new Intent(context, CommunityActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            if (extraIntent == null) {
                context.startActivities(new Intent[]{mainIntent});
            } else {
                context.startActivities(new Intent[]{mainIntent, extraIntent});
            }
        }
    }

    private void launchApp(Context context, AimiExtra aimiExtra) {
        // If no launch intent exists this is null, and setFlags throws into the catch in
        // onReceive.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Attached even when null, so the launched activity receives whatever the bundle parse
        // produced.
        launchIntent.putExtra("jpush_action", aimiExtra);
        context.startActivity(launchIntent);
    }
}
