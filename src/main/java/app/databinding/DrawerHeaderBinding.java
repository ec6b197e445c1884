/*
 * Binding for a navigation drawer header: a background image, close and profile images, a name
 * text and an app version text inside a relative layout. With no expressions to evaluate, it only
 * maps the views into its base class. It tracks one dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

public class DrawerHeaderBinding extends BaseCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    static {
        // Slots 1 to 5 are found by id, and slot 0 is the tagged root container, so six slots are
        // mapped in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_header_bg, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.img_profile, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.appVersion, 5);
    }

    public DrawerHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the base constructor's parameter order: the app version text (slot 5)
     * first, then the close, header background and profile images. The name text and the container
     * come last.
     */
    private DrawerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[5],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (RelativeLayout) bindings[0]
        );
        this.rlContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and schedules a pass, whose only effect is clearing it again.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every id and keeps nothing. A caller setting any variable gets true, and no rebind
     * is scheduled.
     */
    @Override public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
