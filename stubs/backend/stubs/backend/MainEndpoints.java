// Stand-in for the app's REST backend: the endpoints of the main screens (home, club, feeds, messages, announcements, web pages, welfare, update, ads).
package stubs.backend;

final class MainEndpoints {
    private MainEndpoints() {
    }

    static void register(Backend backend) {
    }
}
