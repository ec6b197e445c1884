/*
 * Binds a layout whose coordinator view includes a bottom-sheet layout, and hands nearly all of
 * its work to that included binding. The constructor finds six views (the two coordinators, the
 * included sheet in slot 2 and three views matched by id), passes them to the parent binding class
 * and then marks everything stale. invalidateAll, hasPendingBindings and executeBindings each
 * cover both this object's dirty bits and the included binding, so rebinding the outer layout also
 * rebinds the sheet. No view here takes a bound value of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

import app.directions.viewmodel.GeometryViewModel;

public class CurrentLocationSheetBinding extends ActionCardBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    public final CoordinatorLayout actionCard;
    public final CoordinatorLayout coordinator;


    /**
     * Declared with all bits set, but the constructor's invalidateAll call replaces it with 0x4;
     * onChangePerson later adds bit 0x1.
     */
    public long mDirtyFlags = -1L;

    /**
     * The static includes and viewIds tables decide which view lands in which array slot, and the
     * private constructor reads exactly those slots.
     */
    public CurrentLocationSheetBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, includes, viewIds));
    }

    private CurrentLocationSheetBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1
                , (CurrentLocationBinding) bindings[2]
                , (CardView) bindings[4]
                , (CardView) bindings[5]
                , (LinearLayout) bindings[3]
        );
        // Registers the included sheet binding as contained in this one before invalidateAll
        // touches it.
        setContainedBinding(this.locationSheet);
        this.actionCard = (CoordinatorLayout) bindings[0];
        this.actionCard.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[1];
        this.coordinator.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included sheet is invalidated too, so one call marks both layouts stale ahead of the
        // single rebind request.
        locationSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included sheet counts as pending here even when this binding's own
        // bits are all clear.
        if (locationSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; an object that is not a GeometryViewModel throws
        // ClassCastException on the cast below.
        if (1 == variableId) {
            // The value is only type-checked; this layout does not keep it.
            GeometryViewModel geoViewModel = (GeometryViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only tracked field; any other id returns false, so no
                // rebind follows.
                return onChangePerson((CurrentLocationBinding) object, fieldId);
        }
        return false;
    }
	private boolean onChangePerson(CurrentLocationBinding Person, int fieldId) {
		// Only field id 0, which an observable sends for a change to the whole object, sets bit
		// 0x1; single-property changes are ignored.
		if (fieldId == 0) {
			synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
			return true;
		}
		return false;
	}

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without reading them, since no view of this layout takes a value;
            // the only work left is running the included sheet's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(locationSheet);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
            includes.setIncludes(1, new String[]{"bottomsheet_current_location"}, new int[]{2}, new int[]{R.layout.bottomsheet_current_location});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linblanklayout, 3);
        viewIds.put(R.id.cvClose, 4);
        viewIds.put(R.id.cvopen, 5);
    }

}
