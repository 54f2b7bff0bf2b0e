/*
 * Builds a Umeng web-share object from a title, description, thumbnail URL and link, and fills in
 * defaults when the description or thumbnail is blank. The fields come from the constructor, the
 * setters, or getShareFromRichtext, which parses them out of HTML into this same instance and then
 * calls formatUMWeb. Parsing overwrites the fields in place, so a field keeps its earlier value
 * wherever the page has no matching meta tag.
 */
package com.miralor.aimi.data.model;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.miralor.aimi.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShareModel {

    private String title;
    private String desc;
    private String imgurl;
    private String link;

    public ShareModel() {

    }

    public ShareModel(String title, String desc, String imgurl, String link) {
        this.title = title;
        this.desc = desc;
        this.imgurl = imgurl;
        this.link = link;
    }

    public UMWeb formatUMWeb(Context context) {
        UMWeb umWeb = new UMWeb(link);
        umWeb.setTitle(title);
        // A null or empty description falls back to the share_description string resource. An
        // empty thumbnail URL gets a fixed image. Title and link are passed on as stored.
        umWeb.setDescription(TextUtils.isEmpty(desc) ? context.getString(R.string.share_description) : desc);
        umWeb.setThumb(new UMImage(context, TextUtils.isEmpty(imgurl) ? "https://cdn.example/aimi_app/%E5%88%86%E4%BA%AB%E9%BB%98%E8%AE%A4%E5%9B%BE%E6%A0%87.png" : imgurl));
        return umWeb;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns null if no title is found or if anything throws. Each pattern finds a meta tag that
     * has name before content in double quotes, and takes the shortest text up to the next `">`.
     * For example, content="Hi"> yields Hi. The `.` does not match line breaks.
     */
    public UMWeb getShareFromRichtext(Context context, String html) {
        try {
            Pattern pTitle = Pattern.compile("(?<=<meta name=\"aimi-share-title\" content=\").*?(?=\">)");
            Matcher c = pTitle.matcher(html);
            // The break keeps only the first match, so later duplicate tags are ignored.
            while (c.find()) {
                title = c.group();
                break;
            }
            // This checks the field, so a title left over from an earlier call or the constructor
            // also passes.
            if (TextUtils.isEmpty(title)) {
                return null;
            }
            Pattern pDesc = Pattern.compile("(?<=<meta name=\"aimi-share-description\" content=\").*?(?=\">)");
            Matcher cDesc = pDesc.matcher(html);
            while (cDesc.find()) {
                desc = cDesc.group();
                break;
            }
            // The fixed literal fills in here, so this path never reaches the resource fallback in
            // formatUMWeb.
            if (TextUtils.isEmpty(desc)) {
                desc = "爱米社区";
            }
            Pattern pIcon = Pattern.compile("(?<=<meta name=\"aimi-share-icon\" content=\").*?(?=\">)");
            Matcher cIcon = pIcon.matcher(html);
            while (cIcon.find()) {
                imgurl = cIcon.group();
                break;
            }
            Pattern pLink = Pattern.compile("(?<=<meta name=\"aimi-share-link\" content=\").*?(?=\">)");
            Matcher cLink = pLink.matcher(html);
            while (cLink.find()) {
                link = cLink.group();
                break;
            }
            return formatUMWeb(context);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
