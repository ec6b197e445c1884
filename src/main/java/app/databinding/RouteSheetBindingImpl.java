/*
 * Maps one layout into RouteSheetBinding's fields plus its own root, to and from text views. On a
 * binding pass it gives six views fixed label keys through BindingAdapters.setLabel. The
 * constructor fills a 19-slot array, hands sixteen slots to the parent, resets binding tags,
 * registers itself on the root and calls invalidateAll. That call sets bit 0x2, the only bit
 * executeBindings tests. setVariable accepts a ParkingLocationViewModel under id 1 but sets no
 * dirty bit, so it does not cause labels to be reapplied.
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

import app.directions.viewmodel.ParkingLocationViewModel;

import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;

public class RouteSheetBindingImpl extends RouteSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 18 come from these ids. Slots 0 to 6 are the root and the six labelled views,
     * found by binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cvBottomSheet, 7);
        viewIdMap.put(R.id.tvRoute, 8);
        viewIdMap.put(R.id.tvRootNumber, 9);
        viewIdMap.put(R.id.tvStartPointName, 10);
        viewIdMap.put(R.id.tvEndPointName, 11);
        viewIdMap.put(R.id.ivClock, 12);
        viewIdMap.put(R.id.tvTimeView, 13);
        viewIdMap.put(R.id.ivClock1, 14);
        viewIdMap.put(R.id.tvDistanceKms, 15);
        viewIdMap.put(R.id.ivClock3, 16);
        viewIdMap.put(R.id.tvStopKms, 17);
        viewIdMap.put(R.id.cvClose, 18);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * toText (slot 1) and fromText (slot 2) are kept only by this class, not by RouteSheetBinding.
     */
    @NonNull
    public final TextView toText;
    @NonNull
    public final TextView fromText;

    public RouteSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, viewIdMap));
    }

    private RouteSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 6 is the button, and slots 5, 3 and
        // 4 become stopsText, timeText and distanceText.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
        );
        // Resets the binding tags of the seven tagged views, slots 0 to 6, once they are in the
        // array.
        this.routeDetailButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toText = (TextView) bindings[1];
        this.toText.setTag(null);
        this.fromText = (TextView) bindings[2];
        this.fromText.setTag(null);
        this.stopsText.setTag(null);
        this.timeText.setTag(null);
        this.distanceText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones field value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: after construction dirtyFlags is 0x2, so hasPendingBindings returns true
            // until the first pass clears it.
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
            // Only id 1 is accepted; other ids return false. A non-null value that is not a
            // ParkingLocationViewModel throws at the cast.
            if (1 == variableId) {
                // accepted, but nothing in this layout is bound from it
                ParkingLocationViewModel viewModel = (ParkingLocationViewModel) variable;
            } else {
            variableSet = false;
            }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are declared and none are registered, so every change is declined.
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set during the pass wait for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: the first pass reads 0x2 and labels all six views. Later passes read 0 and skip
        // unless invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {
                    BindingAdapters.setLabel(this.routeDetailButton,
                            "lbl_dr_map_route_detail");
                    BindingAdapters.setLabel(this.toText,
                            "lbl_dr_map_to");
                    BindingAdapters.setLabel(this.fromText,
                            "lbl_dr_map_from");
                    BindingAdapters.setLabel(this.stopsText,
                            "lbl_dr_map_stops");
                    BindingAdapters.setLabel(this.timeText,
                            "lbl_dr_map_time");
                    BindingAdapters.setLabel(this.distanceText,
                            "lbl_dr_map_distance");
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
