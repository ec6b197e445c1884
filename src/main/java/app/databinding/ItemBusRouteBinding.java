/*
 * The bus route row's seven views are mapped from the inflated card into named fields in one pass.
 * The binding holds no variables, so a rebind only clears the dirty-flag word that invalidateAll
 * set during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

/**
 * Binding for item_bus_route, one row of the bus routes list. No view model is bound; the adapter
 * writes the texts.
 */
public class ItemBusRouteBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the card itself, tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        // Values 1 to 6 must match the indexes read in the private constructor; slot 0 is the
        // card.
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.tvRouteNumber, 2);
        sViewsWithIds.put(R.id.tvRouteName, 3);
        sViewsWithIds.put(R.id.ivSaveRoute, 4);
        sViewsWithIds.put(R.id.tvStartPointName, 5);
        sViewsWithIds.put(R.id.tvEndPointName, 6);
    }

    public final CardView cardView;
    public final LinearLayout mainLayout;
    public final TextView routeNumberText;
    public final TextView routeNameText;
    public final ImageView saveRouteImage;
    public final TextView startPointNameText;
    public final TextView endPointNameText;

    /**
     * -1 reads as dirty until invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ItemBusRouteBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root card plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemBusRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = (CardView) bindings[0];
        // Clears the card's layout tag once it is held in cardView.
        this.cardView.setTag(null);
        this.mainLayout = (LinearLayout) bindings[1];
        this.routeNumberText = (TextView) bindings[2];
        this.routeNameText = (TextView) bindings[3];
        this.saveRouteImage = (ImageView) bindings[4];
        this.startPointNameText = (TextView) bindings[5];
        this.endPointNameText = (TextView) bindings[6];
        // Registers the binding on the root so the library can look it up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Every id is rejected, so a caller setting a variable on this row gets false, unlike the
        // alert and request rows, which return true.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing else happens in a pass, so the texts the adapter wrote remain as they were.
            mDirtyFlags = 0;
        }
    }
}
