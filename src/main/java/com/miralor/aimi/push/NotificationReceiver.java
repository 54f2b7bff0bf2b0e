/*
 * Receives JPush broadcasts by action string, and only the notification-opened action does any
 * work. That branch parses the JSON in "cn.jpush.android.EXTRA" into an AimiExtra. It then routes
 * the same way as MobPushReceiverImpl: if the app is running, it stacks the resolved target above
 * the profile's home screen, and if not, it cold-starts through the launcher intent. The other
 * matched actions have empty branches. Any exception is caught and dropped, so the receiver
 * returns without effect.
 */
package com.miralor.aimi.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.begin.splash.SplashActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.CompanyActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.ToastUtils;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * This per-instance Gson parses only the extra JSON in onReceive.
     */
    private final Gson gson = new Gson();

    private void launchApp(Context context,AimiExtra aimiExtra){
        // NEW_TASK is required to start an Activity from a receiver context; the extra rides along
        // under "jpush_action", which may be null.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        launchIntent.putExtra("jpush_action",aimiExtra);
        context.startActivity(launchIntent);
    }

    private void openMainActivity(Context ctx, Intent target) {
        // No stored profile means the user is treated as logged out, so the splash screen opens
        // and the target intent is ignored.
        Profile userInfo = UserPrefs.getProfile(ctx);
        if(userInfo ==null){
            ctx.startActivity(new Intent(ctx, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else{
            // Only "COMPANY" picks the company home screen; any other default type, including
            // null, falls to the community home screen.
            if("COMPANY".equals(userInfo.getDefaulttype())){
                Intent intent = new Intent(ctx, CompanyActivity.class);
                intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if(target == null){
                    ctx.startActivities(new Intent[]{intent});
                }else {
                    // Launching the pair as one stack keeps the home screen beneath the target, so
                    // Back from the target lands there.
                    ctx.startActivities(new Intent[]{intent, target});
                }
            }else{
                Intent intent = new Intent(ctx, CommunityActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if(target == null){
                    ctx.startActivities(new Intent[]{intent});
                }else {
                    ctx.startActivities(new Intent[]{intent, target});
                }
            }
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Parsing or startActivity failures are swallowed by the catch below, so a bad broadcast
        // opens nothing rather than crashing.
        try {
            Bundle bundle = intent.getExtras();
// 1 注册Id
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

                // 2 接收到推送下来的自定义消息
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            // 3 接收到推送下来的通知
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

            // 4 用户点击打开了通知
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                // The extra stays null when the intent has no bundle, and gson.fromJson also
                // yields null when the EXTRA string is absent.
                AimiExtra extra = null;
                if(bundle!=null){
                    // Malformed JSON throws here and reaches the outer catch, so nothing opens for
                    // that tap.
                    extra = gson.fromJson(bundle.getString("cn.jpush.android.EXTRA"), AimiExtra.class);
                }

                // A running process routes in-app, and otherwise the parsed extra is handed to the
                // launcher intent for startup handling.
                if(ToastUtils.isAppRunning(context, context.getPackageName())){
                    // Open the amini app
                    openMainActivity(context, ActionRouter.resolveIntent(context, extra));
                }else {
                    launchApp(context, extra);
                }

            // 5 用户收到到RICH PUSH CALLBACK
            }else if("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())){

            // 6 service连接状态变化的action
            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())){
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            }
        } catch (Exception e){

        }

    }

}
