/*
 * Binds a layout of six inner views plus a root LinearLayout, with no variables and no
 * observables. The constructor maps seven slots, passes slots 1 to 6 to StadiumBaseBinding and
 * keeps slot 0 as rootLayout. It then tags the root view with this binding and requests a first
 * pass, which only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import com.ixletix.tbsdriver.R;

public class StadiumBinding extends StadiumBaseBinding  {

    /**
     * Slot numbers here must stay below the 7 given to mapBindings; the base constructor takes
     * them in a different order, starting with lltextview from slot 3.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.rl1, 1);
        viewIds.put(R.id.viewline1, 2);
        viewIds.put(R.id.lltextview, 3);
        viewIds.put(R.id.tvNumber1, 4);
        viewIds.put(R.id.tvStadiumName1, 5);
        viewIds.put(R.id.tvStadiumName2, 6);
    }

    public long dirtyFlags = -1;

    // views
    public final android.widget.LinearLayout rootLayout;
    
    public StadiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private StadiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
  
            , (android.widget.LinearLayout) bindings[3]

            , (android.widget.RelativeLayout) bindings[1]

            , (android.widget.TextView) bindings[4]

            , (android.widget.TextView) bindings[5]

            , (android.widget.TextView) bindings[6]

            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so hasPendingBindings reports true until executeBindings runs and
                // zeroes it.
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
