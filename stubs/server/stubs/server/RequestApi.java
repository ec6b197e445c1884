// Stand-in backend, part of BackendServer: requests and chat, notifications, alerts and training.
// Requests are the driver's "requests", each of a "requestCategories" category handled by that
// category's operator ("requestOperators"); an accepted or resolved request has a chat room
// (nRoomId) whose "chatMessages" ChatServer serves and stores. "notifications" are per driver,
// "alerts" are occurrence counts per driver code and day, "trainingDocs" belong to
// "trainingCategories" and link to their pages on TrainingPages, a video's cDocVideoId being
// the path of its thumbnail there. Times are kept as offsets
// (minutesAgo, daysAgo) and made into real times when read.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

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

        // the driver's notifications, newest first, a page at a time
        server.secured("GET api/Notification/getallnotification", call -> {
            int driver = ownDriver(call, "nSenderId");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement element : server.data.getAsJsonArray("notifications")) {
                if (element.getAsJsonObject().get("nDriverId").getAsInt() == driver) mine.add(element.getAsJsonObject());
            }
            BackendServer.requireRows(mine.size(), "No notifications found");
            mine.sort((a, b) -> Integer.compare(a.get("minutesAgo").getAsInt(), b.get("minutesAgo").getAsInt()));
            JsonArray rows = new JsonArray();
            for (JsonObject note : page(mine, call)) {
                JsonObject row = note.deepCopy();
                row.remove("minutesAgo");
                row.addProperty("dtCreatedDate", format("yyyy-MM-dd HH:mm:ss", note.get("minutesAgo").getAsInt()));
                rows.add(row);
            }
            int size = Integer.parseInt(call.param("pageSize"));
            JsonObject result = new JsonObject();
            result.addProperty("itemscount", mine.size());
            result.addProperty("pagecount", size <= 0 ? 1 : (mine.size() + size - 1) / size);
            result.addProperty("pagenumber", Integer.parseInt(call.param("pageNumber")));
            result.addProperty("pagesize", size);
            result.add("data", rows);
            return result;
        });

        // one of the driver's notifications marked seen
        server.secured("PUT api/Notification/updateisseen", call -> {
            for (JsonElement element : server.data.getAsJsonArray("notifications")) {
                JsonObject note = element.getAsJsonObject();
                if (note.get("ndtlNotificationId").getAsString().equals(call.param("ndtlNotificationId"))
                        && call.session.driverId != null && note.get("nDriverId").getAsInt() == call.session.driverId) {
                    note.addProperty("isSeen", true);
                    return note.get("ndtlNotificationId");
                }
            }
            throw new BackendServer.Refused("No such notification");
        });

        // the driver's alerts between two days (yyyy-MM-dd, both included): each occurrence with its count
        server.secured("GET api/Driver/alert", call -> {
            JsonObject driver = call.session.driverId == null ? null : server.driver(call.session.driverId);
            if (driver == null || !driver.get("driverCode").getAsString().equals(call.param("driverCode"))) {
                throw new BackendServer.Refused("Not the logged-in driver");
            }
            int from = daysAgo(call.param("dtToDate"));
            int to = daysAgo(call.param("dtFromDate"));
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonElement element : server.data.getAsJsonArray("alerts")) {
                JsonObject alert = element.getAsJsonObject();
                int day = alert.get("daysAgo").getAsInt();
                if (alert.get("driverCode").getAsString().equals(call.param("driverCode")) && day >= from && day <= to) {
                    counts.merge(alert.get("occurrenceName").getAsString(), alert.get("count").getAsInt(), Integer::sum);
                }
            }
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, Integer> count : counts.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("occurrenceName", count.getKey());
                row.addProperty("occurrenceData", count.getValue());
                rows.add(row);
            }
            BackendServer.requireRows(rows.size(), "No alerts found");
            return rows;
        });

        // the training categories, named in the asked language, each of one type: video or pdf
        server.secured("GET api/Training/gettrainingcategory", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("trainingCategories")) {
                JsonObject category = element.getAsJsonObject().deepCopy();
                category.addProperty("cTrainingCategoryName", named(category.getAsJsonObject("cTrainingCategoryName"), call.param("nLanguageId")));
                rows.add(category);
            }
            return rows;
        });

        // a category's documents, newest first, each linking to its page; none is "no data" as the portal answers it
        TrainingPages pages = new TrainingPages(server);
        server.secured("GET api/Training/gettrainingdoc", call -> {
            List<JsonObject> docs = new ArrayList<>();
            for (JsonElement element : server.data.getAsJsonArray("trainingDocs")) {
                if (element.getAsJsonObject().get("nTrainingCategoryId").getAsString().equals(call.param("nTrainingCategoryId"))) docs.add(element.getAsJsonObject());
            }
            BackendServer.requireRows(docs.size(), "No training material found");
            docs.sort((a, b) -> Integer.compare(a.get("daysAgo").getAsInt(), b.get("daysAgo").getAsInt()));
            JsonArray rows = new JsonArray();
            for (JsonObject doc : page(docs, call)) {
                JsonObject row = doc.deepCopy();
                row.remove("daysAgo");
                row.addProperty("cDocURL", pages.link(doc));
                if (!doc.get("cDocVideoId").getAsString().isEmpty()) row.addProperty("cDocVideoId", pages.address(doc.get("cDocVideoId").getAsString()));
                row.addProperty("dtDate", format("yyyy-MM-dd HH:mm:ss", doc.get("daysAgo").getAsInt() * 24 * 60));
                rows.add(row);
            }
            JsonObject result = new JsonObject();
            result.addProperty("itemscount", docs.size());
            result.add("data", rows);
            return result;
        });

        // the categories a new request can take, named in the asked language
        server.secured("GET api/Training/getchatcategory", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("requestCategories")) {
                JsonObject category = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("nCategoryId", category.get("nCategoryId"));
                row.addProperty("cCategoryName", named(category.getAsJsonObject("cCategoryName"), call.param("nLanguageId")));
                rows.add(row);
            }
            return rows;
        });

        // the driver's requests, newest first, each with its operator and, once it has one, its chat room
        server.secured("GET api/Request/requestlist", call -> {
            int driver = ownDriver(call, "nSenderId");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement element : server.data.getAsJsonArray("requests")) {
                if (element.getAsJsonObject().get("nSenderId").getAsInt() == driver) mine.add(element.getAsJsonObject());
            }
            mine.sort((a, b) -> Integer.compare(a.get("minutesAgo").getAsInt(), b.get("minutesAgo").getAsInt()));
            JsonArray rows = new JsonArray();
            for (JsonObject request : page(mine, call)) {
                JsonObject operator = operatorOf(server, request);
                JsonObject row = new JsonObject();
                row.add("nRequestId", request.get("nRequestId"));
                row.add("nCategoryId", request.get("nCategoryId"));
                row.add("cOperatorName", operator.get("cOperatorName"));
                row.add("cStatus", request.get("cStatus"));
                row.addProperty("dtCreatedDate", format("yyyy-MM-dd HH:mm:ss", request.get("minutesAgo").getAsInt()));
                if (request.has("nRoomId")) row.add("chatDetails", room(server, request, operator));
                rows.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("data", rows);
            result.addProperty("totalCount", mine.size());
            return result;
        });

        // a new request of the driver, pending until an operator takes it
        server.secured("POST api/Request/createrequest", call -> {
            int driver = ownDriver(call, "nSenderId");
            JsonObject category = null;
            for (JsonElement element : server.data.getAsJsonArray("requestCategories")) {
                if (element.getAsJsonObject().get("nCategoryId").getAsString().equals(call.param("nCategoryId"))) category = element.getAsJsonObject();
            }
            if (category == null) throw new BackendServer.Refused("Please select a category");
            if (!"Pending".equalsIgnoreCase(call.param("cStatus"))) throw new BackendServer.Refused("A new request is pending");
            int id = 0;
            for (JsonElement element : server.data.getAsJsonArray("requests")) id = Math.max(id, element.getAsJsonObject().get("nRequestId").getAsInt());
            JsonObject request = new JsonObject();
            request.addProperty("nRequestId", id + 1);
            request.addProperty("nSenderId", driver);
            request.add("nCategoryId", category.get("nCategoryId"));
            request.addProperty("cStatus", "Pending");
            request.addProperty("minutesAgo", 0);
            server.data.getAsJsonArray("requests").add(request);
            JsonObject result = new JsonObject();
            result.addProperty("nRequestId", id + 1);
            return result;
        });

        // a pending request of the driver sent again (it comes back to the top) or cancelled
        server.secured("PUT api/Request/updaterequeststatus", call -> {
            JsonObject request = null;
            for (JsonElement element : server.data.getAsJsonArray("requests")) {
                JsonObject row = element.getAsJsonObject();
                if (row.get("nRequestId").getAsString().equals(call.param("nRequestId"))
                        && call.session.driverId != null && row.get("nSenderId").getAsInt() == call.session.driverId) request = row;
            }
            if (request == null) throw new BackendServer.Refused("No such request");
            if (!"Pending".equalsIgnoreCase(request.get("cStatus").getAsString())) throw new BackendServer.Refused("Only a pending request can be changed");
            String status = String.valueOf(call.param("cStatus"));
            if (status.equalsIgnoreCase("resend")) {
                request.addProperty("minutesAgo", 0);
            } else if (status.equalsIgnoreCase("cancelled")) {
                request.addProperty("cStatus", "cancelled");
            } else {
                throw new BackendServer.Refused("Unknown status: " + status);
            }
            JsonObject result = new JsonObject();
            result.add("nRequestId", request.get("nRequestId"));
            result.add("cStatus", request.get("cStatus"));
            return result;
        });
    }

    /** The logged-in driver, who must be the one the call names in this parameter. */
    static int ownDriver(BackendServer.Call call, String param) {
        if (call.session.driverId == null || !String.valueOf(call.session.driverId).equals(call.param(param))) {
            throw new BackendServer.Refused("Not the logged-in driver");
        }
        return call.session.driverId;
    }

    /** One page of the rows (pageNumber from 1, pageSize rows; a size of 0 is every row). */
    static <T> List<T> page(List<T> rows, BackendServer.Call call) {
        int size = call.param("pageSize") == null ? 0 : Integer.parseInt(call.param("pageSize"));
        int number = call.param("pageNumber") == null ? 0 : Integer.parseInt(call.param("pageNumber"));
        if (size <= 0) return rows;
        int from = Math.max(0, number - 1) * size;
        return rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
    }

    /** The text of the asked language ("1" English, "2" Arabic), English when it has none. */
    static String named(JsonObject texts, String language) {
        return (texts.has(String.valueOf(language)) ? texts.get(language) : texts.get("1")).getAsString();
    }

    /** The time minutesAgo minutes before now, in this pattern. */
    static String format(String pattern, int minutesAgo) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(System.currentTimeMillis() - minutesAgo * 60000L));
    }

    /** How many days before today this day (yyyy-MM-dd) is. */
    static int daysAgo(String day) {
        try {
            return (int) ChronoUnit.DAYS.between(LocalDate.parse(String.valueOf(day)), LocalDate.now());
        } catch (DateTimeParseException e) {
            throw new BackendServer.Refused("Invalid date: " + day);
        }
    }

    /** The request whose chat room this is, or null. */
    static JsonObject requestOfRoom(BackendServer server, String roomId) {
        for (JsonElement element : server.data.getAsJsonArray("requests")) {
            JsonObject request = element.getAsJsonObject();
            if (request.has("nRoomId") && request.get("nRoomId").getAsString().equals(roomId)) return request;
        }
        return null;
    }

    /** The operator who handles the request's category. */
    static JsonObject operatorOf(BackendServer server, JsonObject request) {
        int operatorId = 0;
        for (JsonElement element : server.data.getAsJsonArray("requestCategories")) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("nCategoryId").getAsInt() == request.get("nCategoryId").getAsInt()) operatorId = category.get("nOperatorId").getAsInt();
        }
        for (JsonElement element : server.data.getAsJsonArray("requestOperators")) {
            if (element.getAsJsonObject().get("nOperatorId").getAsInt() == operatorId) return element.getAsJsonObject();
        }
        throw new IllegalStateException("no operator for request " + request);
    }

    /** The messages of a room, oldest first. */
    static List<JsonObject> messages(BackendServer server, String roomId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("chatMessages")) {
            if (element.getAsJsonObject().get("nRoomId").getAsString().equals(roomId)) rows.add(element.getAsJsonObject());
        }
        return rows;
    }

    /**
     * The chat room of a request as the list shows it: the operator opened it (sender) with the
     * driver (recipient); the recipient of its last message and how many messages that one has
     * not read.
     */
    static JsonObject room(BackendServer server, JsonObject request, JsonObject operator) {
        JsonObject room = new JsonObject();
        room.add("nRoomId", request.get("nRoomId"));
        room.addProperty("nSenderId", operator.get("nOperatorId").getAsString());
        room.addProperty("nRecipientId", request.get("nSenderId").getAsString());
        room.add("cChatImage", operator.get("cImage"));
        List<JsonObject> messages = messages(server, request.get("nRoomId").getAsString());
        String lastRecipient = messages.isEmpty() ? "" : messages.get(messages.size() - 1).get("nRecipientId").getAsString();
        int unread = 0;
        for (JsonObject message : messages) {
            if (message.get("nRecipientId").getAsString().equals(lastRecipient) && !message.get("isRead").getAsBoolean()) unread++;
        }
        room.addProperty("nRecipientIdMessage", lastRecipient);
        room.addProperty("nTotalIsRead", unread);
        return room;
    }
}
