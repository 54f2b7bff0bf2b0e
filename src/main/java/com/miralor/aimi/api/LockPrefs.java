/*
 * Keeps small per-device settings and flags in the private SharedPreferences file lock_sp, through
 * static getter and setter pairs that share one key per setting. Each getter supplies its own
 * default for a key never written, so on a fresh install isFirstInit reads true and
 * getLeftOfflineTimes reads 3. Setters either commit, which writes synchronously and blocks the
 * caller, or apply, which updates memory at once and writes to disk in the background.
 */
package com.miralor.aimi.api;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.miralor.aimi.data.model.Ad;

public class LockPrefs {

    /**
     * Shared by setUnlockAd and getUnlockAd to turn the Ad to and from the JSON string kept under
     * unlock_ad.
     */
    private static Gson gson = new Gson();

    public static void markFirstInitDone(Context context) {
        // Writes false, so isFirstInit flips from its default true to false; no method in this
        // class sets it back.
        editor(context).putBoolean("isFirstInit", false).commit();
    }

    public static boolean isFirstInit(Context context) {
        return prefs(context).getBoolean("isFirstInit", true);
    }

    public static void setUuid(Context context, String uuid) {
        editor(context).putString("UUID", uuid).apply();
    }

    public static String getUuid(Context context) {
        // Returns null until setUuid has stored a value.
        return prefs(context).getString("UUID", null);
    }

    public static void markCertInit(Context context) {
        editor(context).putBoolean("init_cert", true).apply();
    }

    public static boolean isCertInit(Context context) {
        return prefs(context).getBoolean("init_cert", false);
    }


    public static void markGuideNeeded(Context context) {
        // Writes the same key as setNeedGuide, so this equals setNeedGuide(context, true).
        editor(context).putBoolean("need_guide", true).commit();
    }

    @VisibleForTesting
    public static void setNeedGuide(Context context, boolean needGuide) {
        editor(context).putBoolean("need_guide", needGuide).commit();
    }

    public static boolean isNeedGuide(Context context) {
        return prefs(context).getBoolean("need_guide", false);
    }


    public static void setShakeStrength(Context context,int shakeStrength){
        editor(context).putInt("shakeStrength",shakeStrength)
                .commit();
    }

    public static int getShakeStrength(Context context){
        // Returns -1 when no value has been stored; getVolumValue uses the same default.
        return prefs(context).getInt("shakeStrength", -1);
    }

    public static void setVolumValue(Context context,int volumValue){
        editor(context).putInt("volumValue",volumValue)
                .commit();
    }

    public static int getVolumValue(Context context){
        return prefs(context).getInt("volumValue", -1);
    }

    public static void setTryDownFrequency(Context context,int frequency) {
        editor(context).putInt("try_down_frequency", frequency).apply();
    }

    public static int getTryDownFrequency(Context context) {
        return prefs(context).getInt("try_down_frequency", 0);
    }

    public static void resetFaceDetectFirst(Context context){
        // Writes false, so isFaceDetectFirst reads true only until this first runs.
        editor(context).putBoolean("is_first_face_detect",false).apply();
    }

    public static boolean isFaceDetectFirst(Context context){
        return prefs(context).getBoolean("is_first_face_detect", true);
    }

    public static void setTryUseEarphone(Context context,boolean tryUse){
        editor(context).putBoolean("try_use_earphone",tryUse).apply();
    }

    public static boolean isTryUseEarphone(Context context){
        return prefs(context).getBoolean("try_use_earphone",false);
    }

    public static boolean isAgreedPrivacy(Context context) {
        return prefs(context).getBoolean("agreedPrivacy", false);
    }

    public static void setAgreedPrivacy(Context context, boolean agreed) {
        editor(context).putBoolean("agreedPrivacy", agreed).apply();
    }

    public static int getLeftOfflineTimes(Context context) {
        // Defaults to 3, the same value that resetLeftOfflineTimes writes; setLeftOfflineTimes
        // stores any int unchecked, so 0 or a negative count is kept as given.
        return prefs(context).getInt("left_offline_times", 3);
    }

    public static void setLeftOfflineTimes(Context context, int left) {
        editor(context).putInt("left_offline_times", left).apply();
    }

    public static void resetLeftOfflineTimes(Context context) {
        editor(context).putInt("left_offline_times", 3).apply();
    }

    public static boolean isFaceDetectIntroShown(Context context){
        // Reads true until markFaceDetectIntroShown writes false, so a true result means the intro
        // has not yet been marked as shown.
        return prefs(context).getBoolean("isShowFaceDetectIntro", true);
    }

    public static void markFaceDetectIntroShown(Context context){
        editor(context).putBoolean("isShowFaceDetectIntro",false).commit();
    }
    
    public static boolean shouldShowNewFunction(Context context){
        // Reads the isShownNotify key with a default of true; setNotifyShown writes that key, so
        // setNotifyShown(context, false) makes this return false.
        return prefs(context).getBoolean("isShownNotify",true);
    }

    public static void setNotifyShown(Context context,boolean isShownNotify){
        editor(context).putBoolean("isShownNotify",isShownNotify).commit();
    }

    public static boolean isVisitor(Context context){
        return prefs(context).getBoolean("isVisitor",false);
    }

    public static void markVisitor(Context context){
        editor(context).putBoolean("isVisitor",true).commit();
    }

    public static void setIgnoreVersionCode(Context context, int ignoreVersionCode) {
        editor(context).putInt("ignore_version_code", ignoreVersionCode).apply();
    }

    public static int getIgnoreVersionCode(Context context) {
        return prefs(context).getInt("ignore_version_code", 0);
    }

    public static void setUnlockAd(Context context, Ad ad) {
        editor(context).putString("unlock_ad", gson.toJson(ad)).apply();
    }

    public static Ad getUnlockAd(Context context) {
        String s = prefs(context).getString("unlock_ad", "");
        // Malformed JSON under unlock_ad makes Gson throw JsonSyntaxException here instead of
        // returning an Ad.
        Ad ad = gson.fromJson(s, Ad.class);
        return ad;
    }

    public static void clearUnlockAd(Context context) {
        editor(context).remove("unlock_ad").apply();
    }

    private static SharedPreferences.Editor editor(Context context) {
        // Creates a fresh Editor on each call, so each setter writes only its own key.
        return prefs(context).edit();
    }

    private static SharedPreferences prefs(Context context) {
        // Every accessor goes through this one file name in MODE_PRIVATE, so all the keys above
        // live together and only this app can read them.
        return context.getSharedPreferences("lock_sp", Context.MODE_PRIVATE);
    }

}
