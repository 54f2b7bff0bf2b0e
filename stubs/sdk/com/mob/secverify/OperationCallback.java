// Stand-in for the MobTech SecVerify SDK (not on Maven Central): the outcome of preVerify.
package com.mob.secverify;

import com.mob.secverify.exception.VerifyException;

public abstract class OperationCallback {

  public abstract void onComplete(Object data);

  public abstract void onFailure(VerifyException e);
}
