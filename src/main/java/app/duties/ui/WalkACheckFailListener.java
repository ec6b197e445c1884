/*
 * Handles a fail answer on the current walk-a-check item by recording a result of 0 and the
 * seconds spent on it. It then either moves to the next item or, on the last item, builds an
 * InspectionReport and submits it as JSON through the view model. Timing is shared with the
 * activity: startTimeMillis is reset whenever an item is shown, and the next press measures from
 * it.
 */
package app.duties.ui;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.reflect.TypeToken;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.ui.duties.activity.DriverWalkACheckActivity;

import app.databinding.DwacBaseBinding;
import app.duty.InspectionReport;
import app.duty.ReportedItem;
import app.duty.viewmodel.PreTripInspectionViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class WalkACheckFailListener implements View.OnClickListener {

    public final DriverWalkACheckActivity activity;

    public WalkACheckFailListener(DriverWalkACheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        // Nothing happens with a null or empty list; selectedPosition must be a valid index into
        // checkItems.
        if (activity.checkItems != null && activity.checkItems.size() > 0) {
            activity.checkItems.get(activity.selectedPosition).maxItems = 0;

            activity.startDate = new Date();
            // Seconds are truncated, so 4,750 ms since the item was shown records 4.
            long timeDifference = activity.startDate.getTime() - activity.startTimeMillis;
            activity.endTimeMillis = TimeUnit.MILLISECONDS.toSeconds(timeDifference);
            Log.e("timeDifference", String.valueOf(activity.endTimeMillis));
            activity.checkItems.get(activity.selectedPosition).elapsedTime = activity.endTimeMillis;


            // Only the last item triggers submission; on every other item a press advances by one.
            if ((activity.checkItems.size() - 1) == activity.selectedPosition) {
                // page is last one. send data .

                activity.selectedCheck = new InspectionReport();
                activity.checkStops = new ArrayList<>();
                // The last item is left out of reportedItems; with three items only indices 0 and
                // 1 are added.
                for (int i = 0; i < activity.checkItems.size(); i++) {
                    if (i == activity.checkItems.size() - 1) {
                        //do nothing
                    } else {
                        activity.checkStops.add(new ReportedItem(activity.checkItems.get(i).getPreTripId(), activity.checkItems.get(i).elapsedTime, activity.checkItems.get(i).maxItems));
                    }
                }
                activity.selectedCheck.setReportedItems(activity.checkStops);
                activity.selectedCheck.setDriverCode(AppPreference.getInstance(activity.getApplication()).getUser().getDriverCode());
                activity.selectedCheck.setDutyCode(activity.dutyCode);
                // tripImportCode and assetRegNum must be non-null; empty values are left unset on
                // the report.
                if (activity.tripImportCode.length() > 0) {
                    activity.selectedCheck.setTripImportCode(activity.tripImportCode);
                }

                // Here the current item is the last one and was just set to 0, so this branch
                // always marks the bus rejected.
                if (activity.checkItems.get(activity.selectedPosition).maxItems == 0) {
                    activity.selectedCheck.setBusRejected(true);
                } else {
                    activity.selectedCheck.setBusRejected(false);
                }
                // The status id is a fixed 2 on every report this listener submits.
                activity.selectedCheck.setInspectionStatusId(2);
                if (activity.assetRegNum.length() > 0) {
                    activity.selectedCheck.setRegistrationNumber(activity.assetRegNum);
                }

                Type type = new TypeToken<InspectionReport>() {}.getType(); // Get the `Type` instance
                Gson converter = new Gson(); // Get the converter instance
                // The report is serialised into a Gson element tree rather than a string, and that
                // JsonElement is what gets submitted.
                JsonTreeWriter writer = new JsonTreeWriter();
                converter.toJson(activity.selectedCheck, type, writer);
                JsonElement jsonElem = writer.get();
                Log.e("selectedPreTripjsonElem", jsonElem.toString());

                ((PreTripInspectionViewModel) activity.viewModel).submitPreTripInspection(jsonElem);

            } else {
                activity.selectedPosition = activity.selectedPosition + 1;
                activity.walkCheckAdapter.selectedPosition = activity.selectedPosition;
                activity.walkCheckAdapter.notifyDataSetChanged();
                // swipe to responding option
                ((DwacBaseBinding) activity.binding).dwacTypeList.smoothScrollToPosition(activity.selectedPosition);
                activity.bindItem(activity.selectedPosition);


                // The clock restarts as the next item is shown, so its elapsed time excludes time
                // spent on earlier items.
                activity.currentDate = new Date();
                activity.startTimeMillis = activity.currentDate.getTime();
                Log.e("startTimelong2", String.valueOf(activity.startTimeMillis));

            }
        }
    }
}
