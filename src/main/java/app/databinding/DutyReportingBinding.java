/*
 * Binds the duty reporting card, whose only bound content is five fixed headings. The id table
 * places twenty-two views at slots 6 to 27, and slots 0 to 5 hold the root card and the five
 * heading labels. The private constructor casts the whole 28-slot array into the base class in its
 * argument order. invalidateAll sets one dirty bit, which makes the next executeBindings pass the
 * heading keys to BindingAdapters.setLabel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class DutyReportingBinding extends BaseDutyReportingBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvStadium, 6);
        sViewsWithIds.put(R.id.linNameHeader, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvName2, 9);
        sViewsWithIds.put(R.id.relSignon, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
        sViewsWithIds.put(R.id.linDate, 12);
        sViewsWithIds.put(R.id.ivCalender, 13);
        sViewsWithIds.put(R.id.tvDate, 14);
        sViewsWithIds.put(R.id.linMainReporting, 15);
        sViewsWithIds.put(R.id.linReportingTime, 16);
        sViewsWithIds.put(R.id.tvReportingTimeView, 17);
        sViewsWithIds.put(R.id.linDutyEndtime, 18);
        sViewsWithIds.put(R.id.tvdutyEndTime, 19);
        sViewsWithIds.put(R.id.ivClock, 20);
        sViewsWithIds.put(R.id.lindutyStartTime, 21);
        sViewsWithIds.put(R.id.tvTimeView, 22);
        sViewsWithIds.put(R.id.ivStop, 23);
        sViewsWithIds.put(R.id.linEndtime, 24);
        sViewsWithIds.put(R.id.tvEndTime, 25);
        sViewsWithIds.put(R.id.llParkingNav, 26);
        sViewsWithIds.put(R.id.tvParkNav, 27);
    }

    public long mDirtyFlags = -1L;

    /**
     * 28 slots: indexes 0 to 27, matching the highest id-table entry.
     */
    public DutyReportingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private DutyReportingBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slot 2 becomes tvReportingStart, 4 tvDutyTime, 5 tvDutyStops, 3 tvDutyEndTime and 1
        // tvSignOn; these five, plus the root at slot 0, are the views with no id-table entry.
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[13],
                (ImageView) bindings[20],
                (ImageView) bindings[23], (LinearLayout) bindings[12],
                (LinearLayout) bindings[18], (LinearLayout) bindings[24], (LinearLayout) bindings[15],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[16], (LinearLayout) bindings[21],
                (LinearLayout) bindings[26], (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[6], (TextView) bindings[14], (TextView) bindings[25],
                (TextView) bindings[8],
                (TextView) bindings[9], (ImageView) bindings[27], (TextView) bindings[2],
                (TextView) bindings[17],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[22],
                (TextView) bindings[19],
                (TextView) bindings[3], (TextView) bindings[1], (View) bindings[11]);
        this.mDirtyFlags = -1L;
        // Tags are cleared on exactly the root card and the five heading labels, the six views
        // without an id-table entry.
        this.cardView.setTag(null);
        this.tvReportingStart.setTag(null);
        this.tvDutyTime.setTag(null);
        this.tvDutyStops.setTag(null);
        this.tvDutyEndTime.setTag(null);
        this.tvSignOn.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses, so it stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, yet every id is still answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared inside one lock, so a request that arrives mid-pass sets a
        // fresh bit for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only an invalidateAll pass sets the headings, including the first one that the
        // constructor triggers; once applied they are not touched again.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setLabel(this.tvReportingStart, "lbl_Duty_reporting_start_time");
            BindingAdapters.setLabel(this.tvDutyTime, "lbl_Duty_time");
            BindingAdapters.setLabel(this.tvDutyStops, "lbl_Duty_Stops");
            BindingAdapters.setLabel(this.tvDutyEndTime, "lbl_Duty_duty_end_time");
            BindingAdapters.setLabel(this.tvSignOn, "lbl_duty_sign_on");
        }
    }
}
