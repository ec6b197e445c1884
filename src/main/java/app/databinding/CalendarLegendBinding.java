/*
 * Binds a layout whose FrameLayout root holds one included calendar_day_legend layout and keeps
 * that inner binding in step with this one. A 64-bit dirty mask records pending work:
 * invalidating, or a change reported for the included binding, marks it dirty, and executeBindings
 * clears the mask and then rebinds the included layout. The binding has no variables of its own,
 * so setVariable reports every variable as handled.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

public class CalendarLegendBinding extends BaseIncludeBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final FrameLayout root;

    public long mDirtyFlags;

    public CalendarLegendBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding
                        .mapBindings(bindingComponent, view, 2, INCLUDES, null));
    }

    private CalendarLegendBinding(DataBindingComponent bindingComponent, View view,
                                  Object[] objects) {
        super(bindingComponent, view, 1
                , (SummaryBaseBinding) objects[1]
        );
        // Every bit starts set, so pending bindings are reported until the first executeBindings.
        mDirtyFlags = -1L;
        ViewDataBinding ivLegend;
        ivLegend = includedLayout;
        if (ivLegend != null) {
            setContainedBinding(ivLegend);
        }
        root = (FrameLayout) objects[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The included layout is invalidated too, so both rebind on the next pass.
            mDirtyFlags = 2;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, even when this binding's own mask is
        // zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeIncVariantItem((SummaryBaseBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncVariantItem(SummaryBaseBinding IncVariant, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                // Records the change in the lowest bit; returning true tells the caller a rebind
                // is needed.
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, includes calendar_day_legend, which mapBindings places at index 1 of
        // the objects array, matching the cast in the constructor.
        INCLUDES.setIncludes(0,
                new String[]{"calendar_day_legend"},
                new int[]{1},
                new int[]{R.layout.calendar_day_legend});
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
