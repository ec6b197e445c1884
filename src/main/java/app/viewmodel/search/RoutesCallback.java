/*
 * Receives the reply to the route search request sent by SearchStateModel.searchRoutes and writes
 * the outcome back into that view model. Retrofit calls onResponse for any HTTP reply and
 * onFailure when no reply arrives; both hide the progress indicator first.
 */
package app.viewmodel.search;

import app.model.search.RouteResponse;
import retrofit2.Call;
import retrofit2.Callback;

public class RoutesCallback implements Callback<com.ixletix.tbsdriver.data.Response<RouteResponse>> {

    public final SearchStateModel viewModel;

    public RoutesCallback(SearchStateModel vm) {
        viewModel = vm;
    }

    @Override
    public void onResponse(Call<com.ixletix.tbsdriver.data.Response<RouteResponse>> call, retrofit2.Response<com.ixletix.tbsdriver.data.Response<RouteResponse>> response) {
        viewModel.hideProgress();
        int code = response.code();
        if (code == 200) {
            // Only a success flag of 1 publishes the result and clears busy; any other flag
            // publishes null instead.
            if (response.body().getSuccess() == 1) {
                viewModel.busy.set(false);
                viewModel.routeResponse.setValue(response.body().getResult());
                // A page shorter than pageSize marks the end: with pageSize 10, a page of 7 routes
                // sets hasMore to false, while a full page of 10 leaves it true.
                if (viewModel.routeResponse.getValue().getData().size() < viewModel.pageSize) viewModel.hasMore.set(false);
            } else {
                viewModel.routeResponse.setValue(null);
            }
        } else if (code == 401) {
            // Observers of error see "401" when the server rejects the request as unauthorized;
            // busy stays true.
            viewModel.error.setValue("401");
            viewModel.busy.set(true);
        } else {
            viewModel.busy.set(true);
        }
    }

    @Override
    public void onFailure(Call<com.ixletix.tbsdriver.data.Response<RouteResponse>> call, Throwable t) {
        viewModel.hideProgress();
        t.printStackTrace();
        // Observers of message3 see "fail" when the request could not complete.
        viewModel.message3.setValue("fail");
    }

}
