/*
 * Screen that shows notifications in a pull-to-refresh list and shows one in a detail dialog.
 * onViewCreated sets the locale, wires the adapter with this fragment as load-more target, starts
 * the first load, and observes four view-model streams: auth errors, load failures, new pages and
 * the seen marker. Paging state lives in the view model's pageNumber and hasMore. notifications is
 * the accumulated list the adapter shows, and selectedNotification and dialog are shared with the
 * row and dialog listeners.
 */
package app.notification.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.notification.adapter.NotificationAdapter;
import app.notification.model.NotificationPage.NotificationItem;
import app.notification.viewmodel.NotificationViewModel;
import app.databinding.NotificationsBinding;

import com.bumptech.glide.Glide;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import common.binding.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends BaseFragment
        implements NotificationAdapter.LoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    public NotificationAdapter adapter;
    /**
     * Holds every loaded page; NotificationListObserver clears it on page 1 and hands this same
     * list to the adapter.
     */
    public List<NotificationItem> notifications = new ArrayList<>();
    public Dialog dialog;
    /**
     * Set by the row click listener before any dialog; showNotificationDialog reads title, content
     * and page id from it, so it must be non-null by then.
     */
    public NotificationItem selectedNotification = null;
    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).
                get(NotificationViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification;
    }

    /**
     * Observers use the fragment view's lifecycle owner, so they follow the view's lifecycle
     * rather than the activity's.
     */
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the animated progress GIF into ivLast.
        Glide.with(this).asGif().load(R.drawable.gif_progress).into(((NotificationsBinding) binding).ivLast);
        var language = AppPreference.getInstance(getActivity())
                .getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE);
        // Language id "2" selects Arabic, and the back arrow is rotated 180 degrees for the
        // right-to-left layout; any other id uses English.
        if (language.equals("2")) {
            setLocale("ar");
            ((NotificationsBinding) binding).ivBack.
                    setRotation(180);
        } else {
            setLocale("en");
        }
        ((NotificationsBinding) binding).recyclerView.setHasFixedSize(true);
        adapter = new NotificationAdapter(getContext());
        // Must be set before rows bind, since the adapter casts loadMoreListener back to this
        // fragment to reach the view model.
        adapter.loadMoreListener = this;
        ((NotificationsBinding) binding).recyclerView.setAdapter(adapter);
        // Wrapped in NotificationItemListener so the row click listener can reach this fragment
        // through its fragment field.
        adapter.listener = new NotificationItemListener(this);
        ((NotificationsBinding) binding).swiperefresh.setOnRefreshListener(this);
        if (isNetworkConnected()) {
            refreshNotifications();
        } else {
            // 101: request code of the no-internet screen
            startActivityForResult(new Intent(getActivity(),
                    NoInternetActivity.class), 101);
        }
        ((NotificationViewModel) viewModel).authError.
                observe(getViewLifecycleOwner(), new UnauthorizedObserver(this));
        ((NotificationViewModel) viewModel).loadError.
                observe(getViewLifecycleOwner(), new NoDataObserver(this));
        ((NotificationViewModel) viewModel).notifications.
                observe(getViewLifecycleOwner(), new NotificationListObserver(this));
        ((NotificationViewModel) viewModel).selectedId.
                observe(getViewLifecycleOwner(), new SeenObserver(this));
    }

    /**
     * Resets to page 1 with hasMore true before loading, so the list observer clears the old rows
     * when the result arrives.
     */
    public void refreshNotifications() {
        ((NotificationViewModel) viewModel).pageNumber = 1;
        ((NotificationViewModel) viewModel).hasMore.set(true);
        ((NotificationViewModel) viewModel).loadNotifications();
    }

    /**
     * Pull-to-refresh raises the view model's loading flag, then reloads from page 1 when online
     * or opens the no-internet screen.
     */
    @Override
    public void onRefresh() {
        ((NotificationViewModel) viewModel).loading.set(true);
        if (isNetworkConnected()) {
            refreshNotifications();
        } else {
            startActivityForResult(new Intent(getActivity(),
                    NoInternetActivity.class), 101);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the no-internet screen the current page is loaded again without resetting
        // pageNumber, whatever the result code.
        if (requestCode == 101) {
            ((NotificationViewModel) viewModel).loadNotifications();
        }
    }

    public void showNotificationDialog() {
        // A new Dialog is built on each call and stored in dialog, which the dismiss and action
        // listeners close.
        dialog = new Dialog(getActivity(), R.style.CustomAlertDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_show_msg);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));

        // Neither an outside touch nor Back closes it; only the close icon or a handled action
        // code dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        var closeImageView = (ImageView) dialog.findViewById(R.id.iv_close);
        var tvSenderName = (TextView) dialog.findViewById(R.id.tvSenderName);
        var tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        var btnView = (Button) dialog.findViewById(R.id.btnView);
        // The button label comes from BindingAdapters.getLabel under the key lbl_dr_noti_view.
        btnView.setText(BindingAdapters.getLabel(getActivity(), "",
                "lbl_dr_noti_view"));
        tvSenderName.setText(selectedNotification.getTitle());
        tvMsg.setText(selectedNotification.getContent());
        // The page id number becomes the action code of DialogActionListener and decides where
        // View leads.
        var page = selectedNotification.getPageIdNumber();
        closeImageView.setOnClickListener(new DialogDismissListener(this));
        btnView.setOnClickListener(new DialogActionListener(this, page));
        dialog.show();
    }
}
