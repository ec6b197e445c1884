// Stand-in backend, part of BackendServer: the driver's account (login, sign-up, passwords,
// profile and its photo, logout) and the app's error reports, on the "drivers", "passengers",
// "passwords", "passwordResets", "uploads" and "apiErrors" of seed.json.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer server) {
        // duty code + the last four digits of the driver's mobile number, or the password the
        // driver has set since
        server.secured("GET api/Login/logindom", call -> {
            JsonObject driver = server.driverByCode(call.param("cUserName"));
            String digits = call.param("cPassword");
            if (driver == null || digits == null || !passwordMatches(server, driver, digits)) {
                throw new BackendServer.Refused("Invalid duty code or password");
            }
            call.session.driverId = driver.get("nAppUserId").getAsInt();
            return driver;
        });

        // a new passenger account, logged in on this device token at once
        server.secured("POST api/Passengers/register", call -> {
            String email = call.required("cEmail", "Email is required");
            call.required("cFirstName", "First name is required");
            call.required("cPassword", "Password is required");
            if (byEmail(server, email) != null) throw new BackendServer.Refused("This email is already registered");
            int id = 100 + server.data.getAsJsonArray("passengers").size() + 1;
            JsonObject user = new JsonObject();
            user.addProperty("nAppUserId", id);
            user.addProperty("id", id);
            user.addProperty("firstName", call.param("cFirstName"));
            user.addProperty("lastName", call.param("cLastName"));
            user.addProperty("cEmailid", email);
            user.addProperty("cContactNumber", "");
            user.addProperty("cAddress", "");
            user.addProperty("cImage", "");
            user.addProperty("cType", call.param("cRoleType"));
            user.addProperty("nLanguageId", call.param("nLanguageId"));
            user.addProperty("nUserId", 1);
            server.data.getAsJsonArray("passengers").add(user);
            server.data.getAsJsonObject("passwords").addProperty(String.valueOf(id), call.param("cPassword"));
            call.session.driverId = id;
            return user;
        });

        // a reset link mailed to a registered address (the stand-in keeps the address)
        server.secured("GET api/Passengers/forgotpassword", call -> {
            String email = call.required("cEmail", "Email is required");
            if (byEmail(server, email) == null) throw new BackendServer.Refused("No account with this email");
            server.data.getAsJsonArray("passwordResets").add(email);
            call.message = "A link to reset your password has been sent to " + email;
            return null;
        });

        server.secured("PUT api/Passengers/changepassword", call -> {
            JsonObject account = own(server, call, "nPassengerId");
            if (!passwordMatches(server, account, String.valueOf(call.param("cOldPassword")))) {
                throw new BackendServer.Refused("Old password is incorrect");
            }
            String next = call.required("cNewPassword", "New password is required");
            server.data.getAsJsonObject("passwords").addProperty(account.get("nAppUserId").getAsString(), next);
            call.message = "Your password has been changed";
            return null;
        });

        server.secured("PUT api/Login/logout", call -> {
            own(server, call, "nId");
            server.sessions.values().remove(call.session);
            return null;
        });

        server.secured("GET api/Driver/driverdetail", call -> {
            JsonObject driver = account(server, call.param("nId"));
            if (driver == null) throw new BackendServer.HttpError(404, "Driver not found");
            JsonObject profile = new JsonObject();
            profile.add("cFirstName", driver.get("firstName"));
            profile.add("cLastName", driver.get("lastName"));
            for (String key : new String[] {"cEmailid", "cContactNumber", "cAddress", "cImage", "driverCode"}) {
                profile.add(key, driver.get(key));
            }
            return profile;
        });

        server.secured("PUT api/Passengers/editpassenger", call -> {
            JsonObject account = own(server, call, "nPassengerId");
            String first = call.required("cFirstName", "First name is required");
            String last = call.required("cLastName", "Last name is required");
            String email = call.required("cEmail", "Email is required");
            String phone = call.required("cContactNumber", "Contact number is required");
            JsonObject other = byEmail(server, email);
            if (other != null && other != account) throw new BackendServer.Refused("This email is already registered");
            account.addProperty("firstName", first);
            account.addProperty("lastName", last);
            account.addProperty("cEmailid", email);
            account.addProperty("cContactNumber", phone);
            account.addProperty("cAddress", call.param("cAddress") == null ? "" : call.param("cAddress"));
            account.addProperty("cImage", call.param("cImage") == null ? "" : call.param("cImage"));
            return null;
        });

        // a multipart upload: the part "file" is kept under a new name, which the reply gives
        server.secured("POST api/FileUpload/uploadfile", call -> {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(call.contentType));
            if (!boundary.find()) throw new BackendServer.HttpError(415, "Expected multipart/form-data");
            String body = new String(call.raw, StandardCharsets.ISO_8859_1);
            for (String part : body.split("--" + Pattern.quote(boundary.group(1)))) {
                Matcher name = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(part);
                int start = part.indexOf("\r\n\r\n");
                if (!name.find() || start < 0) continue;
                int size = part.length() - start - 4 - 2;
                if (size <= 0) throw new BackendServer.Refused("The file is empty");
                String ext = name.group(1).contains(".") ? name.group(1).substring(name.group(1).lastIndexOf('.')) : "";
                JsonObject upload = new JsonObject();
                upload.addProperty("cFileName", "profile_" + call.session.driverId + "_"
                        + (server.data.getAsJsonArray("uploads").size() + 1) + ext);
                upload.addProperty("cOriginalName", name.group(1));
                upload.addProperty("nSize", size);
                server.data.getAsJsonArray("uploads").add(upload);
                JsonObject result = new JsonObject();
                result.add("cFileName", upload.get("cFileName"));
                return result;
            }
            throw new BackendServer.HttpError(400, "No file part");
        });

        // the app's report of a failed call, kept as sent
        server.secured("POST api/Login/insertapierror", call -> {
            server.data.getAsJsonArray("apiErrors").add(call.body);
            call.message = "Error report received";
            return null;
        });
    }

    /** The driver or passenger with this id, or null. */
    private static JsonObject account(BackendServer server, String id) {
        for (String list : new String[] {"drivers", "passengers"}) {
            for (JsonElement row : server.data.getAsJsonArray(list)) {
                if (row.getAsJsonObject().get("nAppUserId").getAsString().equals(String.valueOf(id))) return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The account the id names, refused unless it is the one logged in with this token. */
    private static JsonObject own(BackendServer server, BackendServer.Call call, String idParam) {
        JsonObject account = account(server, call.param(idParam));
        if (account == null || call.session.driverId == null || account.get("nAppUserId").getAsInt() != call.session.driverId) {
            throw new BackendServer.Refused("Not allowed for this account");
        }
        return account;
    }

    private static JsonObject byEmail(BackendServer server, String email) {
        for (String list : new String[] {"drivers", "passengers"}) {
            for (JsonElement row : server.data.getAsJsonArray(list)) {
                if (row.getAsJsonObject().get("cEmailid").getAsString().equalsIgnoreCase(email)) return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** A set password, else (drivers) the last four digits of the mobile number. */
    private static boolean passwordMatches(BackendServer server, JsonObject account, String password) {
        JsonElement set = server.data.getAsJsonObject("passwords").get(account.get("nAppUserId").getAsString());
        if (set != null) return set.getAsString().equals(password);
        String phone = account.get("cContactNumber").getAsString();
        return password.length() == 4 && !phone.isEmpty() && phone.endsWith(password);
    }
}
