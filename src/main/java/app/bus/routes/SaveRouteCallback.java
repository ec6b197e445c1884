/*
 * Handles the reply to the save-route request for one list row. On HTTP 200 with success 1, it
 * stores the new saved-route id first and then publishes the row position. Because of that order,
 * observers of selectedPosition already see the updated savedRouteId. Other statuses set busy, and
 * a 401 also posts "401" to authError.
 */
package app.bus.routes;

import com.ixletix.tbsdriver.data.Response;
import com.ixletix.tbsdriver.model.AddSaveRouteModel;

import retrofit2.Call;
import retrofit2.Callback;

public class SaveRouteCallback implements Callback<Response<AddSaveRouteModel>> {

    public final BusRouteViewModel viewModel;
    /**
     * Adapter row index given by saveRoute, reported back unchanged.
     */
    public final int position;

    public SaveRouteCallback(BusRouteViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override
    public void onResponse(Call<Response<AddSaveRouteModel>> call, retrofit2.Response<Response<AddSaveRouteModel>> response) {
        viewModel.hideProgress();
        switch (response.raw().code()) {
            case 200:
                if (response.body().getSuccess() == 1) {
                    viewModel.savedRouteId.set(response.body().getResult().getnSavedRoutesId());
                    viewModel.selectedPosition.setValue(this.position);
                } else {
                    // A success flag other than 1 only hides progress; busy, errors and the saved
                    // id keep their earlier values.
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
    public void onFailure(Call<Response<AddSaveRouteModel>> call, Throwable t) {
        viewModel.hideProgress();
        t.printStackTrace();
        viewModel.errorMessage.setValue("fail");
    }
}
