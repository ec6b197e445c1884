/*
 * Retrofit callback that delivers the trip list for a PreTripInspectionViewModel into its
 * inspectionList on a 200 reply with success 1, then clears busy. Every other outcome sets busy
 * true: a different flag, a 401 (which also posts "401" to errorMessage), any other HTTP code, or
 * a transport failure. Only transport failures reach reportError and failMessage; other HTTP codes
 * only set busy.
 */
package app.duty.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import app.duty.TripInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class DutyListCallback implements Callback<Response<List<TripInfo>>> {

    public final PreTripInspectionViewModel viewModel;

    public DutyListCallback(PreTripInspectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<Response<List<TripInfo>>> call, retrofit2.Response<Response<List<TripInfo>>> response) {
        viewModel.hideProgress();

        if (response.code() == 200) {
            if (response.body().getSuccess() == 1) {
                viewModel.inspectionList.setValue(response.body().getResult());
                viewModel.busy.set(false);
            } else {
                viewModel.busy.set(true);
            }
        } else if (response.code() == 401) {
            viewModel.errorMessage.setValue("401");

            viewModel.busy.set(true);
        } else {
            viewModel.busy.set(true);
        }
    }

    @Override
    public void onFailure(Call<Response<List<TripInfo>>> call, Throwable t) {
        t.printStackTrace();
        viewModel.busy.set(true);

        viewModel.reportError(call.request().url().toString(), t.getMessage(), "");

        viewModel.failMessage.setValue("fail");
    }
}
