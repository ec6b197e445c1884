/*
 * Binds the no-data screen to a ProfileViewModel. The public constructor maps eight slots and
 * keeps the root layout, the action button and the two texts. setVariable and onFieldChange only
 * set bits in mDirtyFlags. executeBindings takes and clears them under the object's lock,
 * re-registers slot 0 on the model's showProgress, and sets the button's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixletix.tbsdriver.R;

import app.duty.viewmodel2.ProfileViewModel;

/**
 * Binding for the connection-failed screen, laid out like the no-internet screen. Only the action
 * button's visibility follows the model, through showProgress; the texts are set by the activity.
 */
public class ActivityNoDataScreenBinding extends ViewDataBinding {
    /**
     * Maps ids to slots 2 to 7. Slots 0 and 1, the root layout and the action button, are mapped
     * from their binding tags.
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

    public final MaterialButton actionButton;
    public final RelativeLayout contentLayout;
    public final TextView noDataDescription;
    public final TextView noDataTitle;

    public ProfileViewModel viewModel;

    /**
     * Bits: 1 showProgress, 2 viewModel set, 4 initial pass.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public ActivityNoDataScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count, and null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityNoDataScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for showProgress.
        super(bindingComponent, root, 1);
        this.contentLayout = (RelativeLayout) bindings[0];
        // The tags of the two tag-mapped views are cleared after mapping.
        this.contentLayout.setTag(null);
        this.actionButton = (MaterialButton) bindings[1];
        this.actionButton.setTag(null);
        // These two are mapped by id only and have no binding tags to clear.
        this.noDataTitle = (TextView) bindings[6];
        this.noDataDescription = (TextView) bindings[7];
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with 4, the initial-pass value. It lies inside the 0x7
        // mask, so the first pass sets the button.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (showProgress) with fieldId 0, the whole-value change, marks work;
        // everything else is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 1, which must be a ProfileViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // The cast throws on a value that is not a ProfileViewModel. Null is kept, and the
            // button then shows.
            this.viewModel = (ProfileViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared together. A change that comes in afterwards is kept
            // for the next pass.
            this.mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelShowProgress = null;
        boolean showProgress = false;
        // 0x7 covers all three bits, so any change reruns this one section. With no model, or
        // showProgress false, the button ends VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelShowProgress = viewModel.showProgress;
            }
            // Moves the slot-0 listener to the current model's field, or removes it when the model
            // is null, so an old model no longer triggers passes.
            updateRegistration(0, viewModelShowProgress);
            if (viewModelShowProgress != null) {
                showProgress = viewModelShowProgress.get();
            }
            // The action button hides while progress shows.
            this.actionButton.setVisibility(showProgress ? View.GONE : View.VISIBLE);
        }
    }
}
