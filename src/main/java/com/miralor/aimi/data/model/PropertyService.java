package com.miralor.aimi.data.model;

import java.util.List;

/**
 * One section of property services and the functions it offers.
 */
public class PropertyService {

    private String sectionname;
    private List<FuncsBean> funcs;

    public String getSectionname() {
        return sectionname;
    }

    public List<FuncsBean> getFuncs() {
        return funcs;
    }

    public void setFuncs(List<FuncsBean> funcs) {
        this.funcs = funcs;
    }

    /**
     * One function: its name, icons and where it leads (uritype, uri); auth says whether it needs a
     * certified resident.
     */
    public static class FuncsBean {

        private String funname;
        private String imgurl;
        private String homepageimgurl;
        private String uritype;
        private String uri;
        private boolean auth;

        public String getFunname() {
            return funname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getHomepageimgurl() {
            return homepageimgurl;
        }

        public String getUritype() {
            return uritype;
        }

        public String getUri() {
            return uri;
        }

        public boolean isAuth() {
            return auth;
        }
    }
}
