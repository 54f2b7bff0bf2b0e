/*
 * Handles MobPush callbacks, and only a tapped notification leads to navigation. The
 * notification's "type" and "uri" extras become an AimiExtra. If the app is running, ActionRouter
 * turns that extra into a target intent, which opens on top of a home screen chosen from the
 * stored profile. Otherwise the app's launcher intent starts with the extra attached. The other
 * callbacks do nothing except the alias callback, which only logs.
 */
package com.miralor.aimi.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.begin.splash.SplashActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.CompanyActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.ToastUtils;

import java.util.Map;

public class MobPushReceiverImpl implements MobPushReceiver {

    public static final String TAG = "MobPushReceiverImpl";

    private void launchApp(Context context, AimiExtra aimiExtra){
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // NEW_TASK is needed because a receiver context is not an Activity. The launcher intent
        // carries the extra under "jpush_action", the same key NotificationReceiver uses, so both
        // push paths reach the app in the same way.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        launchIntent.putExtra("jpush_action",aimiExtra);
        context.startActivity(launchIntent);
    }

    private void openMainActivity(Context ctx, Intent target) {
        Profile userInfo = UserPrefs.getProfile(ctx);
        // With no stored profile the user goes to the splash screen, and the resolved target is
        // dropped.
        if(userInfo ==null){
            ctx.startActivity(new Intent(ctx, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else{
            // Only a default type of exactly "COMPANY" selects CompanyActivity; any other value,
            // including null, selects CommunityActivity.
            if("COMPANY".equals(userInfo.getDefaulttype())){
                Intent intent = new Intent(ctx, CompanyActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if(target == null){
                    ctx.startActivities(new Intent[]{intent});
                }else {
                    // Starting both intents as one stack puts the target on top, so Back returns
                    // to the home screen. CLEAR_TOP removes whatever sat above an existing home
                    // instance.
                    ctx.startActivities(new Intent[]{intent, target});
                }
            }else{
                Intent intent = new Intent(ctx, CommunityActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if(target == null){
                    ctx.startActivities(new Intent[]{intent});
                }else {
                    ctx.startActivities(new Intent[]{intent, target});
                }
            }
        }

    }

    @Override
    public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage) {

    }

    @Override
    public void onNotifyMessageReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {

    }

    @Override
    public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {

        Map extras = mobPushNotifyMessage.getExtrasMap();

        // Both values are cast to String, and a missing key gives a null field in the extra.
        AimiExtra aimiExtra = new AimiExtra((String)extras.get("type"),(String)extras.get("uri"));

        // A live process gets in-app routing, and a cold start instead passes the extra through
        // the launch intent for the app to handle on startup.
        if(ToastUtils.isAppRunning(context, context.getPackageName())){
            openMainActivity(context, ActionRouter.resolveIntent(context, aimiExtra));
        }else {
            launchApp(context, aimiExtra);
        }

    }

    @Override
    public void onTagsCallback(Context context, String[] strings, int i, int i1) {

    }

    @Override
    public void onAliasCallback(Context context, String s, int i, int i1) {
        Log.i(TAG,String.format("onAliasCallback：%s %d %d",s,i,i1));
    }
}
