/*
 * Holds the views of a duty reporting card that subclasses read or label. One long constructor
 * takes the full set of layout views but stores only fifteen of them. ivCalender, ivClock, ivStop,
 * the linear layouts, rvStadium and viewLine are accepted only to fill their positions and then
 * dropped, so a subclass must pass every view in exactly this position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDutyReportingBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView ivParkNav;
    public final RelativeLayout relSignOn;
    public final TextView tvDate;
    public final TextView tvEndTime;
    public final TextView tvName;
    public final TextView tvName2;
    public final TextView tvReportingStart;
    public final TextView tvReportingTime;
    public final TextView tvDutyTime;
    public final TextView tvDutyStops;
    public final TextView tvTime;
    public final TextView tvDutyEndValue;
    public final TextView tvDutyEndTime;
    public final TextView tvSignOn;

    /**
     * Several arguments share a type, so swapping two of them still compiles but attaches the
     * wrong view to a field.
     */
    public BaseDutyReportingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CardView cardCommon, ImageView ivCalender, ImageView ivClock, ImageView ivStop,
                                    LinearLayout linDate, LinearLayout linDutyEndtime, LinearLayout linEndtime,
                                    LinearLayout linMainReporting, LinearLayout linNameHeader, LinearLayout linReportingTime,
                                    LinearLayout lindutyStartTime, LinearLayout llParkingNav, RelativeLayout relSignon,
                                    RelativeLayout rvStadium, TextView tvDate, TextView tvEndTime, TextView tvName,
                                    TextView tvName2, ImageView tvParkNav, TextView tvReportingStart, TextView tvReportingTime,
                                    TextView tvDutyTime, TextView tvDutyStops, TextView tvTime, TextView tvdutyEndTime,
                                    TextView tvdutyEndTime1, TextView tvSignOn, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardCommon;
        this.relSignOn = relSignon;
        this.tvDate = tvDate;
        this.tvEndTime = tvEndTime;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        // The ImageView passed as tvParkNav is the one kept as ivParkNav.
        this.ivParkNav = tvParkNav;
        this.tvReportingStart = tvReportingStart;
        this.tvReportingTime = tvReportingTime;
        this.tvDutyTime = tvDutyTime;
        this.tvDutyStops = tvDutyStops;
        this.tvTime = tvTime;
        // tvdutyEndTime becomes tvDutyEndValue, while the next argument, tvdutyEndTime1, becomes
        // tvDutyEndTime; swapping the two swaps which view receives the end-time heading in
        // DutyReportingBinding.
        this.tvDutyEndValue = tvdutyEndTime;
        this.tvDutyEndTime = tvdutyEndTime1;
        this.tvSignOn = tvSignOn;
    }

}
