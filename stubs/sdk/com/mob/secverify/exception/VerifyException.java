// Stand-in for the MobTech SecVerify SDK (not on Maven Central): why a verification failed.
package com.mob.secverify.exception;

public class VerifyException extends Exception {

  public VerifyException(String message) {
    super(message);
  }
}
