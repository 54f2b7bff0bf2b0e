/*
 * Holds the sixteen string values of an account-creation request, covering customer identity,
 * certificate details, address, tax and work flags, an account number, VerifyNo, OpenBrc and three
 * image strings. The constructor sets every field, only the two ID image fields can be changed
 * later, and the class declares no getters.
 */
package com.miralor.aimi.data.model.params;

public class BHCreateAccountParam {



    /**
     * All sixteen parameters are Strings assigned by position, so the compiler cannot catch
     * swapped arguments such as certVisaDate and certLostDate; callers must pass them in exactly
     * this order.
     */
    public BHCreateAccountParam(String eleCustomerName, String mobilePhone,
                                String certType, String certNo, String eleSex,
                                String certVisaDate, String certLostDate, String eleAddress,
                                String taxFlag, String workType, String acctNo, String verifyNo,
                                String openBrc, String imgBase, String idImgFront, String idImgBack) {
        EleCustomerName = eleCustomerName;
        MobilePhone = mobilePhone;
        CertType = certType;
        CertNo = certNo;
        EleSex = eleSex;
        CertVisaDate = certVisaDate;
        CertLostDate = certLostDate;
        EleAddress = eleAddress;
        TaxFlag = taxFlag;
        WorkType = workType;
        AcctNo = acctNo;
        VerifyNo = verifyNo;
        OpenBrc = openBrc;
        ImgBase = imgBase;
        IdImgFront = idImgFront;
        IdImgBack = idImgBack;
    }

    /**
     * 姓名
     */
    private String EleCustomerName;

    /**
     * 手机号
     */
    private String MobilePhone;

    /**
     * 证件类型
     */
    private String CertType;

    /**
     * 证件号码
     */
    private String CertNo;

    /**
     * 性别
     */
    private String EleSex;

    /**
     * 证起始日
     */
    private String CertVisaDate;

    /**
     * 证件到期日
     */
    private String CertLostDate;

    /**居住详细地址
     */
    private String EleAddress;

    /**
     * 是否纳税居民
     */
    private String TaxFlag;

    /**
     * 职业信息
     */
    private String WorkType;

    /**
     * 银行账号
     */
    private String AcctNo;

    private String VerifyNo;

    /**
     * brc 信息
     */
    private String OpenBrc;

    private String ImgBase;
    private String IdImgFront;

    /**
     * This setter and setIdImgFront are the only ways to change a field once the object exists.
     */
    public void setIdImgBack(String idImgBack) {
        IdImgBack = idImgBack;
    }

    public void setIdImgFront(String idImgFront) {
        IdImgFront = idImgFront;
    }

    private String IdImgBack;

}
