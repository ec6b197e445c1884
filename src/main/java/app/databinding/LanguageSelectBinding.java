/*
 * Binding for a language picker screen whose two material buttons get click listeners when the
 * layout is fully invalidated. The constructor maps seven view slots, passes four to the base
 * class and keeps the root and both buttons itself. It then builds one listener per button with
 * this binding as their host. A message view model can be set under variable id 1; it marks its
 * own dirty bit, but executeBindings never reads it.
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

import com.google.android.material.button.MaterialButton;
import com.ixletix.tbsdriver.R;

import app.language.LanguageClickListener;

import driver.login.viewmodel.MessageViewModel;

/**
 * Binding for the language picker. Two buttons hand their clicks to LanguageClickListener with
 * language ids 1 and 2.
 */
public class LanguageSelectBinding extends BaseImageItemBinding implements LanguageClickListener.LanguageHost {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-found views take slots 3 to 6. Slots 0 to 2 are the tagged root and the two buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvWelcome, 3);
        sViewsWithIds.put(R.id.rvBottom, 4);
        sViewsWithIds.put(R.id.tvSelectLang, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
    }

    public final RelativeLayout rootLayout;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    /**
     * Created once in the constructor and attached on each rebind that carries bit 2.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    /**
     * Bit 1 means the view model changed and bit 2 means a full invalidation. The initial -1 has
     * all bits set until invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;

    public LanguageSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LanguageSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[6],
                (RelativeLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (MaterialButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (MaterialButton) bindings[2];
        this.secondButton.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here must match the cases in LanguageClickListener.
        this.firstClickListener = new LanguageClickListener(this, 1);
        this.secondClickListener = new LanguageClickListener(this, 2);
        // The listeners are assigned before this call, so the rebind it schedules has both ready
        // to attach to the buttons.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change arriving during the pass
        // marks a new rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll. Listeners are reattached after construction or an
        // explicit invalidation, but not after setVariable, which sets bit 1 only.
        if ((dirtyFlags & 2L) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            this.secondButton.setOnClickListener(this.secondClickListener);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and its value must be a MessageViewModel or the cast throws. The
        // property notice lets observers of this binding react. The rebind runs executeBindings,
        // which has no work for bit 1 alone.
        if (1 == variableId) {
            this.viewModel = (MessageViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
