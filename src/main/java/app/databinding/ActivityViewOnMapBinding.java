/*
 * Views of the map screen are collected into typed fields and tied to this binding object. The
 * binding keeps one dirty-flag word: invalidateAll sets it and executeBindings clears it, and
 * clearing it is all a rebind pass does here. Construction maps the views, tags the root and
 * requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

import app.directions.viewmodel.BusViewModel;

/**
 * Binding for activity_view_on_map: the map screen's back button and close card. The view model is
 * accepted; nothing in the layout is bound from it.
 */
public class ActivityViewOnMapBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. The slot numbers must
     * match the indexes the private constructor casts, or the fields get the wrong views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.cvClose, 2);
    }

    public final RelativeLayout rootLayout;
    public final ImageView backButton;
    public final CardView closeCard;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityViewOnMapBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, ivBack at 1 and cvClose at 2. There are no included layouts,
        // so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityViewOnMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, once the view is stored.
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.closeCard = (CardView) bindings[2];
        // Storing the binding under R.id.dataBinding lets the data binding library return this
        // object for the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // From here on, hasPendingBindings reports true until executeBindings resets the word
            // to 0.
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
            // The cast throws ClassCastException if id 1 carries some other type; null passes
            // through.
            BusViewModel viewModel = (BusViewModel) variable;
        } else {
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
            mDirtyFlags = 0;
        }
    }
}
