/*
 * Opens a WeChat mini program through the WeChat open SDK. A lazily created singleton builds a
 * launch request from the mini program's original id and an optional page path, then sends it.
 */
package com.miralor.aimi.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 用于启动微信小程序
 */
public class WxMiniProgramLauncher {
    private static WxMiniProgramLauncher instance;

    private WxMiniProgramLauncher() {
    }

    /**
     * Created on the first call and reused afterwards. The instance holds no state, so every
     * launch call is independent.
     */
    public static WxMiniProgramLauncher getInstance() {
        if (instance == null) {
            instance = new WxMiniProgramLauncher();
        }
        return instance;
    }

    public void launchMiniProgram(Context context, String userName, String path) {
        // A new IWXAPI is created for the given app id on every launch. The request is only sent;
        // no result is read here.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");

        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = userName;  // 填小程序原始id
        // A null path leaves the field unset, so the home page opens. The type is always the
        // release build.
        if (path != null) {
            launchMiniProgramReq.path = path;            ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        }
        launchMiniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(launchMiniProgramReq);
    }
}
