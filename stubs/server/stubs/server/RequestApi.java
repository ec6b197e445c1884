// Stand-in backend, part of BackendServer: requests and chat, notifications, alerts and training.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RequestApi {
    private RequestApi() {
    }

    static void register(BackendServer server) {
        // unseen notifications of the logged-in driver
        server.secured("GET api/Notification/getallbasecount", call -> {
            int unseen = 0;
            for (JsonElement note : server.data.getAsJsonArray("notifications")) {
                JsonObject row = note.getAsJsonObject();
                if (call.session.driverId != null && row.get("nDriverId").getAsInt() == call.session.driverId
                        && !row.get("isSeen").getAsBoolean()) {
                    unseen++;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("unseenNotification", unseen);
            return result;
        });
    }
}
