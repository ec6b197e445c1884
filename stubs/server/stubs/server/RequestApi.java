// Stand-in backend, part of BackendServer: requests and chat, notifications, alerts and training.
package stubs.server;

final class RequestApi {
    private RequestApi() {
    }

    static void register(BackendServer server) {
    }
}
