/*
 * Retrofit callback that turns the reply to one request into NotificationViewModel state. On an
 * accepted reply it publishes the id it was built with to selectedId; otherwise it posts the
 * server message or sets auth, busy or load error state, hiding progress first in every path.
 */
package app.notification.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Callback;

public class NotificationReadCallback implements Callback<Response<JsonElement>> {

  public final NotificationViewModel viewModel;
  public final Integer value;

  public NotificationReadCallback(NotificationViewModel viewModel, Integer item) {
    this.viewModel = viewModel;
    value = item;
  }

  @Override
  public void onResponse(Call<Response<JsonElement>> call, retrofit2.Response<Response<JsonElement>> response) {

    viewModel.hideProgress();
    // Branches on the raw HTTP status; inside a 200, a success flag of 1 publishes value and any
    // other flag posts the server's message.
    switch (response.raw().code()) {

      case 200:

        if (response.body().getSuccess() == 1) {
          viewModel.selectedId.setValue(value);
        } else {
          viewModel.message.postValue(response.body().getMessage());
        }
        break;

      case 401:
        viewModel.authError.setValue("401");
        viewModel.busy.set(true);

        break;

      default:
        viewModel.busy.set(true);
        viewModel.reportError(call.request().url().toString(), response.raw().message(), String.valueOf(response.raw().code()));
        break;
    }

  }

  @Override
  public void onFailure(Call<Response<JsonElement>> call, Throwable t) {
    viewModel.hideProgress();
    // No HTTP status exists on a transport failure, so the code argument is an empty string.
    viewModel.reportError(call.request().url().toString(), t.getMessage(), "");
    viewModel.loadError.setValue("fail");


  }


}
