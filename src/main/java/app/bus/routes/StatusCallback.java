/*
 * Handles a status-change reply for one row of the bus route view model. A 200 answer with success
 * 1 publishes the row position through selectedId. Any other status, or a success flag other than
 * 1, sets busy instead. A 401 also posts "401" to authError, and a transport failure sets
 * errorMessage to "fail".
 */
package app.bus.routes;

import com.ixletix.tbsdriver.data.Response;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Callback;

public class StatusCallback implements Callback<Response<JsonElement>> {
    public final BusRouteViewModel viewModel;
    /**
     * Row position fixed at construction and echoed into selectedId.
     */
    public final int position;

    public StatusCallback(BusRouteViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void onResponse(Call<Response<JsonElement>> call, retrofit2.Response<Response<JsonElement>> response) {
        // Progress is hidden first, on every response path.
        viewModel.hideProgress();
        switch (response.raw().code()) {
            case 200:
                if (response.body().getSuccess() == 1) {
                    viewModel.selectedId.setValue(position);
                } else {
                    viewModel.busy.set(true);
                    viewModel.hideProgress();
                }
                break;
            case 401:
                viewModel.authError.setValue("401");
                viewModel.busy.set(true);

                break;
            default:
                viewModel.busy.set(true);
        }
    }

    @Override
    public void onFailure(Call<Response<JsonElement>> call, Throwable t) {
        t.printStackTrace();
        viewModel.hideProgress();
        viewModel.errorMessage.setValue("fail");
    }
}
