/*
 * Reacts to the walk-check submit result. Only the value 1 acts: it saves today's date as
 * yyyy-MM-dd under "dwac_date_submitted" and shows a non-cancelable success dialog whose single
 * button finishes the activity through FinishClickListener.
 */
package app.duties.ui;

import android.text.Html;
import android.text.Spanned;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.ui.duties.activity.DriverWalkACheckActivity;
import common.binding.BindingAdapters;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DriverWalkSubmitObserver implements Observer {
    public final DriverWalkACheckActivity activity;

    public DriverWalkSubmitObserver(DriverWalkACheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // Unboxing means a null emission would throw here; values other than 1 are ignored.
        int flag = (Integer) o;
        if (flag == 1) {
            Date c = Calendar.getInstance().getTime();

            // The date uses the English locale so the digits stay ASCII whatever the device
            // language.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            String formattedDate = df.format(c);

            AppPreference.getInstance(activity.getApplication()).saveString("dwac_date_submitted", formattedDate);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            String title = "<font color='#292929'>"
                    + BindingAdapters.getLabel(activity, "", "lbl_dr_app_name")
                    + "</font>";
            Spanned titleText = Html.fromHtml(title);
            builder.setTitle(titleText);

            String message = "<font color='#292929'>"
                    + BindingAdapters.getLabel(activity, "", "lbl_duty_dwac_success_insert_msg")
                    + "</font>";
            Spanned messageText = Html.fromHtml(message);
            builder.setMessage(messageText);

            builder.setPositiveButton(android.R.string.yes, new FinishClickListener(activity));
            // With cancelable off, back and outside taps do nothing, so the only way out is the
            // positive button that finishes the activity.
            builder.setCancelable(false);
            builder.show();
        }
    }
}
