// Stand-in for the app's REST backend: the endpoints of the door locks (lock access, logs, cards, add and renew, visitors, family invites) and the sound-wave lock cloud.
package stubs.backend;

final class LockEndpoints {
    private LockEndpoints() {
    }

    static void register(Backend backend) {
    }
}
