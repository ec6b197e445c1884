package app.notification.viewmodel;

import com.ixletix.tbsdriver.data.Response;

import f.c.c.o;

import m.a0;
import m.d_2;
import m.f_2;

/**
 * Callback for a request about one notification. value is the id handed to selectedId when the
 * reply reports success 1.
 */
public class NotificationReadCallback implements f_2<Response<o>> {

  public final NotificationViewModel viewModel;
  public final Integer value;

  public NotificationReadCallback(NotificationViewModel viewModel, Integer item) {
    this.viewModel = viewModel;
    value = item;
  }

  @Override
  public void a(d_2<Response<o>> call, a0<Response<o>> response) {

    viewModel.hideProgress();
    switch (response.a.p) {

      case 200:

        if (response.b.getSuccess() == 1) {
          viewModel.selectedId.i(value);
        } else {
          // Any success value other than 1 shows the server's message and leaves selectedId
          // unchanged.
          viewModel.message.j(response.b.getMessage());
        }
        break;

      case 401:
        viewModel.authError.i("401");
        viewModel.busy.j(true);

        break;

      default:
        viewModel.busy.j(true);
        viewModel.reportError(call.b().b.j, response.a.o, String.valueOf(response.a.p));
        break;
    }

  }

  @Override
  public void b(d_2<Response<o>> call, Throwable t) {
    viewModel.hideProgress();
    viewModel.reportError(call.b().b.j, t.getMessage(), "");
    viewModel.loadError.i("fail");


  }


}
