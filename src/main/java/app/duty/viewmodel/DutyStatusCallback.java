/*
 * Retrofit callback for a duty status change on a DutyLocationViewModel. On a 200 reply with
 * success 1 it publishes the id it was built with to dutyStatus, so observers learn which duty's
 * change succeeded. HTTP errors set busy true, posting "401" to errorMessage or calling
 * reportError; a transport failure posts "fail" and reports, leaving busy as it was.
 */
package app.duty.viewmodel;

import com.google.gson.JsonElement;
import com.ixletix.tbsdriver.data.Response;

import retrofit2.Call;
import retrofit2.Callback;

public class DutyStatusCallback implements Callback<Response<JsonElement>> {

    public final DutyLocationViewModel viewModel;
    /**
     * Only echoed back into dutyStatus on success; the response body is read for nothing but its
     * success flag.
     */
    public final Integer dutyId;

    public DutyStatusCallback(DutyLocationViewModel viewModel, Integer dutyId) {
        this.viewModel = viewModel;
        this.dutyId = dutyId;
    }

    @Override
    public void onResponse(Call<Response<JsonElement>> call, retrofit2.Response<Response<JsonElement>> response) {
        viewModel.hideProgress();

        if (response.code() == 200) {
            if (response.body().getSuccess() == 1) {
                viewModel.dutyStatus.setValue(dutyId);
            } else {
                viewModel.busy.set(true); //when api returns with error

                viewModel.hideProgress();
            }
        } else if (response.code() == 401) {
            viewModel.errorMessage.setValue("401");

            viewModel.busy.set(true);
        } else {
            viewModel.busy.set(true);

            viewModel.reportError(call.request().url().toString(), response.message(), String.valueOf(response.code()));
        }
    }

    @Override
    public void onFailure(Call<Response<JsonElement>> call, Throwable t) {
        t.printStackTrace();

        viewModel.failMessage.setValue("fail");

        viewModel.reportError(call.request().url().toString(), t.getMessage(), "");
    }
}
