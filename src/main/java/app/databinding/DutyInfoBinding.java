/*
 * Looks up seventeen views from a layout and hands all but the root to DetailBaseBinding. Slot 0
 * is the root, and slots 1 to 16 come from viewIds. There are no variables and no observables,
 * since the local field count is 0. So invalidateAll only sets a flag, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.view.View;

import com.ixletix.tbsdriver.R;

public class DutyInfoBinding extends DetailBaseBinding  {

    /**
     * Resource id to slot index; every index must stay below the 17 passed to mapBindings, and
     * each slot is cast to the type its base parameter expects, for example viewLine in slot 12
     * becomes a plain View.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.llDutyMain, 1);
        viewIds.put(R.id.viewLineDuty, 2);
        viewIds.put(R.id.tvHeaderDuty, 3);
        viewIds.put(R.id.tvCatDuty, 4);
        viewIds.put(R.id.llParkingNav, 5);
        viewIds.put(R.id.tvParkingInfo, 6);
        viewIds.put(R.id.tvHeaderStartTime, 7);
        viewIds.put(R.id.tvStartTime, 8);
        viewIds.put(R.id.tvHeaderEndTime, 9);
        viewIds.put(R.id.tvEndTime, 10);
        viewIds.put(R.id.llVacationMain, 11);
        viewIds.put(R.id.viewLine, 12);
        viewIds.put(R.id.tvHeader, 13);
        viewIds.put(R.id.tvCat, 14);
        viewIds.put(R.id.tvStartDate, 15);
        viewIds.put(R.id.tvEndDate, 16);
    }

    public long dirtyFlags = -1;

    public final android.widget.LinearLayout rootLayout;
    public DutyInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private DutyInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DetailBaseBinding's parameter order, not slot order: slot 14 is passed
        // before slot 4, so changing viewIds or the layout means checking each cast and its
        // position here.
        super(bindingComponent, root, 0
  
            , (android.widget.LinearLayout) bindings[1]

            , (android.widget.LinearLayout) bindings[5]

            , (android.widget.LinearLayout) bindings[11]

            , (android.widget.TextView) bindings[14]

            , (android.widget.TextView) bindings[4]

            , (android.widget.TextView) bindings[16]

            , (android.widget.TextView) bindings[10]

            , (android.widget.TextView) bindings[13]

            , (android.widget.TextView) bindings[3]

            , (android.widget.TextView) bindings[9]

            , (android.widget.TextView) bindings[7]

            , (android.widget.TextView) bindings[6]

            , (android.widget.TextView) bindings[15]

            , (android.widget.TextView) bindings[8]

            , (android.view.View) bindings[12]

            , (android.view.View) bindings[2]
            );
        // The root from slot 0 is kept here rather than in the base; clearing its tag removes the
        // marker mapBindings used to find it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Ends construction with a pending pass, so hasPendingBindings reports true until
        // executeBindings resets dirtyFlags to zero.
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
