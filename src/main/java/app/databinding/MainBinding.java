/*
 * Binds the main screen's drawer layout and navigation bars. mapBindings fills a six-slot array
 * from the id table plus the root drawer at slot 0, and the private constructor casts it into
 * BaseMainBinding. setVariable accepts a NotificationViewModel under id 1 without binding anything
 * from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ixletix.tbsdriver.R;

import app.duty.viewmodel2.NotificationViewModel;
import androidx.databinding.DataBindingComponent;

public class MainBinding extends BaseMainBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.main_tab_bar_layout, 2);
        sViewsWithIds.put(R.id.bottomAppBar, 3);
        sViewsWithIds.put(R.id.bottomNavigationView, 4);
        sViewsWithIds.put(R.id.nav_view, 5);
    }

    public long mDirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // Slot 1, the container, and slot 2, the tab bar layout, are passed on but not kept by the
        // base class.
        super(bindingComponent, root, 0, (BottomAppBar) bindings[3], (BottomNavigationView) bindings[4],
                (FrameLayout) bindings[1],
                (DrawerLayout) bindings[0], (CoordinatorLayout) bindings[2], (NavigationView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This class uses bit 0x2 rather than 0x1; hasPendingBindings and executeBindings only
            // care whether the value is nonzero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // the model is only type-checked; this layout binds nothing from it
            NotificationViewModel model = (NotificationViewModel) variable;
        } else {
            // Any id other than 1 returns false, so the caller knows the variable is not part of
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing depends on the flags here, so a pass just clears them.
            mDirtyFlags = 0;
        }
    }
}
