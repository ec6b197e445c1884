package app.occurrence.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;
import app.occurrence.model.Occurrence;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;

import e.k.i_2;
import e.p.o;

import java.util.HashMap;
import java.util.List;

import m.a0;
import m.d_2;
import m.f_2;

public class OccurrenceViewModel extends BaseViewModel {
    public o<String> errorMessage = new o<>();
    public o<String> authError = new o<>();
    public i_2 loading = new i_2(false);
    public o<List<Occurrence>> occurrences = new o<>();

    public OccurrenceViewModel(Application application) {
        super(application);
    }

    /**
     * Loads occurrences for a single day. The same date is sent as both the from and to bound of
     * the range.
     */
    public void loadOccurrences(String date) {
        setLiveText("");
        final HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("nUserId", "1");
        queryMap.put("cToken", "YOUR_API_TOKEN");
        queryMap.put("driverCode", String.valueOf(AppPreference.getInstance(context).getUser().getDriverCode()));
        queryMap.put("dtFromDate", date);
        queryMap.put("dtToDate", date);
        queryMap.put("nLanguageId", AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));

        // The stored auth token is sent as a bearer header. The language preference is sent with
        // the query.
        getApiService2().getAlertIncident("Bearer " + AppPreference.getInstance(context).getString(AppPreferenceKey.PREF_AUTH_TOKEN),
                queryMap).x(new f_2<Response<List<Occurrence>>>() {
            @Override
            public void a(d_2<Response<List<Occurrence>>> call, a0<Response<List<Occurrence>>> response) {
                hideProgress();
                loading.j(false);
                // Only HTTP 200 with a success flag of 1 publishes the result. Any other success
                // value leaves occurrences unchanged and sets busy.
                if (response.a.p == 200) {
                    if (response.b.getSuccess() == 1) {
                        occurrences.i(response.b.getResult());
                        busy.j(false);
                    } else {
                        loading.j(false);
                        busy.j(true);
                    }
                } else {
                    // A 401 is signalled by the literal string "401", the value the unauthorized
                    // observers compare against.
                    if (response.a.p == 401) {
                        authError.i("401");
                        loading.j(false);
                        busy.j(true);
                    } else {
                        busy.j(true);
                        loading.j(false);
                        // Other statuses are reported with the status code passed as text.
                        reportError(call.b().b.j, response.a.o, String.valueOf(response.a.p));
                    }
                }
            }

            // A failure before any response posts "fail", the value the failure observers react to
            // by opening the no-data screen.
            @Override
            public void b(d_2<Response<List<Occurrence>>> call, Throwable t) {
                t.printStackTrace();
                loading.j(false);
                busy.j(true);
                reportError(call.b().b.j,t.getMessage(),"");
                errorMessage.i("fail");
            }
        });
    }
}
