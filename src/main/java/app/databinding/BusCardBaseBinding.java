/*
 * Holds the card and the six text views of a bus card layout as public fields for callers to fill:
 * bus number, stop count, start and end times, and start and end point names. The subclass locates
 * the views and passes them in; the constructor forwards the component, root and local field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BusCardBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView endPointNameText;
    public final TextView busNumberText;
    public final TextView endTimeText;
    public final TextView startPointNameText;
    public final TextView startTimeText;
    public final TextView stopsNumberText;

    /**
     * The argument order must match the subclass's casts, because swapping two TextView arguments
     * would still compile and send text to the wrong view.
     */
    public BusCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout mainLayout, CardView cardView, TextView busNumberText,
                                 TextView endPointName, TextView endTime, TextView startPointName,
                                 TextView startTime, TextView stopsNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.busNumberText = busNumberText;
        this.endPointNameText = endPointName;
        this.endTimeText = endTime;
        this.startPointNameText = startPointName;
        this.startTimeText = startTime;
        this.stopsNumberText = stopsNumberText;
    }
}
