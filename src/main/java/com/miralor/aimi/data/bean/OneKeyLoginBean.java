/*
 * Holds the four strings sent for a one-key login: the login device, a token, an operation token
 * and the operator code. Each has a plain getter and setter and stays null until set.
 */
package com.miralor.aimi.data.bean;

public class OneKeyLoginBean {

    /**
     * logindevice : xxx
     * token : xxx
     * opToken : xxx
     * operator : CU
     */

    private String logindevice;
    private String token;
    private String opToken;
    private String operator;

    public String getLogindevice() {
        return logindevice;
    }

    public String getOpToken() {
        return opToken;
    }

    public String getOperator() {
        return operator;
    }

    public String getToken() {
        return token;
    }

    public void setLogindevice(String logindevice) {
        this.logindevice = logindevice;
    }

    public void setOpToken(String opToken) {
        this.opToken = opToken;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
