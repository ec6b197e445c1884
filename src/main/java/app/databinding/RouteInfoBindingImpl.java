/*
 * Shows the current value of the model's deviceId4 observable field in a TextView and keeps it
 * updated. setVariable stores the AppConfigViewModel and sets dirty bit 0x2. A change to the
 * observed field arrives through onFieldChange and sets bit 0x1, and invalidateAll sets 0x4.
 * executeBindings acts on any of these bits: it re-registers local field 0 on the current model's
 * deviceId4 and writes that field's value into valueText. Because of this, replacing the model
 * also moves the listener to the new model's field.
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

import com.ixletix.tbsdriver.R;

import driver.login.viewmodel.AppConfigViewModel;

public class RouteInfoBindingImpl extends RouteInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, both slots (the root at 0 and valueText at 1) are found through binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView valueText;

    public RouteInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, viewIdMap));
    }

    private RouteInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field slot, which is used to observe deviceId4 through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. Together with 0x1 and 0x2 it makes up the 0x7 mask that
            // executeBindings tests.
            dirtyFlags = 0x4L;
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
            // Ids other than 1 return false. A non-null value that is not an AppConfigViewModel
            // throws ClassCastException at the cast.
            if (1 == variableId) {
                    this.routeInfo = (AppConfigViewModel) variable;
                    synchronized (this) {
                        // Example: setVariable(1, model) turns dirtyFlags 0 into 0x2, and the next
                        // pass rereads model.deviceId4.
                        dirtyFlags |= 0x2L;
                    }
                    // Notifies listeners of this binding that variable 1 changed; requestRebind
                    // then schedules the pass.
                    notifyPropertyChanged(1);
                    requestRebind();
            } else {
            variableSet = false;
            }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable, the deviceId4 field; other ids
                // are declined.
                return onChangeRouteInfoDeviceId4((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRouteInfoDeviceId4(androidx.databinding.ObservableField DeviceId4, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an ObservableField reports when its value is set. Returning true
            // makes the library request a rebind, and other field ids return false.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String routeinfoDeviceId4 = null;
        // Reads the variable once so the whole pass works on one reference, even if setVariable
        // runs meanwhile.
        AppConfigViewModel routeInfo = this.routeInfo;
        androidx.databinding.ObservableField RouteInfoDeviceId4 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (routeInfo != null) {
                    // read routeInfo.deviceId4
                    RouteInfoDeviceId4 = routeInfo.deviceId4;
                }
                // Registering null drops any listener left on the previous model's field, while
                // registering the same field again keeps the existing listener.
                this.updateRegistration(0, RouteInfoDeviceId4);


                if (RouteInfoDeviceId4 != null) {
                    // read the current value of routeInfo.deviceId4
                    routeinfoDeviceId4 = (String) RouteInfoDeviceId4.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of the three bits is set, so a full refresh, a new model or a
            // field change each rewrite the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, routeinfoDeviceId4);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
