/*
 * Click handler for one notification row. It first records the clicked item on the fragment as
 * selectedNotification. For an unseen item it sends a mark-read request, built from a parameter
 * map plus the stored language and auth token, and lets NotificationReadCallback handle the reply;
 * offline it opens the no-internet screen. For an already seen item it shows the detail dialog at
 * once.
 */
package app.notification.adapter;

import android.content.Intent;
import android.view.View;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.notification.ui.NotificationItemListener;
import app.notification.viewmodel.NotificationReadCallback;
import app.notification.viewmodel.NotificationViewModel;

import java.util.HashMap;

public class NotificationItemClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final int position;
    public NotificationItemClickListener(NotificationAdapter adapter,
                                         int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        var listener = adapter.listener;
        // The position was fixed at bind time, so the item is read from the adapter's current list
        // at that index.
        var item = adapter.items.get(position);

        // adapter.listener must be a NotificationItemListener; its fragment field is how the click
        // reaches the screen.
        var fragment= (NotificationItemListener) listener;
        // Set before branching so the dialog reads this item, whether it is shown now or after the
        // read marker arrives.
        fragment.fragment.selectedNotification= item;
        if (!Boolean.TRUE.equals(item.getSeen())) {
            if (fragment.fragment.isNetworkConnected()) {
                var viewModel = (NotificationViewModel)
                        fragment.fragment.viewModel;
                var notificationId= item.getNdtlNotificationId().toString();

                // Mark the notification as read on the server
                viewModel.setLiveText("");
                var userId = "1";
                var token = "YOUR_C_TOKEN";
                var languageId = AppPreference.
                        getInstance(viewModel.context).
                        getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE);
                HashMap<String, String> params = new HashMap<>();
                params.put("nUserId", userId);
                params.put("cToken", token);
                params.put("ndtlNotificationId", notificationId);
                params.put("nLanguageId", languageId);

                // The header value is "Bearer " followed by the auth token kept in AppPreference.
                var loaded = viewModel.getApiService().
                        getUpdateNotification("Bearer " + AppPreference.
                                getInstance(viewModel.context).
                                getString(AppPreferenceKey.PREF_AUTH_TOKEN), params);
                // The callback is given the view model and the row position, not the notification
                // id.
                loaded.enqueue(new NotificationReadCallback(viewModel, position));

            } else {
                fragment.fragment.startActivityForResult(new Intent(fragment.fragment.getActivity(),
                        NoInternetActivity.class), 101);
            }
        } else {
            fragment.fragment.showNotificationDialog();
        }
    }
}
