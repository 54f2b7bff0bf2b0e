package com.miralor.aimi.data.model;

/**
 * The text read from an identity card photo, or the reason it could not be read.
 */
public class OcrResult {

    private String errormsg;
    private ResultBean result;

    public String getErrormsg() {
        return errormsg;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * The name and number read from the card.
     */
    public static class ResultBean {

        private String realname;
        private String idno;

        public String getRealname() {
            return realname;
        }

        public String getIdno() {
            return idno;
        }
    }
}
