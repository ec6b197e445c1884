/*
 * Wires one layout's views into the BusInfoBinding fields and, on a binding pass, hands nine views
 * to BindingAdapters.setLabel with fixed label keys. Construction maps the view tree into a
 * 31-slot array and passes the slots to the parent constructor in its parameter order. It then
 * resets the binding tags, registers itself on the root view and calls invalidateAll. That call
 * sets dirty bit 0x2, the only bit executeBindings tests. Within this class only invalidateAll
 * sets that bit; setVariable accepts variable id 1 without marking anything dirty. All dirtyFlags
 * access is synchronized on this, which keeps setters and the binding pass consistent across
 * threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

import app.duty.viewmodel.DutyMainViewModel;

import common.binding.BindingAdapters;

public class BusInfoBindingImpl extends BusInfoBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 10 to 30. Slots 0 to 9 hold the root and the nine labelled
     * views, whose tags the constructor resets.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.bg, 10);
        viewIdMap.put(R.id.ivBack, 11);
        viewIdMap.put(R.id.ivSearch, 12);
        viewIdMap.put(R.id.llInfo, 13);
        viewIdMap.put(R.id.ivCall, 14);
        viewIdMap.put(R.id.nestedScrollView, 15);
        viewIdMap.put(R.id.call_card_get_support, 16);
        viewIdMap.put(R.id.linCallNumber, 17);
        viewIdMap.put(R.id.ivCallNumber, 18);
        viewIdMap.put(R.id.tv_number, 19);
        viewIdMap.put(R.id.call_card_details, 20);
        viewIdMap.put(R.id.tvStadiumName, 21);
        viewIdMap.put(R.id.tvStadiumName2, 22);
        viewIdMap.put(R.id.tvRouteCode, 23);
        viewIdMap.put(R.id.tvStartTime, 24);
        viewIdMap.put(R.id.tvEndTime, 25);
        viewIdMap.put(R.id.timing, 26);
        viewIdMap.put(R.id.tv_dept_time, 27);
        viewIdMap.put(R.id.tv_dept_arraival, 28);
        viewIdMap.put(R.id.llParkingNav, 29);
        viewIdMap.put(R.id.llViewSchedule, 30);
    }

    /**
     * Slot 0, the outer RelativeLayout of the layout.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * parkNavText (slot 7) and scheduleText (slot 8) are declared here rather than in
     * BusInfoBinding.
     */
    @NonNull
    public final TextView parkNavText;
    @NonNull
    public final TextView scheduleText;

    public BusInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 31 slots. The size must be at least one
        // more than the highest index used here, which is 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, viewIdMap));
    }

    /**
     * Casts follow the parent constructor's parameter order, not slot order. For example, slot 9
     * goes to onMapButton and slot 6 to arrivalText; a wrong index would hand the parent a view of
     * the wrong type or role.
     */
    private BusInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[20]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (androidx.core.widget.NestedScrollView) bindings[15]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Each view found through its binding tag has that tag reset to null once it is in the
        // array.
        this.onMapButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parkNavText = (TextView) bindings[7];
        this.parkNavText.setTag(null);
        this.scheduleText = (TextView) bindings[8];
        this.scheduleText.setTag(null);
        this.arrivalText.setTag(null);
        this.callDescText.setTag(null);
        this.departureText.setTag(null);
        this.supportText.setTag(null);
        this.editProfileText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so that
        // DataBindingUtil.getBinding(root) can return it.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial value of dirtyFlags with 0x2 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: right after construction dirtyFlags is 0x2, so hasPendingBindings returns
            // true until the first executeBindings clears it to 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 1 is the only id reported as handled; any other id returns false. A non-null
            // value that is not a DutyMainViewModel throws ClassCastException at the cast.
            if (1 == variableId) {
                // accepted, but nothing in this layout is bound from it
                DutyMainViewModel viewModel = (DutyMainViewModel) variable;
            } else {
            variableSet = false;
            }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields and nothing here calls updateRegistration, so
        // every change report is declined.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a bit set by another thread during the
        // pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the first pass reads 0x2, sets all nine labels and leaves dirtyFlags at 0. A
        // second pass with no new invalidateAll reads 0 and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
                    BindingAdapters.setLabel(this.onMapButton,
                            "lbl_dr_bus_info_on_map");
                    BindingAdapters.setLabel(this.parkNavText,
                            "lbl_dr_bus_info_park_nav");
                    BindingAdapters.setLabel(this.scheduleText,
                            "lbl_dr_bus_info_schedule");
                    BindingAdapters.setLabel(this.arrivalText,
                            "lbl_dr_bus_info_arr");
                    BindingAdapters.setLabel(this.callDescText,
                            "lbl_dr_call_desc");
                    BindingAdapters.setLabel(this.departureText,
                            "lbl_dr_bus_info_dept");
                    BindingAdapters.setLabel(this.supportText,
                            "lbl_dr_call_support");
                    BindingAdapters.setLabel(this.editProfileText,
                            "lbl_edit_profile");
                    BindingAdapters.setLabel(this.titleText,
                            "lbl_dr_bus_info_title");
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
