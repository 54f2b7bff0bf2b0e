// Stand-in for the app's REST backend: the endpoints of property services (reports, golden-key repair, feedback, votes, invoices, parcels, services, activities).
package stubs.backend;

final class PropertyEndpoints {
    private PropertyEndpoints() {
    }

    static void register(Backend backend) {
    }
}
