// Stand-in for the MobTech MobSDK (com.mob.sdk:MobSDK, not on Maven Central): the callback type of
// MobSDK.submitPolicyGrantResult. The app passes null, so no member is needed.
package com.mob;

public abstract class OperationCallback {
}
