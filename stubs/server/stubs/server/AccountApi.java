// Stand-in backend, part of BackendServer: the driver's account (login and the rest of the
// account endpoints), on the "drivers" of seed.json.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer server) {
        // duty code + the last four digits of the driver's mobile number
        server.secured("GET api/Login/logindom", call -> {
            JsonObject driver = server.driverByCode(call.param("cUserName"));
            String phone = driver == null ? "" : driver.get("cContactNumber").getAsString();
            String digits = call.param("cPassword");
            if (driver == null || digits == null || digits.length() != 4 || !phone.endsWith(digits)) {
                throw new BackendServer.Refused("Invalid duty code or password");
            }
            call.session.driverId = driver.get("nAppUserId").getAsInt();
            return driver;
        });
    }
}
