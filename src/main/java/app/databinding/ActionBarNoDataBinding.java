/*
 * Binds an action-bar layout with a no-data message and hides its action button while the view
 * model's showProgress flag is true. setVariable() and observable changes set bits in mDirtyFlags
 * and request a rebind. executeBindings() then takes and clears those bits under the object lock,
 * moves its listener to the current showProgress object and sets the button's visibility. The
 * constructor ends with invalidateAll(), so the first pass runs with every branch dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixletix.tbsdriver.R;

import app.base.BaseViewModel;
import app.duty.viewmodel2.HomeViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

public class ActionBarNoDataBinding extends ActionBarBaseBinding{
    /**
     * Maps layout ids to slots 2 to 7 of the array that mapBindings() fills; slot 0 holds the root
     * layout and slot 1 the action button, which are located by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.tvNodata, 6);
        sViewsWithIds.put(R.id.tvNodataDesc, 7);
    }


    /**
     * Bits: 1 showProgress changed, 2 view model set, 4 full rebind from invalidateAll(). This
     * initializer runs before the constructor body, whose invalidateAll() then replaces -1 with 4.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public ActionBarNoDataBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, one more than the highest index, 7, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the layout's views, collected once by index.
    private ActionBarNoDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 1,
                (LinearLayout) bindings[2],
                (MaterialButton) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (RelativeLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[4]);
        // mapBindings() found these two views through their tags; the tags are cleared once the
        // views are held in fields.
        super.actionButton.setTag(null);
        super.contentLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Must come after every field is assigned, because the rebind it schedules touches
        // actionButton.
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
            // Overwrites rather than ORs: bit 4 alone already enters every branch through the 0x7
            // mask, so older bits would add nothing.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the showProgress registration made in executeBindings(); it is the
                // only slot, because the constructor passes 1 local field.
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelShowProgress(ObservableBoolean ViewModelShowProgress, int fieldId) {
        // ObservableBoolean.set() notifies with fieldId 0, the whole-value change; any other id is
        // not tracked here and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean i = true;
        // Id 1 is the layout's viewModel variable; any other id returns false, so the caller
        // learns that this layout does not declare it.
        if (1 == variableId) {
            this.viewModel = (HomeViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            // Notifies this binding's own listeners first, then schedules executeBindings()
            // instead of running it inline.
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            i = false;
        }
        return i;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that lands while binding runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int viewModelShowProgressViewVISIBLEViewGONE_1 = 0;
        ObservableBoolean viewModelShowProgress = null;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        boolean viewModelShowProgressEnabled = false;
        BaseViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so a null view model still reaches updateRegistration() and
        // drops the listener on the previous object.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelShowProgress = viewModel.showProgress;
            }
            // Moves the slot 0 listener to the current showProgress object, or removes it when
            // that object is null, so later set() calls reach onFieldChange().
            updateRegistration(0, viewModelShowProgress);


            if (viewModelShowProgress != null) {
                viewModelShowProgressEnabled = viewModelShowProgress.get();
            }
            // With no view model or no showProgress object the flag stays false, which leaves the
            // button showing.
            viewModelShowProgressViewVISIBLEViewGONE = viewModelShowProgressEnabled ? 1 : 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelShowProgressViewVISIBLEViewGONE != 0) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }


            // The action button hides while progress shows.
            viewModelShowProgressViewVISIBLEViewGONE_1 = viewModelShowProgressViewVISIBLEViewGONE != 0 ? 8 : 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Receives 8 (View.GONE) when showProgress is true, and 0 (View.VISIBLE) when it is
            // false or absent.
            this.actionButton.setVisibility(viewModelShowProgressViewVISIBLEViewGONE_1);
        }
    }

}
