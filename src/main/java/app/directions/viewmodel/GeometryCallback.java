/*
 * Retrofit callback that turns a stops-on-route reply into GeometryViewModel state, writing
 * straight into that view model's public fields. On a 200 reply with success 1 it posts the page's
 * stop records and clears busy. Every other HTTP reply sets busy, posts "401" for HTTP 401, or
 * reports the code. A transport failure is only reported and logged.
 */
package app.directions.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import app.transit.stops.StopPage;

import retrofit2.Call;
import retrofit2.Callback;

import static java.net.HttpURLConnection.HTTP_OK;
import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

/**
 * Delivers the stops of a route into {@link GeometryViewModel#geometryStops}.
 */
public class GeometryCallback implements Callback<Response<StopPage>> {

    public final GeometryViewModel viewModel;

    public GeometryCallback(GeometryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<Response<StopPage>> call, retrofit2.Response<Response<StopPage>> response) {
        viewModel.hideProgress();
        if (response.raw().code() == HTTP_OK) {
            if (response.body().getSuccess() == 1) {
                // getResult().getData() unwraps the StopPage to its list of StopRecord entries,
                // which replaces the whole previous list.
                viewModel.geometryStops.setValue(response.body().getResult().getData());
                viewModel.busy.set(false);
            } else {
                viewModel.busy.set(true);
            }
        } else if (response.raw().code() == HTTP_UNAUTHORIZED) {
            viewModel.errorCode.setValue("401");
            viewModel.busy.set(true);
        } else {
            viewModel.busy.set(true);
            // Reached for any code other than 200 or 401, including other 2xx codes; for example,
            // a 204 reply is reported with "204".
            viewModel.reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
        }
    }

    @Override
    public void onFailure(Call<Response<StopPage>> call, Throwable t) {
        // Hides progress and reports only; geometryStops, busy and errorCode keep their previous
        // values.
        viewModel.hideProgress();
        viewModel.reportError(call.request().url().toString(), t.getMessage(), "");
        t.printStackTrace();
    }
}
