/*
 * Keeps the signed-in user's session in one private SharedPreferences file: the token as a plain
 * string, Profile and CommunityProfile as Gson JSON, and a boolean feedback flag. The save methods
 * write only after their own null or empty checks pass, and the getters read the values back. A
 * getter returns null or false when nothing was stored, because Gson turns a null string into a
 * null object. Every write takes a fresh editor and commits it synchronously.
 */
package com.miralor.aimi.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.miralor.aimi.LockApplication;
import com.miralor.aimi.data.model.CommunityProfile;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.event.LoginEvent;

/***
 * Profile in SharePreences
 */
public class UserPrefs {
    /**
     * All four keys share the "lock_user_info" file, so clearAll also resets the feedback flag along
     * with the login data.
     */
    private static String TOKEN_KEY = "token";
    private static final String COMMUNITY_KEY = "Community_info";
    private static String USER_KEY = "user_info";
    private static String FEEDBACK_KEY = "feedback";
    private static Gson gson = new Gson();

    public static void clearAll(Context ctx) {
        getEditor(ctx).clear().commit();
    }

    private static SharedPreferences.Editor getEditor(Context ctx) {
        return getPrefs(ctx).edit();
    }

    public static CommunityProfile getCommunityProfile(Context ctx ) {
        String date = getPrefs(ctx).getString(COMMUNITY_KEY, null);
        // With no stored JSON this returns null. The push receivers treat a null Profile from
        // getProfile as "not logged in".
        return gson.fromJson(date, CommunityProfile.class);

    }

    public static Profile getProfile(Context ctx) {
        String userPrefs = getPrefs(ctx).getString(USER_KEY, null);
        return gson.fromJson(userPrefs, Profile.class);
    }

    public static String getToken(Context ctx) {
        return getPrefs(ctx).getString(TOKEN_KEY, null);
    }

    public static boolean getFeedbackFlag(Context ctx){
        return getPrefs(ctx).getBoolean(FEEDBACK_KEY, false);
    }

    private static SharedPreferences getPrefs(Context ctx) {
        // Mode 0 is Context.MODE_PRIVATE. Every accessor goes through this one file name, so every
        // key lives in the same store.
        return ctx.getSharedPreferences("lock_user_info", 0);
    }

    public static void setFeedbackFlag(Context ctx, Boolean flag){
        getEditor(ctx).putBoolean(FEEDBACK_KEY, flag).commit();
    }

    public static void saveLogin(Context ctx, LoginEvent model) {

        // Only the profile and the token are required here; unlike saveSignModel, a null community
        // profile is still written, and it reads back as null.
        if(model != null && model.getProfile() != null && !TextUtils.isEmpty(model.getToken())) {
            // Each put uses its own editor and commit, so the three values are written one after
            // another rather than as one batch.
            getEditor(ctx).putString(USER_KEY, gson.toJson(model.getProfile())).commit();
            getEditor(ctx).putString(TOKEN_KEY, model.getToken()).commit();
            getEditor(ctx).putString(COMMUNITY_KEY,gson.toJson(model.getCommunityProfile())).commit();
        }
    }

    public static void saveProfile(Context ctx, Profile userInfo) {
        if(userInfo == null){
            // A null profile is reported to Umeng analytics, and the stored profile is left
            // unchanged rather than cleared.
            MobclickAgent.reportError(LockApplication.getInstance(),"userInfo为null");
            return;
        }
        getEditor(ctx).putString(USER_KEY, gson.toJson(userInfo)).commit();
    }

    public static void saveSignModel(Context ctx, SignModel model){

        // All three parts must be present, so a sign result without a community profile stores
        // nothing at all.
        if(model != null && model.getCommunityProfile() != null
                && model.getProfile() != null
                && !TextUtils.isEmpty(model.getToken())){
            getEditor(ctx).putString(USER_KEY, gson.toJson(model.getProfile())).commit();
            getEditor(ctx).putString(TOKEN_KEY, model.getToken()).commit();
            getEditor(ctx).putString(COMMUNITY_KEY,gson.toJson(model.getCommunityProfile())).commit();
        }
    }

    public static void saveToken(Context ctx, String token) {
        // The token is stored as given, with no emptiness check like the one in the login paths.
        getEditor(ctx).putString(TOKEN_KEY, token).commit();
    }

}
