// Stand-in backend, part of BackendServer: duties, sign-on and sign-off, the walk-around check, the dashboard and the stops list.
// Seed keys: "duties" (times as day and minute offsets from now; "activities" are the crew board,
// minutes from the duty's start), "dwacTemplate", "inspections" (what the app submits),
// "appVersions".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;

final class DutyApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DAY_IN = DateTimeFormatter.ofPattern("y-M-d");

    private DutyApi() {
    }

    static void register(BackendServer server) {
        // today's duty of the driver for the dashboard card
        server.secured("GET api/Driver/dashboarddutie", call -> {
            JsonArray found = duties(server, call, null);
            BackendServer.requireRows(found.size(), "No duty found");
            return found.get(0);
        });
        // the driver's duties within dateFrom..dateTo
        server.secured("GET api/Driver/duties", call -> {
            JsonArray found = duties(server, call, null);
            BackendServer.requireRows(found.size(), "No duty found");
            return found;
        });
        // one duty (cDutyCode) of the driver on the day, with its trips
        server.secured("GET api/Driver/dutydetails", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement duty : duties(server, call, call.required("cDutyCode", "cDutyCode is required"))) {
                JsonObject row = new JsonObject();
                row.add("duties", duty);
                row.add("dutyTripList", trips(server, duty.getAsJsonObject().get("dutyId").getAsString()));
                rows.add(row);
            }
            BackendServer.requireRows(rows.size(), "No duty found");
            return rows;
        });
        // the crew board: the duty's activities with the day's spread, work and driving minutes
        server.secured("GET api/Driver/CrewBoardV2", call -> {
            JsonArray items = new JsonArray();
            for (JsonElement duty : duties(server, call, call.required("cDutyCode", "cDutyCode is required"))) {
                items.addAll(activities(server, duty.getAsJsonObject().get("dutyId").getAsString()));
            }
            BackendServer.requireRows(items.size(), "No crew board found");
            JsonObject page = new JsonObject();
            page.add("items", items);
            page.addProperty("hasMore", false);
            page.addProperty("limit", items.size());
            page.addProperty("offset", 0);
            page.addProperty("count", items.size());
            return page;
        });
        // sign on (isSignOn 1: 0 -> 1) and sign off (isSignOn 0: 1 -> 2) of the driver's duty dutieId
        server.secured("POST api/Driver/dutiesignon", call -> {
            JsonObject duty = seedDuty(server, call.required("dutieId", "dutieId is required"));
            if (duty == null || call.session.driverId == null || duty.get("nDriverId").getAsInt() != call.session.driverId) {
                throw new BackendServer.Refused("No such duty for this driver");
            }
            String want = call.required("isSignOn", "isSignOn is required");
            int state = duty.get("isSignOn").getAsInt();
            if (want.equals("1") && state == 0) {
                duty.addProperty("isSignOn", 1);
            } else if (want.equals("0") && state == 1) {
                duty.addProperty("isSignOn", 2);
            } else {
                throw new BackendServer.Refused(state == 0 ? "Not signed on yet" : state == 1 ? "Already signed on" : "Duty already signed off");
            }
            duty.addProperty("signLatitude", call.param("cLatitude"));
            duty.addProperty("signLongitude", call.param("cLongitude"));
            return null;
        });
        // a forced update for the named app
        server.secured("GET api/Login/updateversion", call -> {
            JsonObject app = server.data.getAsJsonObject("appVersions").getAsJsonObject(call.required("cAppName", "cAppName is required"));
            if (app == null) throw new BackendServer.Refused("Unknown app");
            JsonObject result = new JsonObject();
            result.addProperty("isUpdate", app.get("forceUpdate").getAsBoolean() ? 1 : 0);
            return result;
        });
        // the active walk-around questions in order, their texts in both languages
        server.secured("GET api/Dwac/pretripinspection/template", call -> {
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement item : server.data.getAsJsonArray("dwacTemplate")) {
                if (item.getAsJsonObject().get("isActive").getAsBoolean()) rows.add(item.getAsJsonObject());
            }
            rows.sort(java.util.Comparator.comparingInt(row -> row.get("sortOrder").getAsInt()));
            JsonArray result = new JsonArray();
            rows.forEach(result::add);
            BackendServer.requireRows(result.size(), "No inspection questions found");
            return result;
        });
        // stores a submitted inspection of the driver's duty, one a duty a day
        server.secured("POST api/Dwac/pretripinspection/inspection", call -> {
            JsonElement command = call.body.get("pretripinspectionCommand");
            if (command == null || !command.isJsonObject()) throw new BackendServer.Refused("pretripinspectionCommand is required");
            JsonObject report = command.getAsJsonObject().deepCopy();
            JsonObject driver = call.session.driverId == null ? null : server.driver(call.session.driverId);
            if (driver == null || !report.has("driverCode") || !driver.get("driverCode").getAsString().equals(report.get("driverCode").getAsString())) {
                throw new BackendServer.Refused("Driver code does not match");
            }
            String dutyCode = report.has("dutyCode") ? report.get("dutyCode").getAsString() : "";
            String today = LocalDate.now().toString();
            boolean known = false;
            for (JsonElement duty : server.data.getAsJsonArray("duties")) {
                JsonObject row = duty.getAsJsonObject();
                known |= row.get("dutyCode").getAsString().equals(dutyCode) && row.get("nDriverId").getAsInt() == call.session.driverId
                        && day(row).toString().equals(today);
            }
            if (!known) throw new BackendServer.Refused("No duty " + dutyCode + " today");
            for (JsonElement done : server.data.getAsJsonArray("inspections")) {
                if (done.getAsJsonObject().get("dutyCode").getAsString().equals(dutyCode) && done.getAsJsonObject().get("date").getAsString().equals(today)) {
                    throw new BackendServer.Refused("Inspection already submitted today");
                }
            }
            if (!report.has("reportedItems") || report.getAsJsonArray("reportedItems").size() == 0) throw new BackendServer.Refused("No reported items");
            for (JsonElement item : report.getAsJsonArray("reportedItems")) {
                int id = item.getAsJsonObject().get("iid").getAsInt();
                boolean exists = false;
                for (JsonElement question : server.data.getAsJsonArray("dwacTemplate")) exists |= question.getAsJsonObject().get("preTripId").getAsInt() == id;
                if (!exists) throw new BackendServer.Refused("Unknown inspection item " + id);
            }
            report.addProperty("date", today);
            server.data.getAsJsonArray("inspections").add(report);
            return null;
        });
    }

    /** The logged-in driver's duties (of one duty code, when given) between dateFrom and dateTo, as the app reads them. */
    private static JsonArray duties(BackendServer server, BackendServer.Call call, String dutyCode) {
        JsonObject driver = call.session.driverId == null ? null : server.driver(call.session.driverId);
        if (driver == null || !driver.get("driverCode").getAsString().equalsIgnoreCase(call.required("driverCode", "driverCode is required"))) {
            throw new BackendServer.Refused("Driver code does not match");
        }
        LocalDate from = date(call.required("dateFrom", "dateFrom is required"));
        LocalDate to = date(call.required("dateTo", "dateTo is required"));
        JsonArray result = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("duties")) {
            JsonObject duty = element.getAsJsonObject();
            LocalDate day = day(duty);
            if (duty.get("nDriverId").getAsInt() != call.session.driverId || day.isBefore(from) || day.isAfter(to)) continue;
            if (dutyCode != null && !duty.get("dutyCode").getAsString().equals(dutyCode)) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[] {"dutyId", "dutyCode", "dutyStartLocation", "dutyGeometry", "tripImportCode", "routeId",
                    "assetsId", "parkingInfo", "redius", "isSignOn", "assetRegistrationNumber"}) {
                row.add(key, duty.get(key));
            }
            row.addProperty("dutyTripStartTime", at(duty, 0));
            row.addProperty("dutyTripEndTime", at(duty, duty.get("endMinutes").getAsInt() - duty.get("startMinutes").getAsInt()));
            row.addProperty("dutiesDate", day.toString());
            row.addProperty("serverTime", LocalDateTime.now().format(TIME));
            result.add(row);
        }
        return result;
    }

    private static JsonArray trips(BackendServer server, String dutyId) {
        JsonObject duty = seedDuty(server, dutyId);
        JsonArray trips = new JsonArray();
        int n = 0;
        for (JsonElement element : duty.getAsJsonArray("activities")) {
            JsonObject act = element.getAsJsonObject();
            if (!act.get("typologycode").getAsString().equals("Driving")) continue;
            JsonObject trip = new JsonObject();
            trip.addProperty("tripId", duty.get("tripImportCode").getAsString() + "-" + (++n));
            trip.add("routeId", duty.get("routeId"));
            trip.addProperty("dutyTripStartTime", at(duty, act.get("from").getAsInt()));
            trip.addProperty("dutyTripEndTime", at(duty, act.get("to").getAsInt()));
            trip.add("firstStopName", act.get("startlocation"));
            trip.add("lastStopName", act.get("endlocation"));
            trip.add("scheduledAssetId", duty.get("assetsId"));
            trips.add(trip);
        }
        return trips;
    }

    private static JsonArray activities(BackendServer server, String dutyId) {
        JsonObject duty = seedDuty(server, dutyId);
        int first = Integer.MAX_VALUE, last = Integer.MIN_VALUE, work = 0, driving = 0;
        for (JsonElement element : duty.getAsJsonArray("activities")) {
            JsonObject act = element.getAsJsonObject();
            int minutes = act.get("to").getAsInt() - act.get("from").getAsInt();
            first = Math.min(first, act.get("from").getAsInt());
            last = Math.max(last, act.get("to").getAsInt());
            if (!act.get("typologycode").getAsString().startsWith("Break")) work += minutes;
            if (act.get("typologycode").getAsString().equals("Driving")) driving += minutes;
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : duty.getAsJsonArray("activities")) {
            JsonObject act = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("data", duty.get("dutyCode"));
            item.addProperty("driverid", server.driver(duty.get("nDriverId").getAsInt()).get("driverCode").getAsString());
            item.add("driveractivity", act.get("typologydesc"));
            for (String key : new String[] {"typologydesc", "typologycode", "route", "startlocation", "endlocation"}) item.add(key, act.get(key));
            item.addProperty("starttime", at(duty, act.get("from").getAsInt()));
            item.addProperty("endtime", at(duty, act.get("to").getAsInt()));
            item.addProperty("spreadtime", last - first);
            item.addProperty("worktime", work);
            item.addProperty("drivingtime", driving);
            items.add(item);
        }
        return items;
    }

    private static JsonObject seedDuty(BackendServer server, String dutyId) {
        for (JsonElement duty : server.data.getAsJsonArray("duties")) {
            if (duty.getAsJsonObject().get("dutyId").getAsString().equals(dutyId)) return duty.getAsJsonObject();
        }
        return null;
    }

    /** The duty's day: today plus its day offset. */
    private static LocalDate day(JsonObject duty) {
        return LocalDate.now().plusDays(duty.get("dayOffset").getAsInt());
    }

    /** The time this many minutes after the duty's start (now, plus its day and minute offsets). */
    private static String at(JsonObject duty, int minutes) {
        return LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES).plusDays(duty.get("dayOffset").getAsInt())
                .plusMinutes(duty.get("startMinutes").getAsInt() + minutes).format(TIME);
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text, DAY_IN);
        } catch (DateTimeParseException e) {
            throw new BackendServer.Refused("Invalid date " + text);
        }
    }
}
