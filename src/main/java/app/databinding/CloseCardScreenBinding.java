/*
 * Binds the close-card layout, which has no observed fields. The constructor maps two views, keeps
 * the root and card, registers the binding on the root and asks for one full pass. No observable
 * is ever registered, so mDirtyFlags only ever holds the 0x2 from invalidateAll, and
 * executeBindings just clears it. setVariable accepts id 1 and rejects other ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixletix.tbsdriver.R;

import app.directions.viewmodel.ParkingDirectionsViewModel;

public class CloseCardScreenBinding extends CloseCardBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cvClose, 1);
  }

  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public CloseCardScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 for the root layout and 1 for the card found by its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private CloseCardScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Zero registration slots, so onFieldChange never has a field to report.
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (1 == variableId) {
        // the variable is accepted but no view is bound to it
        ParkingDirectionsViewModel viewModel = (ParkingDirectionsViewModel) variable;
      }
      else {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
