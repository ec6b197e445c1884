// Stand-in backend, part of BackendServer: routes, trips, stops, the bus's live position, route geometry, directions, search and saved routes.
package stubs.server;

final class RouteApi {
    private RouteApi() {
    }

    static void register(BackendServer server) {
    }
}
