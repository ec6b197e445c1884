/*
 * Binds a route-detail layout of 38 mapped views, indexes 0 to 37, to the fields of its base class
 * and fills two label texts. The static table maps each view id to its index in the objects array,
 * and the private constructor casts each entry to its field type, so table indexes and casts must
 * stay aligned. Index 0 is the root, and indexes 1 and 2 are absent from the table. A single dirty
 * bit set by invalidateAll makes executeBindings write both labels; no observed fields exist, so
 * field changes never cause a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.binding.BindingAdapters;

public class RouteDetailBinding extends BaseDashboardBinding {

    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout root;
    /**
     * Starts with all bits set so a new binding reports pending work; invalidateAll then lowers it
     * to the single label bit.
     */
    public long mDirtyFlags = -1L;

    public RouteDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 38, null, sViewsWithIds));
    }

    private RouteDetailBinding(DataBindingComponent bindingComponent, View view,
                               Object[] objects) {
        // Each cast must match the view type at that index in the layout; a mismatch throws
        // ClassCastException while the binding is built.
        super(bindingComponent, view, 0, (ImageView) objects[12], (ImageView) objects[7], (ImageView) objects[34], (ImageView) objects[11],
                (ImageView) objects[15], (ImageView) objects[30], (ImageView) objects[25], (LinearLayout) objects[33], (LinearLayout) objects[4],
                (LinearLayout) objects[20], (LinearLayout) objects[19], (LinearLayout) objects[29], (LinearLayout) objects[28],
                (LinearLayout) objects[22], (LinearLayout) objects[21], (LinearLayout) objects[5], (LinearLayout) objects[6],
                (RelativeLayout) objects[3], (TextView) objects[2]
                , (TextView) objects[35], (TextView) objects[36]
                , (TextView) objects[1]
                , (TextView) objects[31],
                (TextView) objects[32],
                (TextView) objects[18],
                (TextView) objects[23],
                (TextView) objects[17],
                (TextView) objects[27],
                (TextView) objects[26],
                (TextView) objects[8],
                (View) objects[37],
                (View) objects[13],
                (View) objects[16],
                (RelativeLayout) objects[9],
                (RelativeLayout) objects[24],
                (LinearLayout) objects[14],
                (LinearLayout) objects[10]);
        this.root = (RelativeLayout) objects[0];
        this.root.setTag(null);
        this.textFirst.setTag(null);
        this.textFourth.setTag(null);
        // Stores this object under the dataBinding tag on the root view, so the binding can later
        // be found from the view.
        view.setTag(com.ixletix.tbsdriver.R.id.dataBinding, this);
        // Schedules the first pass, which writes the two labels.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding listens to no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the mask under one lock means a request made during the rebind
            // sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // The strings are label keys handed to BindingAdapters.setLabel; they are written only
            // while bit 1 is set, so after construction or invalidateAll.
            BindingAdapters.setLabel(this.textFirst, "lbl_Duty_circular_duty_arrival_trip");
            BindingAdapters.setLabel(this.textFourth, "lbl_Duty_circular_duty_departure_trip");
        }
    }

    static {
        // Maps each view id to its objects index; indexes 3 to 37 appear once each and must match
        // the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.rlContent, 3);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.linMainContent, 4);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.llMainStart, 5);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.ll_time, 6);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.iv_clock, 7);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.tvStartTime, 8);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.viewLine, 9);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.viewLineshort, 10);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.ivFromMarker, 11);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.ivCircular, 12);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.viewDottLine, 13);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.viewLineLong, 14);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.ivFromMarkerLong, 15);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.viewDottedLineLong, 16);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.tvFirstStopName, 17);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.tvDescription, 18);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.linRouteOption, 19);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.linRouteDetail, 20);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.llMainEnd, 21);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.ll_endTime, 22);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.tvEndTime, 23);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.viewLineEnd, 24);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.ivToMarker, 25);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.tvLastStopName, 26);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.tvLastStopDesc, 27);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.llCircular, 28);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.linStartPoint, 29);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.ivStartPoint, 30);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.tvCircularStartPoint, 31);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.tvCircularStartTime, 32);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.linEndPoint, 33);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.ivEndPoint, 34);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.tvCircularEndPoint, 35);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.tvCircularEndTime, 36);
        sViewsWithIds.put(com.ixletix.tbsdriver.R.id.viewDivider, 37);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled, though nothing is stored.
        return true;
    }
}
