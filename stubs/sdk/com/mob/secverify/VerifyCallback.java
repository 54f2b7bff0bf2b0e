// Stand-in for the MobTech SecVerify SDK (not on Maven Central): the outcome of verify.
package com.mob.secverify;

import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;

public abstract class VerifyCallback {

  public abstract void onComplete(VerifyResult data);

  public abstract void onFailure(VerifyException e);

  public abstract void onUserCanceled();

  public abstract void onOtherLogin();
}
