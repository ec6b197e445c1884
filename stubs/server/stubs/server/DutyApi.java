// Stand-in backend, part of BackendServer: duties, sign-on and sign-off, the walk-around check, the dashboard and the stops list.
package stubs.server;

final class DutyApi {
    private DutyApi() {
    }

    static void register(BackendServer server) {
    }
}
