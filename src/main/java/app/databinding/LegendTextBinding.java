/*
 * Binds a legend layout of seven text views under a root LinearLayout, with no variables or
 * observables. All eight views are handed to SummaryBaseBinding, the root first. The constructor
 * clears the tag on the inherited contentLayout and tags the root with this binding. It then
 * requests a first pass, which only resets dirtyFlags.
 */
package app.databinding;

import android.view.View;

import com.ixletix.tbsdriver.R;

public class LegendTextBinding extends SummaryBaseBinding  {

    /**
     * Each legend text id maps to its own slot, legendText1 to slot 1 through legendText7 to slot
     * 7, the same order the base constructor takes them.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.legendText1, 1);
        viewIds.put(R.id.legendText2, 2);
        viewIds.put(R.id.legendText3, 3);
        viewIds.put(R.id.legendText4, 4);
        viewIds.put(R.id.legendText5, 5);
        viewIds.put(R.id.legendText6, 6);
        viewIds.put(R.id.legendText7, 7);
    }

    public long dirtyFlags = -1;

    public LegendTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root in slot 0 plus the seven text views, so any slot added to viewIds
        // must stay below 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private LegendTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
  
            , (android.widget.LinearLayout) bindings[0]

            , (android.widget.TextView) bindings[1]

            , (android.widget.TextView) bindings[2]

            , (android.widget.TextView) bindings[3]

            , (android.widget.TextView) bindings[4]

            , (android.widget.TextView) bindings[5]

            , (android.widget.TextView) bindings[6]

            , (android.widget.TextView) bindings[7]
            );
        // Only contentLayout has its tag cleared; the seven text views are found through viewIds
        // instead.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, because executeBindings reads no variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
