/*
 * Turns server-supplied navigation descriptors into screens to open: an AimiExtra's type and
 * action, or an AimiFeed's detail type. Some cases run a side effect instead of navigating, such
 * as a toast, a dial prompt, a share board or a mini-program launch. resolveIntent builds the
 * Intent but leaves starting it to the caller, and returns null whenever there is nothing to
 * start, either because input is missing or because it already acted itself; openFeedDetail
 * instead starts its activity directly. Both read the stored Profile and CommunityProfile from
 * UserPrefs to fill URL placeholders or choose a repair screen. The remaining helpers cover
 * toasts, sign-out after a cert failure, and MD5 hex digests.
 */
package com.miralor.aimi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.CommunityProfile;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.data.model.ShareModel;
import com.miralor.aimi.event.ErrorEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.ui.announce.AnnounceActivity;
import com.miralor.aimi.ui.bank.BankToHomeActivity;
import com.miralor.aimi.ui.bank.grid.BankGridActivity;
import com.miralor.aimi.ui.bank.list.BankListActivity;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.common.tab.TabActivity;
import com.miralor.aimi.ui.coupon.CouponActivity;
import com.miralor.aimi.ui.coupon.MyCouponListActivity;
import com.miralor.aimi.ui.coupon.pick.GetCouponActivity;
import com.miralor.aimi.ui.facedetect.FaceDetectActivity;
import com.miralor.aimi.ui.feed.comment.CommentActivity;
import com.miralor.aimi.ui.feed.images.FeedImagesActivity;
import com.miralor.aimi.ui.feed.richtext.FeedRichTextActivity;
import com.miralor.aimi.ui.invite.family.InviteFamilyActivity;
import com.miralor.aimi.ui.lock.list.LockListActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.payment.property.PropertyPayPageActivity;
import com.miralor.aimi.ui.property.activity.ActivityListActivity;
import com.miralor.aimi.ui.property.express.ExpressListActivity;
import com.miralor.aimi.ui.property.feedback.FeedbackActivity;
import com.miralor.aimi.ui.property.goldenkeyrepair.GoldenKeyRepairActivity;
import com.miralor.aimi.ui.property.list.PropertyListActivity;
import com.miralor.aimi.ui.property.report.list.ReportListActivity;
import com.miralor.aimi.ui.property.report.report.ReportActivity;
import com.miralor.aimi.ui.property.vote.VoteInfoActivity;
import com.miralor.aimi.ui.property.vote.VoteListActivity;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;
import com.miralor.aimi.ui.web.WebViewActivity;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Holds no state and every member is static, so any screen with a Context can call it.
 */
public class ActionRouter {
    /**
     * Resolves the string resource here so callers can pass a resource id; the text then goes
     * through showToast to ToastUtils.
     */
    public static void showToastRes(Context context, @StringRes int messageRes) {
        ActionRouter.showToast(context, context.getString(messageRes));
    }

    public static void showToast(Context context, String message) {
        ToastUtils.show(context, message);
    }

