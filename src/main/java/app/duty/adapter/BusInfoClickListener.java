/*
 * Opens the bus-info screen for one duty row when its card is tapped, using the position fixed at
 * bind time. The adapter's callback is reached as a DutyListPresenterCallback, whose presenter
 * both starts the activity and supplies the view model that holds the current coordinates.
 */
package app.duty.adapter;

import android.content.Intent;
import android.view.View;

import app.duties.ui.DutyListPresenterCallback;
import app.duty.DutyRecord;
import app.duty.viewmodel.DutyLocationViewModel;
import com.ixletix.tbsdriver.ui.duties.activity.BusInfoActivity;

public class BusInfoClickListener implements View.OnClickListener {
    public final DutyListAdapter adapter;
    public final int position;

    public BusInfoClickListener(DutyListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null or empty list makes the tap do nothing, so no intent is started.
        if (adapter.items != null && adapter.items.size() > 0) {
            DutyListAdapter.DutyListCallback mCallback = adapter.callback;
            DutyRecord dutylistModel = adapter.items.get(position);
            // The adapter callback must be a DutyListPresenterCallback, or this cast throws.
            DutyListPresenterCallback dutyListFragment = (DutyListPresenterCallback)mCallback;
            dutyListFragment.presenter.startActivity(new Intent(dutyListFragment.presenter.getActivity(), BusInfoActivity.class)
                    .putExtra("dutylistModel", dutylistModel)   // new intent to open BusInfoActivity
                    .putExtra("dutyId", dutylistModel.getDutyId())  //Passing dutyId parameter
                    .putExtra("originLat",String.valueOf(((DutyLocationViewModel)dutyListFragment.presenter.viewModel).latitude.get()))
                    .putExtra("originLongi",String.valueOf(((DutyLocationViewModel)dutyListFragment.presenter.viewModel).longitude.get())));
        }
    }
}
