/*
 * Binds a video list item with no variables. mapBindings fills eight slots from the id table plus
 * the root. The constructor passes slots 1 to 7 to ListItemBaseBinding and keeps the root
 * LinearLayout as mboundView0, and the dirty-flag methods only record whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

import androidx.databinding.DataBindingComponent;

public class VideoItemBinding extends ListItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llmain, 1);
        sViewsWithIds.put(R.id.llVideo, 2);
        sViewsWithIds.put(R.id.ivBackImage, 3);
        sViewsWithIds.put(R.id.ivPlayer, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDuration, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
    }

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 and the seven id-mapped views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Order matters to the ListItemBaseBinding constructor: slots 3 and 4 come first, then 2,
        // 1, 7, 6 and 5. This puts ivBackImage before ivPlayer, and tvDate before tvDuration and
        // tvTitle.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4],
                (RelativeLayout) bindings[2],
                (LinearLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[6],
                (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit this class uses; hasPendingBindings stays true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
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
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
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
