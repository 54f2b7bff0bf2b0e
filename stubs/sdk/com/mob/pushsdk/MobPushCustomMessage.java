// Stand-in for the MobTech MobPush SDK (not on Maven Central): a custom (pass-through) message.
// The app never reads one.
package com.mob.pushsdk;

public class MobPushCustomMessage {
}
