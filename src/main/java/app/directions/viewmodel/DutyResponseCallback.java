/*
 * Retrofit callback that routes a bus-status reply into a BusViewModel, hiding progress first in
 * both outcomes. A 200 whose body reports success 1 publishes the result to busRoutesRealTime and
 * clears busy. Every other outcome sets busy: 401 publishes "401" to errorCode, other codes go to
 * reportError, and transport failures are reported and post "fail" to failureMessage.
 */
package app.directions.viewmodel;

import app.transit.stops.parcel.BusStatus;

import com.ixletix.tbsdriver.data.Response;

import retrofit2.Call;
import retrofit2.Callback;

public class DutyResponseCallback implements Callback<Response<BusStatus>> {
    public final BusViewModel viewModel;
    public DutyResponseCallback(BusViewModel viewModel) {
        this.viewModel= viewModel;
    }
    @Override
    public void onResponse(Call<Response<BusStatus>> call, retrofit2.Response<Response<BusStatus>> response) {
        viewModel.hideProgress();
        // Only 200 counts as success; other 2xx codes such as 204 fall to the last branch and are
        // reported like errors.
        if (response.code() == 200) {
            var body= response.body();
            if (body.getSuccess() != 1) {
                viewModel.busy.set(true);
            } else {
                viewModel.busRoutesRealTime.setValue(body.getResult());
                viewModel.busy.set(false);
            }
        } else if (response.code() == 401) {
            viewModel.errorCode.setValue("401");
            viewModel.busy.set(true);
        } else {
            viewModel.busy.set(true);
            var url= call.request().url().toString();
            viewModel.reportError(url, response.message(),
                    String.valueOf(response.code()));

        }

    }

    @Override
    public void onFailure(Call<Response<BusStatus>> call, Throwable t) {
        viewModel.hideProgress();
        t.printStackTrace();
        var url= call.request().url().toString();
        viewModel.reportError(url, t.getMessage(), "");
        viewModel.failureMessage.setValue("fail");
    }
}
