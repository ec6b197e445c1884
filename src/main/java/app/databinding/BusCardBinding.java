/*
 * Builds the bus card binding by locating the card's views by id and index and exposing them
 * through the base class. It binds no variables or observables, so every run of executeBindings()
 * only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

import androidx.databinding.DataBindingComponent;

public class BusCardBinding extends BusCardBaseBinding{
    /**
     * Layout ids map to slots 1 to 7; the root CardView occupies slot 0.
     */
    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.tvBusNumber, 2);
        sViewsWithIds.put(R.id.tvStopsNumber, 3);
        sViewsWithIds.put(R.id.tvStartTime, 4);
        sViewsWithIds.put(R.id.tvEndTime, 5);
        sViewsWithIds.put(R.id.tvStartPointName, 6);
        sViewsWithIds.put(R.id.tvEndPointName, 7);
    }

    /**
     * invalidateAll() replaces this with 1 during construction, so hasPendingBindings() reports
     * one pending pass until executeBindings() runs.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public BusCardBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover the root at index 0 and indices 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the layout's views, collected once by index.
    private BusCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields: nothing is observed, which matches onFieldChange() always
        // returning false.
        super(
                bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (CardView) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        // The root's tag was only needed for mapBindings() to find it, so it is cleared here.
        super.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report true. Because executeBindings()
            // has nothing to recompute, the exact bit does not matter.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, including ids this layout does not declare, and the variable
        // is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock ends the pending state that hasPendingBindings() reports.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
