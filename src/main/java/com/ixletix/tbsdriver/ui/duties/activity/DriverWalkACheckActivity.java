/*
 * Loads the walk-around check questions for a duty from the API and shows them one at a time, with
 * the driver answering each through two buttons. onCreate reads the duty, asset and trip codes
 * from the intent, sends the question request when online, and hands the adapter, buttons and
 * view-model observers to helper classes that each receive this activity. Those helpers work
 * through the public fields here, such as checkItems, selectedPosition and the timing values, so
 * these fields are the state they share. Without a connection the no-internet screen is opened
 * with request code 101 instead, and the screen is recreated on return.
 */
package com.ixletix.tbsdriver.ui.duties.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.base.BaseViewModel;
import app.databinding.DwacBaseBinding;
import app.duty.adapter.WalkACheckAdapter;
import app.duties.ui.DriverWalkFailObserver;
import app.duties.ui.DriverWalkListObserver;
import app.duties.ui.DriverWalkSubmitObserver;
import app.duties.ui.WalkACheckItemCallback;
import app.duties.ui.WalkACheckCloseListener;
import app.duties.ui.WalkACheckFailListener;
import app.duties.ui.WalkACheckPassListener;
import app.duties.ui.WalkACheckUnauthorizedObserver;
import app.duty.InspectionReport;
import app.duty.ReportedItem;
import app.duty.TripInfo;
import app.duty.viewmodel.DutyListCallback;
import app.duty.viewmodel.PreTripInspectionViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DriverWalkACheckActivity extends BaseActivity {

    public WalkACheckAdapter walkCheckAdapter;
    /**
     * Questions that bindItem reads by position, so it must hold an entry at any position passed
     * there.
     */
    public List<TripInfo> checkItems=new ArrayList<>();
    public InspectionReport selectedCheck=null;
    public List<ReportedItem> checkStops=new ArrayList<>();
    public int selectedPosition=0;
    public Date startDate;
    public long startTimeMillis;
    public long endTimeMillis;
    /**
     * Taken when the activity object is built, so startTimeMillis in onCreate is the construction
     * time, and a recreate starts a new instance with a fresh time.
     */
    public Date currentDate = new Date();
    /**
     * Each of these codes stays an empty string when the matching intent extra is absent.
     */
    public String dutyCode="";
    public String assetRegNum="";
    public String tripImportCode="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_walk_a_check;
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(getViewModelStore(), new ViewModelProvider.AndroidViewModelFactory(getApplication()))
                .get(PreTripInspectionViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the no-connection screen: the screen is created again, which requests the
        // questions.
        if (requestCode == 101) {
            recreate();
        }
    }

    /**
     * Shows the question at a zero-based position with a one-based number, so position 0 gives
     * "1." followed by the title. The title and description always use the English text, whatever
     * locale was set, and a position outside checkItems throws.
     */
    public void bindItem(int position) {
        ((DwacBaseBinding)binding).qTitleText.setText((position+1)+"."+checkItems.get(position).getTitle().getEnglish());
        ((DwacBaseBinding)binding).questionText.setText(checkItems.get(position).getDescription().getEnglish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language value "2" selects Arabic, and the back arrow is turned 180 degrees so it
        // points the right way in a right-to-left layout. Any other value falls back to English.
        if (AppPreference.getInstance(DriverWalkACheckActivity.this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            ((DwacBaseBinding)binding).backButton.setRotation(180);
        } else {
            setLocale("en");
        }

        // The animated progress image is loaded as a GIF into the option icon.
        Glide.with(this)
                .asGif()
                .load(R.drawable.gif_progress)
                .into(((DwacBaseBinding)binding).optionIcon);




        Intent intent = getIntent();

        if(getIntent().hasExtra("dutyCode")){
            dutyCode=getIntent().getStringExtra("dutyCode");
        }
        if(getIntent().hasExtra("assetRegNum")){
            assetRegNum=getIntent().getStringExtra("assetRegNum");
        }
        if(getIntent().hasExtra("tripImpCode")){
            // The extra key is tripImpCode, which differs from the field name.
            tripImportCode=getIntent().getStringExtra("tripImpCode");
        }

        if (isNetworkConnected()) {

            // Request the walk-around check questions
            PreTripInspectionViewModel inspectionViewModel = (PreTripInspectionViewModel)viewModel;
            // Clears the view model's live text before the new request is sent.
            inspectionViewModel.setLiveText("");
            HashMap<String, String> params = new HashMap<>();
            params.put("nUserId", "1");
            params.put("cToken", "YOUR_API_TOKEN");
            // The language id sent is the same saved value checked above for Arabic.
            params.put("nLanguageId",
                    AppPreference.getInstance(inspectionViewModel.context).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE));
            // The call is queued asynchronously with a callback built around the view model, whose
            // LiveData fields are observed below. LiveData gives a newly added observer its latest
            // value, so registering the observers after the request does not lose a result.
            inspectionViewModel.getApiService().getDwacQList("Bearer "
                    + AppPreference.getInstance(inspectionViewModel.context).getString(AppPreferenceKey.PREF_AUTH_TOKEN),
                    params).enqueue(new DutyListCallback(inspectionViewModel));

        } else {
            Intent internetIntent = new Intent(DriverWalkACheckActivity.this, NoInternetActivity.class);
            startActivityForResult(internetIntent, 101);
        }

        ((DwacBaseBinding)binding).questionText.setMovementMethod(new ScrollingMovementMethod());

        ((DwacBaseBinding)binding).dwacTypeList.setHasFixedSize(true);

        walkCheckAdapter = new WalkACheckAdapter(DriverWalkACheckActivity.this);

        ((DwacBaseBinding)binding).dwacTypeList.setAdapter(walkCheckAdapter);

        // Start of the check, in milliseconds since the epoch.
        startTimeMillis = currentDate.getTime();

        Log.e("startTimelongoncreate", String.valueOf(startTimeMillis));

        // Adapter item taps go to WalkACheckItemCallback. Of the buttons set up next, the yes
        // layout gets the fail listener and the no layout the pass listener.
        walkCheckAdapter.listener=new WalkACheckItemCallback(DriverWalkACheckActivity.this);

        ((DwacBaseBinding)binding).backButton.setOnClickListener(new WalkACheckCloseListener(DriverWalkACheckActivity.this));

        ((DwacBaseBinding)binding).yesLayout.setOnClickListener(new WalkACheckFailListener(DriverWalkACheckActivity.this));

        ((DwacBaseBinding)binding).noLayout.setOnClickListener(new WalkACheckPassListener(DriverWalkACheckActivity.this));

        ((PreTripInspectionViewModel)viewModel).errorMessage.observe(DriverWalkACheckActivity.this, new WalkACheckUnauthorizedObserver(DriverWalkACheckActivity.this));

        ((PreTripInspectionViewModel)viewModel).failMessage.observe(DriverWalkACheckActivity.this, new DriverWalkFailObserver(DriverWalkACheckActivity.this));

        ((PreTripInspectionViewModel)viewModel).inspectionList.observe(DriverWalkACheckActivity.this, new DriverWalkListObserver(DriverWalkACheckActivity.this));

        ((PreTripInspectionViewModel)viewModel).submitResult.observe(DriverWalkACheckActivity.this, new DriverWalkSubmitObserver(DriverWalkACheckActivity.this));
    }

}
