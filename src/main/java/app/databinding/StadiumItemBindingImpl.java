/*
 * Connects a layout with no bound expressions. It maps ten views, passes nine of them to
 * StadiumItemBinding in its parameter order and keeps the outer RelativeLayout as rootLayout2. Its
 * dirty flag only records whether the first, empty binding pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

public class StadiumItemBindingImpl extends StadiumItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 come from these ids; slot 0, the outer root, is found by its binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rl1, 1);
        viewIdMap.put(R.id.ll_time, 2);
        viewIdMap.put(R.id.iv_clock, 3);
        viewIdMap.put(R.id.tvNumber1, 4);
        viewIdMap.put(R.id.viewLine, 5);
        viewIdMap.put(R.id.ivMArker, 6);
        viewIdMap.put(R.id.viewDottLine, 7);
        viewIdMap.put(R.id.tvStadiumName1, 8);
        viewIdMap.put(R.id.tvStadiumName2, 9);
    }

    /**
     * rootLayout2 is slot 0, the outer root, while the inherited rootLayout is slot 1, the rl1
     * view inside it.
     */
    @NonNull
    public final RelativeLayout rootLayout2;

    public StadiumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, viewIdMap));
    }

    private StadiumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, not slot order: slot 3 is the clock image and slot 6 the
        // marker image.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
        );
        this.rootLayout2 = (RelativeLayout) bindings[0];
        // Only the root's binding tag is reset here.
        this.rootLayout2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // The pass only clears the flags, which turns hasPendingBindings false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
