/*
 * Concrete binding for a coordinator layout that nests a second binding for the included
 * bottomsheet_current_location layout. Construction maps the view tree once, casts the slots to
 * the base class's fields and links the nested binding as contained. Invalidation and pending
 * checks then reach the nested binding through this one, and executeBindings runs its pending
 * work. A single variable id is accepted but bound to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

import app.directions.viewmodel.RouteViewModel;

public class CurrentLocationBindingImpl extends BaseCardSheetBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six view slots are mapped. Slot 1, the inner coordinator layout, hosts the include whose
        // root lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"bottomsheet_current_location"},
                new int[]{2},
                new int[]{R.layout.bottomsheet_current_location});
        // Views found by id rather than by binding tag take slots 3 to 5, which the constructor
        // casts to the blank layout and the two cards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linblanklayout, 3);
        sViewsWithIds.put(R.id.cvClose, 4);
        sViewsWithIds.put(R.id.cvopen, 5);
    }

    public final CoordinatorLayout coordinatorTop;
    public final CoordinatorLayout coordinatorBottom;

    /**
     * Bit 1 marks a change reported by the nested binding, and bit 4 marks a full invalidation.
     * The starting value of -1 has every bit set until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public CurrentLocationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of six views indexed by slot, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CurrentLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the included bottom sheet binding is passed as the first view
        super(bindingComponent, root, 1, (CurrentLocationBinding) bindings[2],
                (CardView) bindings[4],
                (CardView) bindings[5],
                (LinearLayout) bindings[3]);

        // the included binding refers back to this one as its container
        if (bottomSheetLocation != null) {
            setContainedBinding(bottomSheetLocation);
        }
        // Slots 0 and 1 carry binding tags in the layout, and these are cleared once mapping has
        // used them.
        this.coordinatorTop = (CoordinatorLayout) bindings[0];
        this.coordinatorTop.setTag(null);
        this.coordinatorBottom = (CoordinatorLayout) bindings[1];
        this.coordinatorBottom.setTag(null);
        // Tagging the root with this instance lets DataBindingUtil.getBinding find it later.
        root.setTag(R.id.dataBinding, this);

        // Marks everything dirty, the nested binding included, and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This layout binds no expressions of its own. Executing only clears the flags and then
        // runs any pending work of the nested binding.
        executeBindingsOn(bottomSheetLocation);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work on the nested binding counts as pending here, so one check covers both
        // levels.
        if (bottomSheetLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        bottomSheetLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nested binding itself. Any other slot is ignored and
                // reports no change.
                return onChangeBottomSheetLocation((CurrentLocationBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBottomSheetLocation(
            CurrentLocationBinding BottomSheetLocation, int fieldId) {
        // Only field id 0 sets bit 1 and returns true, which makes the base class request a
        // rebind. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and its value must be a RouteViewModel or the cast throws
        // ClassCastException. Other ids return false, so the caller learns the variable does not
        // belong to this layout.
        if (1 == variableId) {
            // the layout declares this variable but binds nothing to it
            RouteViewModel routeViewModel = (RouteViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
