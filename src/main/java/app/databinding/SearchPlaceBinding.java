/*
 * Locates the views of a search place row by index and exposes its root layout and text. It binds
 * no variables, so executeBindings() only clears the pending flag that invalidateAll() sets in the
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

import androidx.databinding.DataBindingComponent;

public class SearchPlaceBinding extends SearchPlaceBaseBinding{
    /**
     * Layout ids map to slots 1 to 3; the root LinearLayout occupies slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEye, 1);
        sViewsWithIds.put(R.id.rvSearchPlace, 2);
        sViewsWithIds.put(R.id.ivCross, 3);
    }

    public final LinearLayout searchLayout;


    /**
     * invalidateAll() sets this to 1 during construction, leaving one pending pass until
     * executeBindings() runs.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public SearchPlaceBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots cover indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the layout's views, collected once by index.
    private SearchPlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which matches onFieldChange() returning false.
        super(
                bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        // The base class has no field for the root layout, so this class keeps it and clears the
        // tag that mapBindings() used.
        this.searchLayout = (LinearLayout) bindings[0];
        this.searchLayout.setTag(null);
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
        // Returns true for every id, including ids this layout does not declare, and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings() report false until the next
        // invalidateAll().
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
