// Stand-in for the app's REST backend: the endpoints of payments, bank services and coupons.
package stubs.backend;

final class PaymentEndpoints {
    private PaymentEndpoints() {
    }

    static void register(Backend backend) {
    }
}