    /**
     * Dispatches first on type, then, for APP, on action; each branch picks a target activity and
     * its extras. Callers must handle null. It comes back for an empty type or action, an unknown
     * type, a URL type with no stored profile, HOME_REPAIRE with no community profile,
     * FEED_COMMENT or FEEDBACK without an id, an unknown APP action, and the branches that act on
     * their own: ATTENDANCE, CONTACT_PROPERTY, ALERT, WECHAT and MINI_PROGRAM.
     */
    public static Intent resolveIntent(Context context, AimiExtra aimiExtra) {
        Intent intent = null;
        String type = aimiExtra.getType();
        // A type may carry '&'-separated arguments after its name, and only the first segment is
        // matched, so "WECHAT&9&u&n" dispatches as "WECHAT". The WECHAT branch re-reads the full
        // string from aimiExtra to get those arguments.
        if (!TextUtils.isEmpty(type) && type.contains("&")) {
            type = type.split("&")[0];
        }
        String action = aimiExtra.getAction();
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(action)) {
            return null;
        }
        if ("URL".equals(type)) {
            Profile profile = UserPrefs.getProfile(context);
            if (profile == null) {
                return null;
            } else {
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url_type", "URL");
                // Fills the {communityid} and {bindid} placeholders from the stored profile; for
                // example "page?c={communityid}&b={bindid}" with community id 12 and bind id 7
                // becomes "page?c=12&b=7". This substitution is why URL, unlike the other web
                // types, returns null when no profile is stored.
                String url = action.replaceAll("\\{communityid\\}", profile.getDefaultCommunityid()).replaceAll("\\{bindid\\}", profile.getDefaultbindid());
                intent.putExtra("target_url", url);
            }
        }
        else if ("BROWSER".equals(type)) {
            // Uses an implicit ACTION_VIEW Intent with no component, so the system chooses an
            // outside app to open the link.
            Uri uri = Uri.parse(action);
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
        }
        else if ("CURL".equals(type)) {
            // CURL, AIMI_H5 and RICHTEXT all open WebViewActivity with the action passed through
            // unchanged; only the url_type extra tells them apart.
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url_type", "CURL");
            intent.putExtra("target_url", action);
        }
        else if ("PINHUI".equals(type)) {
            intent = new Intent(context, PinHuiActivity.class);
            intent.putExtra("url_type", "PINHUI");
            intent.putExtra("target_url", action);
            // PINHUI also forwards the three ref fields from the extra.
            intent.putExtra("refid", aimiExtra.getRefId());
            intent.putExtra("refname", aimiExtra.getRefName());
            intent.putExtra("reftype", aimiExtra.getRefType());
        }
        else if ("AIMI_H5".equals(type)) {
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url_type", "AIMI_H5");
            intent.putExtra("target_url", action);
        }
        else if ("RICHTEXT".equals(type)) {
            intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url_type", "RICHTEXT");
            intent.putExtra("target_url", action);
        }
        else if ("APP".equals(type)) {
            if ("CCB_EBANK".equals(action)) {
                intent = new Intent(context, BankListActivity.class);
            }
            else if ("MY_FACE".equals(action)) {
                intent = new Intent(context, FaceDetectActivity.class);
            }
            else if ("HOME_REPAIRE".equals(action)) {
                CommunityProfile communityProfile = UserPrefs.getCommunityProfile(context);
                if (communityProfile == null) {
                    return null;
                }
                else {
                    // Only a repair mode of exactly "Y" opens GoldenKeyRepairActivity; any other
                    // value, including a null mode, opens the REPAIR tab.
                    if ("Y".equals(communityProfile.getRepairMode())) {
                        intent = new Intent(context, GoldenKeyRepairActivity.class);
                    } else {
                        intent = new Intent(context, TabActivity.class);
                        intent.putExtra(TabActivity.EXTRA_TAB_TYPE, "REPAIR");
                    }
                }
            }
            else if ("PROPERTY_FEE".equals(action)) {
                intent = new Intent(context, PropertyPayPageActivity.class);
            }
            else if ("FIN_HOME_SERVICE".equals(action)) {
                intent = new Intent(context, BankToHomeActivity.class);
            }
            else if ("AD_ZONE".equals(action)) {
                intent = new Intent(context, BankGridActivity.class);
                // AD_ZONE reuses the extra's id as post_data and its name as the screen title.
                intent.putExtra("post_data", aimiExtra.getId());
                intent.putExtra("title_name", aimiExtra.getName());
            }
            else if ("ATTENDANCE".equals(action)) {
                // ATTENDANCE does not navigate; it posts an ErrorEvent on the bus and returns
                // null.
                RxBus.getInstance().post(new ErrorEvent());
                return null;
            }
            else if ("COUPON".equals(action)) {
                intent = new Intent(context, GetCouponActivity.class);
                intent.putExtra("ID", aimiExtra.getId());
            }
            else if ("COUPON_LIST".equals(action)) {
                intent = new Intent(context, CouponActivity.class);
            }
            else if ("MY_COUPON".equals(action)) {
                intent = new Intent(context, MyCouponListActivity.class);
            }
            else if ("COMPLAINT".equals(action)) {
                // COMPLAINT, SUGGEST and PRAISE share ReportActivity and differ only in the type
                // code: C, P or PR.
                intent = new Intent(context, ReportActivity.class);
                intent.putExtra(ReportActivity.EXTRA_TYPE, "C");
            }
            else if ("SUGGEST".equals(action)) {
                intent = new Intent(context, ReportActivity.class);
                intent.putExtra(ReportActivity.EXTRA_TYPE, "P");
            }
            else if ("PRAISE".equals(action)) {
                intent = new Intent(context, ReportActivity.class);
                intent.putExtra(ReportActivity.EXTRA_TYPE, "PR");
            }
            else if ("INVITE".equals(action)) {
                intent = new Intent(context, InviteFamilyActivity.class);
            }
            else if ("ALL_SERVICES".equals(action)) {
                intent = new Intent(context, PropertyListActivity.class);
            }
            else if ("EXPRESS".equals(action)) {
                intent = new Intent(context, ExpressListActivity.class);
            }
            else if ("REPORT_ISSUE".equals(action)) {
                intent = new Intent(context, TabActivity.class);
                intent.putExtra(TabActivity.EXTRA_TAB_TYPE, "REPORT");
            }
            else if ("MY_ACCESS".equals(action)) {//我的门禁卡
                intent = new Intent(context, LockListActivity.class);
            }
            else if ("MY_AUTH".equals(action)) {
                intent = new Intent(context, CertListActivity.class);
            }
            else if ("CONTACT_PROPERTY".equals(action)) {
                // The dial flow runs right away, showing a toast, the dialer or a number picker,
                // so there is no Intent to return.
                dialCommunityContact(context);
                return null;
            }
            else if ("VISITOR".equals(action)) {
                intent = new Intent(context, TabActivity.class);
                intent.putExtra(TabActivity.EXTRA_TAB_TYPE, "VISITOR");
            }
            else if ("MY_REPAIRE".equals(action)) {
                intent = new Intent(context, ReportListActivity.class);
                // The list screen reads the same EXTRA_TYPE key as ReportActivity. "R" selects
                // repairs, while "C-P-PR" joins the three report codes with dashes to list them
                // together.
                intent.putExtra(ReportActivity.EXTRA_TYPE, "R");
            }
            else if ("MY_REPORT_ISSUE".equals(action)) {
                intent = new Intent(context, ReportListActivity.class);
                intent.putExtra(ReportActivity.EXTRA_TYPE, "C-P-PR");
            }
            else if ("FEED".equals(action)) {
                intent = new Intent(context, CommunityActivity.class);
                intent.putExtra("show_position", 2);
            }
            else if ("FEED_COMMENT".equals(action)) {
                String feedid = aimiExtra.getId();
                // FEED_COMMENT and FEEDBACK need an id to open a specific item; with an empty id
                // the method returns null rather than open an empty screen.
                if (TextUtils.isEmpty(feedid)) {
                    return null;
                }
                intent = new Intent(context, CommentActivity.class);
                intent.putExtra("AIMI_FEED_ID", feedid);
            }
            else if ("FEEDBACK".equals(action)) {
                String feedbackid = aimiExtra.getId();
                if (TextUtils.isEmpty(feedbackid)) {
                    return null;
                }
                intent = new Intent(context, FeedbackActivity.class);
                intent.putExtra("feedback_id", feedbackid);
            }
            else if ("ANNOUNCEMENT".equals(action)) {
                intent = new Intent(context, AnnounceActivity.class);
            }
            else if ("ACTIVITY".equals(action)) {
                intent = new Intent(context, ActivityListActivity.class);
            }
            else if ("VOTE".equals(action)) {
                String voteid = aimiExtra.getId();
                // VOTE opens one vote when an id is present and falls back to the full vote list
                // when the id is empty.
                if (!TextUtils.isEmpty(voteid)) {
                    intent = new Intent(context, VoteInfoActivity.class);
                    intent.putExtra("VOTE_ID", voteid);
                } else {
                    intent = new Intent(context, VoteListActivity.class);
                }
            }
            else {
                // An APP action this build does not know shows the unsupported-version toast and
                // yields null.
                showToastRes(context, R.string.version_not_support);
                return null;
            }
        }
        else if ("ALERT".equals(type)) {
            // ALERT only shows the action text as a toast. intent stays null, so the method still
            // returns null at the end.
            showToast(context, action);
        }
        else if ("WECHAT".equals(type)) {
            // Requires an Activity because it shows a dialog here and shareToWechat casts the
            // context to Activity.
            if (!(context instanceof Activity)) {
                return null;
            }
            // Expects exactly four '&' parts: the name, then id, url and name for the share. For
            // "WECHAT&9&u&n", extra[1] is "9", extra[2] is "u" and extra[3] is "n"; any other
            // count returns null without a dialog.
            String[] extra = aimiExtra.getType().split("&");
            if (extra.length != 4) {
                return null;
            }
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("请您分享至微信后，打开分享链接使用此功能")
                    .setPositiveButton("分享至微信", (dialog, which) -> {
                        // The action string is used as the share description.
                        shareToWechat(context, extra[1], extra[2], extra[3], aimiExtra.getAction());
                    })
                    .setNegativeButton("取消", null)
                    .create().show();
            // The dialog stays up after this returns null; sharing starts only if the user taps
            // the positive button, and the negative button just closes it.
            return null;
        }
        else if ("MINI_PROGRAM".equals(type)) {
            // The mini-program path comes from the extra's id and is URL-decoded, so
            // "pages%2Fhome" becomes "pages/home". If decoding throws, the raw path is kept. A
            // null id is passed on as null, and the action is passed as the launcher's first
            // argument.
            String path = aimiExtra.getId();
            if (path != null) {
                try {
                    path = URLDecoder.decode(path, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            WxMiniProgramLauncher.getInstance().launchMiniProgram(context, action, path);
            return null;
        }
        return intent;
    }

    /**
     * Only the cert_fail message sends the user to code sign-in and posts SignedOutEvent. Every other
     * message resource is ignored.
     */
    public static void handleCertFailure(Context context, @StringRes int res) {
        if (res == R.string.cert_fail) {
            context.startActivity(new Intent(context, SignInWithCodeActivity.class));
            RxBus.getInstance().post(new SignedOutEvent());
        }
    }

    /**
     * Unlike resolveIntent, this starts the activity itself and returns nothing; a null context or
     * feed is ignored.
     */
    public static void openFeedDetail(Context context, AimiFeed aimiFeed) {
        if (context == null || aimiFeed == null) {
            return;
        }

        Log.i("feedDetail", String.valueOf(aimiFeed.getDetailtype()));
        if ("T".equals(aimiFeed.getDetailtype())) {
            // T and P pass the whole feed object under AIMI_FEED, so the target screens work from
            // it.
            Intent intent = new Intent(context, FeedRichTextActivity.class);
            intent.putExtra("AIMI_FEED", aimiFeed);
            context.startActivity(intent);
        }
        else if ("P".equals(aimiFeed.getDetailtype())) {
            Intent intent = new Intent(context, FeedImagesActivity.class);
            intent.putExtra("AIMI_FEED", aimiFeed);
            context.startActivity(intent);
        }
        else if ("PH".equals(aimiFeed.getDetailtype())) {
            // PH opens the PINHUI screen only when an external link exists, and does nothing
            // otherwise. The feed uuid goes in both as exlink_id and as refid.
            if (!TextUtils.isEmpty(aimiFeed.getExlink())) {
                Intent intent = new Intent(context, PinHuiActivity.class);
                intent.putExtra("url_type", "PINHUI");
                intent.putExtra("target_url", aimiFeed.getExlink());
                intent.putExtra("exlink_id", aimiFeed.getUuid());
                intent.putExtra("refid", aimiFeed.getUuid());
                intent.putExtra("refname", aimiFeed.getTitle());
                intent.putExtra("reftype", "爱米社区APP社区活动");
                context.startActivity(intent);
            }
        }
        else if (!TextUtils.isEmpty(aimiFeed.getExlink())) {
            String action = aimiFeed.getExlink();
             Profile profile = UserPrefs.getProfile(context);
             Intent intent = new Intent(context, WebViewActivity.class);
             intent.putExtra("url_type", "URL");
             intent.putExtra("exlink_id", aimiFeed.getUuid());
             if (profile != null) {
                String url = action.replaceAll("\\{communityid\\}", profile.getDefaultCommunityid()).replaceAll("\\{bindid\\}", profile.getDefaultbindid());
                intent.putExtra("target_url", url);
             } else {
                intent.putExtra("target_url", action);
             }
             context.startActivity(intent);
        }
    }

    /**
     * Picks how to call the community office based on how many numbers the stored community
     * profile holds.
     */
    private static void dialCommunityContact(Context context) {
        CommunityProfile communityProfile = UserPrefs.getCommunityProfile(context);
        if (communityProfile == null) {
            showToastRes(context, R.string.no_contact_no);
            return;
        }

        List<String> contactNoList = communityProfile.getContactnos();
        // The array is built up front so the dialog's click listener can index it by the tapped
        // position.
        final String[] contactNos = contactNoList.toArray(new String[contactNoList.size()]);
        // Zero numbers shows a toast, one opens the dialer directly, and two or more show a list
        // to choose from first.
        if (contactNoList.size() == 0) {
            showToastRes(context, R.string.no_contact_no);
        }
        else if (contactNoList.size() == 1) {
            // ACTION_DIAL only pre-fills the dialer and places no call. Any exception from
            // starting it, such as no app handling the intent, becomes a toast.
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + contactNos[0]));
                context.startActivity(intent);
            } catch (Exception e) {
                showToastRes(context, R.string.take_phone_error);
            }
        }
        else {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.connect_community)
                    .setItems(contactNos, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // which is the tapped row, which matches the index in contactNos
                                // because the list was built from that array.
                                intent.setData(Uri.parse("tel:" + contactNos[which]));
                                context.startActivity(intent);
                            } catch (Exception e) {
                                showToastRes(context, R.string.take_phone_error);
                            }
                        }
                    }).show();
        }
    }

    /**
     * Returns the digest as lowercase hex, 32 characters for the 16 MD5 bytes. Null or empty
     * input, and a missing algorithm, both return "".
     */
    public static String md5Hex(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() with no argument encodes with the platform default charset, so the digest
            // depends on that charset for non-ASCII text.
            byte[] md5Bytes = md5.digest(str.getBytes());
            String sTemp = "";
            for (byte b : md5Bytes) {
                // Masking with 0xff turns a signed byte into 0 to 255 before hex conversion; the
                // byte -1 becomes 255, which is "ff".
                int b1 = b & 0xff;
                String s = Integer.toHexString(b1);
                // Pads single-digit values so each byte gives two characters; 10 gives "a", which
                // becomes "0a".
                if (s.length() == 1) sTemp = sTemp + "0";
                sTemp = sTemp + s;
            }
            return sTemp;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    static void shareToWechat(Context context, String id, String url, String name, String des) {
        // The web media is built once and captured by the click callback below, so every platform
        // shares the same content.
        UMWeb web = new ShareModel(id, url, name, des).formatUMWeb(context);

        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleVisibility(false);
        config.setIndicatorVisibility(false);
        config.setCancelButtonText(context.getString(R.string.cancel));
        // The board lists only the WEIXIN and WEIXIN_CIRCLE platforms. Tapping one starts a second
        // ShareAction aimed at that platform, and that action performs the share.
        new ShareAction((Activity) context)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        new ShareAction((Activity) context)
                                .setPlatform(share_media)
                                .withMedia(web)
                                .share();
                    }
                }).open(config);
    }
}
