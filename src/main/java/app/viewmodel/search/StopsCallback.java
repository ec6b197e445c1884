/*
 * Receives the reply to the stop search request sent by SearchStateModel.searchStops and writes
 * the outcome back into that view model. Retrofit calls onResponse for any HTTP reply and
 * onFailure when no reply arrives; both hide the progress indicator first.
 */
package app.viewmodel.search;

import app.model.stop.StopResponse;
import retrofit2.Call;
import retrofit2.Callback;

public class StopsCallback implements Callback<com.ixletix.tbsdriver.data.Response<StopResponse>> {

    public final SearchStateModel viewModel;

    public StopsCallback(SearchStateModel vm) {
        viewModel = vm;
    }

    @Override
    public void onResponse(Call<com.ixletix.tbsdriver.data.Response<StopResponse>> call, retrofit2.Response<com.ixletix.tbsdriver.data.Response<StopResponse>> response) {
        viewModel.hideProgress();
        int code = response.code();

        if (code == 200) {
            if (response.body().getSuccess() == 1) {
                // Only a success flag of 1 publishes the page's stop list; observers see it before
                // hasMore and busy are updated.
                viewModel.stops.setValue(response.body().getResult().getData());
                // A list shorter than pageSize ends paging: with pageSize 10, 4 stops set hasMore
                // to false, while 10 leave it true.
                if (viewModel.stops.getValue().size() < viewModel.pageSize) viewModel.hasMore.set(false);
                viewModel.busy.set(false);
            } else {
                // Publishing null tells observers that the server reported no success.
                viewModel.stops.setValue(null);
            }
        } else if (code == 401) {
            // Observers of error see "401" on an unauthorized reply; busy stays true, as it does
            // for any other non-200 code.
            viewModel.error.setValue("401");
            viewModel.busy.set(true);
        } else {
            viewModel.busy.set(true);
        }
    }

    @Override
    public void onFailure(Call<com.ixletix.tbsdriver.data.Response<StopResponse>> call, Throwable t) {
        viewModel.hideProgress();
        t.printStackTrace();
        // Observers of message3 see "fail" when no reply arrived.
        viewModel.message3.setValue("fail");
    }

}
