// Stand-in for the MobTech SecVerify SDK (not on Maven Central): the carrier's answer to a
// one-key login, which the app's server exchanges for a sign-in.
package com.mob.secverify.datatype;

public class VerifyResult {

  private final String token;
  private final String opToken;
  private final String operator;

  public VerifyResult(String token, String opToken, String operator) {
    this.token = token;
    this.opToken = opToken;
    this.operator = operator;
  }

  public String getToken() {
    return token;
  }

  public String getOpToken() {
    return opToken;
  }

  public String getOperator() {
    return operator;
  }
}
