// Stand-in backend, part of BackendServer: routes, trips, stops, the bus's live position, route geometry, directions, search and saved routes.
// On the "stops", "routes" and "savedRoutes" of seed.json. A trip starts "startsInMinutes" after
// the data was loaded (reset) and calls at one stop every "minutesPerStop"; its bus's position
// follows the clock along the route's stops. The directions feed answers in the Google Directions
// shape (no envelope) at maps/api/directions/json on the same host.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RouteApi {
    private static final long MINUTE = 60000L;
    private static final String DAY = "yyyy-MM-dd";
    private static JsonObject loadedData;
    private static long loadedAt;

    private RouteApi() {
    }

    static void register(BackendServer server) {
        // today's routes, ten a page, filtered by route (its name holding the text, or its number)
        // or by a stop it calls at (its name holding the text, or its code); the driver's saved
        // ones marked
        server.secured("GET api/Route/routetimetable", call -> {
            day(call.param("dtTripDate"));
            String route = text(call.param("cSearchRoute"));
            String stop = text(call.param("cSearchStop"));
            int user = number(call.param("nPassengerId"), 0);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement element : server.data.getAsJsonArray("routes")) {
                JsonObject r = element.getAsJsonObject();
                if (!route.isEmpty() && !matches(r.get("routeName"), route, false) && !matches(r.get("routeCode"), route, true)) continue;
                if (!stop.isEmpty() && !callsAt(server, r, stop)) continue;
                JsonArray stops = r.getAsJsonArray("stops");
                JsonObject row = new JsonObject();
                row.add("routeId", r.get("routeId"));
                row.add("routeCode", r.get("routeCode"));
                row.add("routeName", r.get("routeName"));
                row.add("startPointName", stop(server, stops.get(0).getAsInt()).get("stopName"));
                row.add("endPointName", stop(server, stops.get(stops.size() - 1).getAsInt()).get("stopName"));
                JsonObject saved = saved(server, user, r.get("routeId").getAsInt());
                row.addProperty("isRouteAdd", saved == null ? 0 : 1);
                row.addProperty("nSavedRoutesId", saved == null ? 0 : saved.get("nSavedRoutesId").getAsInt());
                rows.add(row);
            }
            BackendServer.requireRows(rows.size(), "No routes found");
            return page(rows, call);
        });

        // the trips of a route on a date, paged
        server.secured("GET api/Stop/busonroute", call -> {
            String date = day(call.param("dtTripDate"));
            JsonObject r = route(server, call.param("nrouteId"));
            JsonArray stops = r.getAsJsonArray("stops");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement element : r.getAsJsonArray("trips")) {
                JsonObject trip = element.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("tripId", trip.get("tripId"));
                row.add("busNumber", trip.get("busNumber"));
                row.addProperty("numberOfStops", stops.size());
                row.addProperty("startTime", time(date, at(server, trip, 0), "HH:mm"));
                row.addProperty("endTime", time(date, at(server, trip, stops.size() - 1), "HH:mm"));
                row.add("startPointName", stop(server, stops.get(0).getAsInt()).get("stopName"));
                row.add("endPointName", stop(server, stops.get(stops.size() - 1).getAsInt()).get("stopName"));
                JsonObject first = stop(server, stops.get(0).getAsInt());
                JsonObject last = stop(server, stops.get(stops.size() - 1).getAsInt());
                row.addProperty("startLatitude", first.get("latitude").getAsString());
                row.addProperty("startLongitude", first.get("longitude").getAsString());
                row.addProperty("endLatitude", last.get("latitude").getAsString());
                row.addProperty("endLongitude", last.get("longitude").getAsString());
                rows.add(row);
            }
            BackendServer.requireRows(rows.size(), "No trips found");
            return page(rows, call);
        });

        // the route's line, "LINESTRING (lng lat, ...)" through its stops
        server.secured("GET api/Route/getgeometry", call -> {
            JsonObject r = route(server, call.param("nId"));
            StringBuilder line = new StringBuilder("LINESTRING (");
            for (JsonElement id : r.getAsJsonArray("stops")) {
                JsonObject s = stop(server, id.getAsInt());
                if (line.charAt(line.length() - 1) != '(') line.append(", ");
                line.append(s.get("longitude").getAsString()).append(' ').append(s.get("latitude").getAsString());
            }
            JsonObject geometry = new JsonObject();
            geometry.addProperty("geometry", line.append(')').toString());
            JsonArray result = new JsonArray();
            result.add(geometry);
            return result;
        });

        // the route's stops in order, with the times of its first trip today
        server.secured("GET api/Trip/stoponroutes", call -> {
            JsonObject r = route(server, call.param("nRouteId"));
            JsonObject trip = r.getAsJsonArray("trips").get(0).getAsJsonObject();
            String today = new SimpleDateFormat(DAY, Locale.ENGLISH).format(new Date());
            JsonArray data = new JsonArray();
            JsonArray stops = r.getAsJsonArray("stops");
            for (int i = 0; i < stops.size(); i++) {
                JsonObject s = stop(server, stops.get(i).getAsInt());
                JsonObject row = new JsonObject();
                row.add("stopCode", s.get("stopCode"));
                row.add("stopName", s.get("stopName"));
                row.addProperty("stopType", "Stop");
                row.addProperty("sequenceNumber", i + 1);
                row.add("routeCode", r.get("routeCode"));
                row.addProperty("latitude", s.get("latitude").getAsString());
                row.addProperty("longitude", s.get("longitude").getAsString());
                row.addProperty("arrivalTime", time(today, at(server, trip, i), "yyyy-MM-dd'T'HH:mm:ss"));
                row.addProperty("departureTime", time(today, at(server, trip, i), "yyyy-MM-dd'T'HH:mm:ss"));
                data.add(row);
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            result.addProperty("itemscount", data.size());
            return result;
        });

        // where the bus (or, with no asset given, the route's running trip) is now
        server.secured("GET api/Trip/realtime", call -> {
            JsonObject r = route(server, call.param("nRouteId"));
            JsonObject trip = busTrip(server, r, text(call.param("nAssetId")));
            JsonArray stops = r.getAsJsonArray("stops");
            double elapsed = (now(server) - at(server, trip, 0)) / (double) MINUTE / trip.get("minutesPerStop").getAsInt();
            int passed = (int) Math.max(0, Math.min(stops.size() - 1, Math.floor(elapsed)));
            double part = Math.max(0, Math.min(1, elapsed - passed));
            JsonObject from = stop(server, stops.get(passed).getAsInt());
            JsonObject to = stop(server, stops.get(Math.min(passed + 1, stops.size() - 1)).getAsInt());
            String today = new SimpleDateFormat(DAY, Locale.ENGLISH).format(new Date());
            JsonObject status = new JsonObject();
            status.addProperty("registrationNumber", trip.get("busNumber").getAsString());
            status.addProperty("internalNumber", trip.get("assetId").getAsString());
            status.addProperty("routeId", r.get("routeId").getAsInt());
            status.addProperty("routeName", r.get("routeName").getAsString());
            status.add("tripId", trip.get("tripId"));
            status.addProperty("lastUpdateTime", time(today, now(server), "yyyy-MM-dd'T'HH:mm:ss"));
            double lat = lerp(from, to, "latitude", part);
            double lng = lerp(from, to, "longitude", part);
            status.addProperty("latitude", lat);
            status.addProperty("longitude", lng);
            status.addProperty("latitudeSnapped", lat);
            status.addProperty("longitudeSnapped", lng);
            JsonArray onTrip = new JsonArray();
            for (int i = 0; i < stops.size(); i++) {
                JsonObject s = stop(server, stops.get(i).getAsInt());
                JsonObject row = new JsonObject();
                row.add("tripId", trip.get("tripId"));
                row.add("stopId", s.get("stopId"));
                row.add("stopCode", s.get("stopCode"));
                row.add("stopName", s.get("stopName"));
                row.addProperty("squenceNumber", i + 1);
                row.addProperty("stopGeometry", "POINT (" + s.get("longitude").getAsString() + " " + s.get("latitude").getAsString() + ")");
                String scheduled = time(today, at(server, trip, i), "yyyy-MM-dd'T'HH:mm:ss");
                row.addProperty("scheduledArrivalTime", scheduled);
                row.addProperty("scheduledDepartureTime", scheduled);
                row.addProperty(i <= passed && elapsed >= 0 ? "actualArrivalTime" : "estimatedArrivalTime", scheduled);
                row.addProperty(i <= passed && elapsed >= 0 ? "actualDepartureTime" : "estimatedDepartureTime", scheduled);
                row.addProperty("isPastThisStop", i <= passed && elapsed >= 0);
                row.addProperty("assetId", trip.get("assetId").getAsString());
                onTrip.add(row);
                if (i == passed) status.add("previousStopOnTrip", row);
            }
            status.add("stopsOnTrip", onTrip);
            return status;
        });

        // routes whose name (cType "name") or number (cType "code") holds the text
        server.secured("GET api/Route/searchroutename", call -> {
            String text = text(call.param("cSearchRoute"));
            boolean byCode = "code".equals(call.param("cType"));
            if (text.isEmpty()) throw new BackendServer.Refused("Enter a route to search");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement element : server.data.getAsJsonArray("routes")) {
                JsonObject r = element.getAsJsonObject();
                if (!matches(byCode ? r.get("routeCode") : r.get("routeName"), text, false)) continue;
                JsonObject row = new JsonObject();
                row.add("routeId", r.get("routeId"));
                row.add("routeCode", r.get("routeCode"));
                row.add("route", r.get("routeName"));
                rows.add(row);
            }
            return page(rows, call);
        });

        // stops whose name (cType "name") or code (cType "code") holds the text
        server.secured("GET api/Stop/searchstopname", call -> {
            String text = text(call.param("cSearchStop"));
            boolean byCode = "code".equals(call.param("cType"));
            if (text.isEmpty()) throw new BackendServer.Refused("Enter a stop to search");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement element : server.data.getAsJsonArray("stops")) {
                JsonObject s = element.getAsJsonObject();
                if (!matches(byCode ? s.get("stopCode") : s.get("stopName"), text, false)) continue;
                JsonObject row = new JsonObject();
                row.add("stopName", s.get("stopName"));
                row.add("stopCode", s.get("stopCode"));
                row.add("stationCode", s.get("stopCode"));
                row.addProperty("stopType", "Stop");
                row.add("stopShortName", s.get("stopName"));
                row.addProperty("latitude", s.get("latitude").getAsString());
                row.addProperty("longitude", s.get("longitude").getAsString());
                rows.add(row);
            }
            return page(rows, call);
        });

        // saves a route for the logged-in driver
        server.secured("POST api/SavedRoutes/insertsavedroutes", call -> {
            int user = driver(call);
            JsonObject r = route(server, call.param("nRouteId"));
            if (saved(server, user, r.get("routeId").getAsInt()) != null) throw new BackendServer.Refused("Route is already saved");
            JsonArray all = server.data.getAsJsonArray("savedRoutes");
            int id = 1;
            for (JsonElement s : all) id = Math.max(id, s.getAsJsonObject().get("nSavedRoutesId").getAsInt() + 1);
            JsonObject saved = new JsonObject();
            saved.addProperty("nSavedRoutesId", id);
            saved.addProperty("nAppUserId", user);
            saved.add("routeId", r.get("routeId"));
            all.add(saved);
            JsonObject result = new JsonObject();
            result.addProperty("nSavedRoutesId", id);
            return result;
        });

        // removes one of the logged-in driver's saved routes
        server.secured("PUT api/SavedRoutes/deletesavedroutes", call -> {
            int user = driver(call);
            int id = number(call.param("nSavedRoutesId"), -1);
            JsonArray all = server.data.getAsJsonArray("savedRoutes");
            for (int i = 0; i < all.size(); i++) {
                JsonObject s = all.get(i).getAsJsonObject();
                if (s.get("nSavedRoutesId").getAsInt() == id && s.get("nAppUserId").getAsInt() == user) {
                    all.remove(i);
                    return s;
                }
            }
            throw new BackendServer.Refused("Saved route not found");
        });

        directions(server);
    }

    /**
     * The Google Directions reply between origin and destination ("lat,lng"): one route whose
     * overview polyline goes north-south first, then east-west. It has no envelope.
     */
    private static void directions(BackendServer server) {
        server.raw("GET maps/api/directions/json", call -> {
            JsonObject reply = new JsonObject();
            JsonArray routes = new JsonArray();
            // geocoded_waypoints stays empty even on OK; the Google service lists one entry for
            // the origin and one for the destination, each with its geocoder status.
            reply.add("geocoded_waypoints", new JsonArray());
            // The Google service also takes an address, place name or place ID as origin or
            // destination; this stub takes only "lat,lng" and answers INVALID_REQUEST for anything
            // else.
            double[] from = point(call.param("origin"));
            double[] to = point(call.param("destination"));
            // Any non-empty key is accepted here; the Google service also answers REQUEST_DENIED
            // for a key that is invalid or not enabled for the Directions API.
            if (call.param("key") == null || call.param("key").isEmpty()) {
                reply.addProperty("status", "REQUEST_DENIED");
                reply.addProperty("error_message", "You must use an API key to authenticate each request.");
            } else if (from == null || to == null) {
                reply.addProperty("status", "INVALID_REQUEST");
                reply.addProperty("error_message", "Invalid request. Missing the 'origin' or 'destination' parameter.");
            } else {
                JsonObject route = new JsonObject();
                JsonObject line = new JsonObject();
                // The line is an L of three points that runs north-south along the origin's
                // longitude, then east-west along the destination's latitude; origin 10,20 and
                // destination 11,21 give 10,20 then 11,20 then 11,21. The Google service instead
                // follows the road network.
                line.addProperty("points", encode(new double[][] {from, {to[0], from[1]}, to}));
                route.add("overview_polyline", line);
                // A fixed summary for every reply, whatever the points; the Google service
                // describes the roads of the chosen route.
                route.addProperty("summary", "Parking access road");
                route.add("legs", new JsonArray());
                route.add("warnings", new JsonArray());
                route.add("waypoint_order", new JsonArray());
                routes.add(route);
                reply.addProperty("status", "OK");
            }
            reply.add("routes", routes);
            return reply;
        });
    }

    private static double[] point(String text) {
        try {
            String[] parts = text.split(",");
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Google's encoded polyline format, five decimals. */
    static String encode(double[][] points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encode(long value, StringBuilder out) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    private static int driver(BackendServer.Call call) {
        if (call.session.driverId == null) throw new BackendServer.HttpError(401, "No driver is logged in");
        return call.session.driverId;
    }

    /** The trip of this bus on the route: the one running now, else the next, else the last. */
    private static JsonObject busTrip(BackendServer server, JsonObject route, String asset) {
        int last = route.getAsJsonArray("stops").size() - 1;
        long now = now(server);
        JsonObject running = null;
        JsonObject next = null;
        JsonObject done = null;
        for (JsonElement element : route.getAsJsonArray("trips")) {
            JsonObject trip = element.getAsJsonObject();
            if (!asset.isEmpty() && !asset.equals(trip.get("assetId").getAsString())) continue;
            if (at(server, trip, 0) <= now && now <= at(server, trip, last)) running = trip;
            else if (at(server, trip, 0) > now && (next == null || at(server, trip, 0) < at(server, next, 0))) next = trip;
            else if (at(server, trip, last) < now && (done == null || at(server, trip, last) > at(server, done, last))) done = trip;
        }
        JsonObject trip = running != null ? running : next != null ? next : done;
        if (trip == null) throw new BackendServer.Refused("No live position for this bus");
        return trip;
    }

    private static double lerp(JsonObject from, JsonObject to, String key, double part) {
        double a = from.get(key).getAsDouble();
        return Math.round((a + (to.get(key).getAsDouble() - a) * part) * 1e6) / 1e6;
    }

    /** The time the trip calls at its stop of this index, in epoch milliseconds. */
    private static long at(BackendServer server, JsonObject trip, int index) {
        now(server);
        return loadedAt + (trip.get("startsInMinutes").getAsLong() + (long) index * trip.get("minutesPerStop").getAsInt()) * MINUTE;
    }

    /** Now; the seed's offsets count from when the data was loaded. */
    private static long now(BackendServer server) {
        if (server.data != loadedData) {
            loadedData = server.data;
            loadedAt = System.currentTimeMillis();
        }
        return System.currentTimeMillis();
    }

    /** The clock time of the given moment, put on the given day. */
    private static String time(String day, long at, String pattern) {
        String clock = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date(at));
        try {
            Date moment = new SimpleDateFormat(DAY + " HH:mm:ss", Locale.ENGLISH).parse(day + " " + clock);
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(moment);
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String day(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DAY, Locale.ENGLISH);
            format.setLenient(false);
            return format.format(format.parse(date));
        } catch (java.text.ParseException | NullPointerException e) {
            throw new BackendServer.Refused("Invalid trip date");
        }
    }

    private static JsonObject route(BackendServer server, String id) {
        int wanted = number(id, -1);
        for (JsonElement element : server.data.getAsJsonArray("routes")) {
            if (element.getAsJsonObject().get("routeId").getAsInt() == wanted) return element.getAsJsonObject();
        }
        throw new BackendServer.Refused("Route not found");
    }

    private static JsonObject stop(BackendServer server, int id) {
        for (JsonElement element : server.data.getAsJsonArray("stops")) {
            if (element.getAsJsonObject().get("stopId").getAsInt() == id) return element.getAsJsonObject();
        }
        throw new IllegalStateException("seed: no stop " + id);
    }

    private static JsonObject saved(BackendServer server, int user, int routeId) {
        for (JsonElement element : server.data.getAsJsonArray("savedRoutes")) {
            JsonObject s = element.getAsJsonObject();
            if (s.get("nAppUserId").getAsInt() == user && s.get("routeId").getAsInt() == routeId) return s;
        }
        return null;
    }

    private static boolean callsAt(BackendServer server, JsonObject route, String text) {
        for (JsonElement id : route.getAsJsonArray("stops")) {
            JsonObject s = stop(server, id.getAsInt());
            if (matches(s.get("stopName"), text, false) || matches(s.get("stopCode"), text, true)) return true;
        }
        return false;
    }

    private static boolean matches(JsonElement value, String text, boolean exact) {
        String v = value.getAsString().toLowerCase(Locale.ENGLISH);
        String t = text.toLowerCase(Locale.ENGLISH);
        return exact ? v.equals(t) : v.contains(t);
    }

    /** One page of rows (pageSize, pageNumber from 1) with the page counters. */
    private static JsonObject page(List<JsonElement> rows, BackendServer.Call call) {
        int size = number(call.param("pageSize"), 10);
        int number = number(call.param("pageNumber"), 1);
        if (size < 1 || number < 1) throw new BackendServer.Refused("Invalid page");
        JsonArray data = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(rows.size(), number * size); i++) data.add(rows.get(i));
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("pagesize", size);
        result.addProperty("pagenumber", number);
        result.addProperty("itemscount", rows.size());
        result.addProperty("pagecount", (rows.size() + size - 1) / size);
        return result;
    }

    private static String text(String value) {
        return value == null ? "" : value.trim();
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
