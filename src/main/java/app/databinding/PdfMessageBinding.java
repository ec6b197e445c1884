/*
 * Binds a five-slot message layout through ItemBaseBinding, with no variables or observables. Slot
 * 0 is the root LinearLayout, and slots 1 to 4 come from viewIds. The constructor clears the tag
 * on the inherited layoutTop and tags the root with this binding. It then requests a first pass,
 * which only resets dirtyFlags.
 */
package app.databinding;

import android.view.View;

import com.ixletix.tbsdriver.R;

public class PdfMessageBinding extends ItemBaseBinding  {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 to 4; each must stay below the 5 given to mapBindings.
        viewIds.put(R.id.llMessage, 1);
        viewIds.put(R.id.ivPdf, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.tvDate, 4);
    }

    public long dirtyFlags = -1;

    public PdfMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private PdfMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ItemBaseBinding's parameter order: ivPdf from slot 2 comes first and
        // the root from slot 0 second, so each cast must match the parameter at that position.
        super(bindingComponent, root, 0
  
            , (android.widget.ImageView) bindings[2]

            , (android.widget.LinearLayout) bindings[0]

            , (android.widget.LinearLayout) bindings[1]

            , (android.widget.TextView) bindings[4]

            , (android.widget.TextView) bindings[3]
            );
        this.layoutTop.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for hasPendingBindings to report true until executeBindings
                // zeroes it.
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
