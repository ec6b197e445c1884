/*
 * Mirrors PrimaryListCallback for DutyLocationViewModel.secondaryList: a 200 reply with success 1
 * replaces the list and clears busy, while every other outcome sets busy true. A 401 posts "401"
 * to errorMessage, other codes go to reportError with the status as text, and a transport failure
 * posts "fail" to failMessage before reporting with an empty code.
 */
package app.duty.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import app.duty.DutyRecord;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class SecondaryListCallback implements Callback<Response<List<DutyRecord>>> {

    public final DutyLocationViewModel viewModel;

    public SecondaryListCallback(DutyLocationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<Response<List<DutyRecord>>> call, retrofit2.Response<Response<List<DutyRecord>>> response) {
        // Progress is hidden first for any HTTP outcome; onFailure below does not hide it.
        viewModel.hideProgress();

        if (response.code() == 200) {
            if (response.body().getSuccess() == 1) {
                viewModel.secondaryList.setValue(response.body().getResult());

                viewModel.busy.set(false);
            } else {
                viewModel.busy.set(true);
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
    public void onFailure(Call<Response<List<DutyRecord>>> call, Throwable t) {
        t.printStackTrace();
        viewModel.busy.set(true);

        viewModel.failMessage.setValue("fail");

        viewModel.reportError(call.request().url().toString(), t.getMessage(), "");
    }
}
