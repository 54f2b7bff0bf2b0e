/*
 * Builds fixed lists of code and label pairs and pulls one value out of a URL query string. Each
 * list method creates a new ArrayList on every call, so a caller may change its list without
 * affecting other callers.
 */
package com.miralor.aimi.utils;

import com.miralor.aimi.data.model.CommonCode;

import java.util.ArrayList;
import java.util.List;

public class CommonCodeUtils {

    public static List<CommonCode> buildRelationCodes(boolean hasSelf) {
        List<CommonCode> relationCodes = new ArrayList<>();

        // The ME entry is optional and, when present, always comes first; the other five keep the
        // same order.
        if (hasSelf) relationCodes.add(new CommonCode("ME", "本人"));
        relationCodes.add(new CommonCode("PA", "父母"));
        relationCodes.add(new CommonCode("CP", "配偶"));
        relationCodes.add(new CommonCode("CH", "子女"));
        relationCodes.add(new CommonCode("FR", "亲友"));
        relationCodes.add(new CommonCode("OT", "其他"));

        return relationCodes;
    }

    public static List<CommonCode> buildCoreRelationCodes() {
        List<CommonCode> relationCodes = new ArrayList<>();

        relationCodes.add(new CommonCode("PA", "父母"));
        relationCodes.add(new CommonCode("CP", "配偶"));
        relationCodes.add(new CommonCode("CH", "子女"));

        return relationCodes;
    }

    /**
     * Takes everything after the first '?', or the whole URL when there is none because indexOf
     * gives -1. It splits that on '&' and returns the first part containing param, with "param="
     * removed, or an empty string when no part matches; "a?x=1&y=2" with "y" gives "2".
     */
    public static String extractQueryParam(String url, String param) {
        String queryStr = url.substring(url.indexOf("?") + 1);

        for (String s : queryStr.split("&")) {
            if (s.contains(param)) {
                return s.replace(param + "=", "");
            }
        }
        return "";
    }
}
