package driver.login.viewmodel;

import android.app.Application;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import app.base.BaseViewModel;

import app.util.DateUtils;

import driver.auth.model.TokenInfo;

import e.k.j_2;
import e.p.o;

import f.c.c.l_2;
import f.c.c.r;

import java.util.HashMap;

import m.a0;

public class AppConfigViewModel extends BaseViewModel {

    public j_2<String> deviceId4 = new j_2<>("");

    public o<l_2> labels = new o<>();
    public o<TokenInfo> token = new o<>();
    public o<String> failure = new o<>();

    public AppConfigViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the device id, today's date and the stored language. The language is read at call
     * time, so a later language change needs a new call.
     */
    public void fetchToken(String device) {

        r params = new r();

        params.e("cDeviceId", device);
        params.e("dtDate", DateUtils.todayDate());
        params.e("nLanguageId", AppPreference.getInstance(application).
                getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

        getApiService2().getGeneratedToken(params).x(new m.f_2<Response<TokenInfo>>() {
            @Override
            public void a(m.d_2<Response<TokenInfo>> call, a0<Response<TokenInfo>> response) {

                // evaluated, results unused
                String.valueOf(call.b().b);
                String.valueOf(call.b().b);
                String.valueOf(response.a.p);
                String.valueOf(response.a.p);

                String message = response.a.o;

                // A token is published only when the body is present and getSuccess() is 1. With
                // no body, the URL, status message and code are reported instead.
                if (response.b != null) {
                    if (response.b.getSuccess() == 1) {
                        token.i(response.b.getResult());
                    } else {
                        // The qualifier is needed because the local variable message shadows the
                        // inherited field.
                        AppConfigViewModel.this.message.j(response.b.getMessage());
                    }
                } else reportError(call.b().b.j, response.a.o,String.valueOf(response.a.p));

            }

            @Override
            public void b(m.d_2<Response<TokenInfo>> call, Throwable t) {
                t.printStackTrace();
                // Unlike fetchLabels, this failure report passes "fail" as the code.
                reportError(call.b().b.j,t.getMessage(),"fail");
                failure.i("fail");
            }
        });
    }

    /**
     * Sends user id 1 and app name driver together with the language stored at call time.
     */
    public void fetchLabels() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("nUserId", "1");
        params.put("cToken", "YOUR_API_TOKEN");
        params.put("cAppName", "driver");
        params.put("nLanguageId", AppPreference.getInstance(application)
                .getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

        getApiService2().getLabel(params).x(new m.f_2<Response<l_2>>() {
            @Override
            public void a(m.d_2<Response<l_2>> call, a0<Response<l_2>> response) {

                // evaluated, results unused
                String.valueOf(call.b().b);
                String.valueOf(call.b().b);
                String.valueOf(response.a.p);
                String.valueOf(response.a.p);

                String message = response.a.o;

                // Same rule as fetchToken: labels are published only for a present body with
                // getSuccess() 1. A missing body is reported with the status code.
                if (response.b != null) {
                    if (response.b.getSuccess() == 1) {
                        labels.i(response.b.getResult());
                    } else {
                        // A rejected label request shows fixed text, not the server message. The
                        // qualifier avoids the shadowing local message.
                        AppConfigViewModel.this.message.j("no found");
                    }
                } else reportError(call.b().b.j, response.a.o,String.valueOf(response.a.p));

            }

            @Override
            public void b(m.d_2<Response<l_2>> call, Throwable t) {
                t.printStackTrace();
                reportError(call.b().b.j,t.getMessage(),"");
                failure.i("fail");
            }
        });
    }
}
