// Stand-in for the app's REST backend: the endpoints of certification, face enrolment, profile and account security.
package stubs.backend;

final class CertEndpoints {
    private CertEndpoints() {
    }

    static void register(Backend backend) {
    }
}
