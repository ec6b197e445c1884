/*
 * Lists request items with a search box and a dialog for opening a new request by category. On
 * view creation it wires the adapter, the search watcher and the send button, and fetches
 * categories when online. It also attaches observers to several view-model LiveData fields, tied
 * to the view's lifecycle. Each resume reloads the request list and registers statusReceiver,
 * which onPause unregisters. A broadcast, a new detailResult or a new updateResult each trigger
 * another fetchRequestList. When the network is down, NoInternetActivity starts with request code
 * 101, and returning from it fetches the categories again.
 */
package app.chat.callbacks;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.ChatSearchBinding;
import app.chat.adapter.RequestListAdapter;
import app.chat.adapter.RttTypeAdapter;
import app.model.TrainingCategory;
import app.model.request.RequestItem;
import app.viewmodel.RequestViewModel;
import app.viewmodel.TrainingCategoryListCallback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageFragment extends BaseFragment implements Filterable {
    /**
     * categoryDialog is rebuilt by OpenCategoryDialogClickListener on each opening; dialog is the
     * status dialog that the cancel, resend and dismiss listeners close.
     */
    public Dialog categoryDialog, dialog;
    public Boolean isPolling = false;
    /**
     * An empty string means no category is picked; the dialog resets it on every opening, and
     * SubmitCategoryClickListener refuses to send while it is empty.
     */
    public String selectedCategory = "";
    /**
     * On a "request_arrive" broadcast it refetches requests when connected, or opens the
     * no-connection screen with code 101, then logs the "request_status" extra.
     */
    public BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String string = intent.getStringExtra("request_status");
            if (isNetworkConnected()) {
                ((RequestViewModel) viewModel).fetchRequestList();
            } else {
                startActivityForResult(new Intent(getActivity(), NoInternetActivity.class), 101);
            }
            Log.e("message", string);
        }
    };
    public String logTag = "MessageFragment";
    /**
     * The current search result, handed to messageAdapter.items when it is not empty.
     */
    public List<RequestItem> filteredChats = new ArrayList<>();
    public List<Object> messageItems = new ArrayList<>();
    public RequestListAdapter messageAdapter;
    public RttTypeAdapter categoryAdapter;
    /**
     * The full list that the search filters; an empty query shows this same list object again.
     */
    public List<RequestItem> allChats = new ArrayList<>();
    /**
     * Filled by CategoryListObserver and empty until the category request returns.
     */
    public List<TrainingCategory> categories = new ArrayList<>();

    public MessageFragment() {
        // Required empty public constructor
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment through the application factory, so it
        // outlives configuration changes but not the fragment itself.
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication())).get(RequestViewModel.class);
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                // An empty query restores allChats itself, not a copy.
                if (charString.isEmpty()) {
                    filteredChats = allChats;
                } else {
                    ArrayList<RequestItem> filteredList = new ArrayList<>();
                    for (RequestItem chat : allChats) {
                        // The match is a case-insensitive substring of the operator name: the
                        // query "AB" matches "xaby"; items with no operator name never match.
                        if (chat.getOperatorName() != null && chat.getOperatorName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(chat);
                        }
                    }
                    filteredChats = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                // performFiltering runs on a worker thread; publishResults then applies the result
                // on the main thread.
                filterResults.values = filteredChats;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // A non-empty result replaces the adapter's items and clears busy; an empty or
                // null result only sets busy, so the adapter keeps its previous rows.
                filteredChats = (ArrayList<RequestItem>) results.values;
                // notify data changes
                if (filteredChats != null && filteredChats.size() > 0) {
                    ((RequestViewModel) viewModel).busy.set(false);
                    messageAdapter.items = filteredChats;
                    messageAdapter.notifyDataSetChanged();
                } else {
                    ((RequestViewModel) viewModel).busy.set(true);
                }
            }
        };
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is active only while the
        // fragment is resumed.
        getActivity().unregisterReceiver(statusReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, including the return from NoInternetActivity.
        if (isNetworkConnected()) {
            ((RequestViewModel) viewModel).fetchRequestList();
        } else {
            startActivityForResult(new Intent(getActivity(), NoInternetActivity.class), 101);
        }
        // The broadcast comes from this app's own messaging service.
        BaseActivity.registerAppReceiver(getActivity(), statusReceiver, "request_arrive");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the no-connection screen: the categories are fetched as on view creation. The
        // request list reloads in onResume.
        if (requestCode == 101) {
            RequestViewModel requestViewModel = (RequestViewModel) viewModel;
            // The same fields and call as the category fetch in onViewCreated.
            HashMap<String, String> map = new HashMap<>();
            map.put("nUserId", "1");
            map.put("cToken", "YOUR_API_TOKEN");
            map.put("nLanguageId", AppPreference.getInstance(requestViewModel.context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
            requestViewModel.getApiService().getChatCat("Bearer " + AppPreference.getInstance(requestViewModel.context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), map).enqueue(new TrainingCategoryListCallback(requestViewModel));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress GIF is loaded into clearIcon with Glide.
        com.bumptech.glide.Glide.with(getActivity()).asGif().load(R.drawable.gif_progress).into(((ChatSearchBinding) binding).clearIcon);
        // Language id "2" selects Arabic and turns the back button 180 degrees; any other value
        // selects English.
        if (AppPreference.getInstance(getActivity()).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            ((ChatSearchBinding) binding).backButton.setRotation(180);
        } else {
            setLocale("en");
        }
        // messageAdapter must exist before publishResults runs, since that method assigns its
        // items.
        messageAdapter = new RequestListAdapter(getActivity());
        ((ChatSearchBinding) binding).resultsList.setAdapter(messageAdapter);
        messageAdapter.listener = new MessageItemListener(this);
        ((ChatSearchBinding) binding).searchInput.addTextChangedListener(new SearchTextWatcher(this));
        // Categories are fetched once per view creation, or on the return from the no-connection
        // screen; the dialog later shows whatever has arrived by then.
        if (isNetworkConnected()) {
            RequestViewModel requestViewModel = (RequestViewModel) viewModel;
            requestViewModel.setLiveText("");
            HashMap<String, String> map = new HashMap<>();
            map.put("nUserId", "1");
            map.put("cToken", "YOUR_API_TOKEN");
            map.put("nLanguageId", AppPreference.getInstance(requestViewModel.context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
            requestViewModel.getApiService().getChatCat("Bearer " + AppPreference.getInstance(requestViewModel.context).getString(AppPreferenceKey.PREF_AUTH_TOKEN), map).enqueue(new TrainingCategoryListCallback(requestViewModel));
        } else {
            // Offline at view creation: request code 101 makes onActivityResult fetch the
            // categories once the user returns.
            startActivityForResult(new Intent(getActivity(), NoInternetActivity.class), 101);

        }
        ((ChatSearchBinding) binding).sendRttButton.setOnClickListener(new OpenCategoryDialogClickListener(this));
        ((RequestViewModel) viewModel).failMessage.observe(getViewLifecycleOwner(), new NoDataObserver(this));
        ((RequestViewModel) viewModel).rawItems.observe(getViewLifecycleOwner(), new ListSizeObserver(this));
        ((RequestViewModel) viewModel).detailResult.observe(getViewLifecycleOwner(), new RefreshObserver(this));
        ((RequestViewModel) viewModel).categoryList.observe(getViewLifecycleOwner(), new CategoryListObserver(this));
        ((RequestViewModel) viewModel).updateResult.observe(getViewLifecycleOwner(), new ReloadObserver(this));
        ((RequestViewModel) viewModel).requestList.observe(getViewLifecycleOwner(), new RequestListObserver(this));

    }

    @Override
    public int getLayoutId() {
        // The inflated layout is R.layout.fragment_message.
        return R.layout.fragment_message;
    }

}
