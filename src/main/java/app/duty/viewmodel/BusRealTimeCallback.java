/*
 * Retrofit callback that turns a real-time bus status reply into state on a BusRealTimeViewModel.
 * A 200 reply with success 1 goes into realTimeResult, a 401 posts "401" to errorMessage, and
 * other HTTP codes and transport failures go to reportError. busy ends false only when the payload
 * was delivered, and every HTTP error path sets it true.
 */
package app.duty.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import app.transit.stops.parcel.BusStatus;

import retrofit2.Call;
import retrofit2.Callback;

public class BusRealTimeCallback implements Callback<Response<BusStatus>> {

    public final BusRealTimeViewModel viewModel;

    public BusRealTimeCallback(BusRealTimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<Response<BusStatus>> call, retrofit2.Response<Response<BusStatus>> response) {
        // Progress is hidden before any branch, so the indicator clears on every HTTP outcome,
        // including 401 and 5xx.
        viewModel.hideProgress();

        if (response.code() == 200) {
            if (response.body().getSuccess() == 1) {
                viewModel.busy.set(false);

                viewModel.realTimeResult.setValue(response.body().getResult());
                viewModel.busy.set(false);

            } else {
                viewModel.busy.set(true);
            }
        } else if (response.code() == 401) {
            viewModel.errorMessage.setValue("401");

            viewModel.busy.set(true);
        } else {
            viewModel.busy.set(true);

            // Any other code, e.g. 500, is reported with the request URL, the HTTP message and the
            // code as text, "500".
            viewModel.reportError(call.request().url().toString(), response.message(), String.valueOf(response.code()));
        }
    }

    @Override
    public void onFailure(Call<Response<BusStatus>> call, Throwable t) {
        t.printStackTrace();

        viewModel.reportError(call.request().url().toString(), t.getMessage(), "");

        viewModel.failMessage.setValue("fail");
    }
}
