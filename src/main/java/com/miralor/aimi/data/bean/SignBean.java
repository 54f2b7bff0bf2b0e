package com.miralor.aimi.data.bean;

/**
 * Request body of sign-in, sign-up, password reset and phone change: by user name and password,
 * or by phone and SMS validation code. logindevice identifies the device signing in.
 */
public class SignBean {

    private String username;
    private String password;
    private String phone;
    private String validationCode;
    public String logindevice;

    public SignBean() {
    }

    public SignBean(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public SignBean(String username, String password, String validationCode) {
        this.username = username;
        this.password = password;
        this.validationCode = validationCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setValidationCode(String validationCode) {
        this.validationCode = validationCode;
    }
}
