/*
 * Binds a flight list item layout that has no observed fields. The constructor takes nine views
 * found by id plus the root, passes them to the base constructor, tags the root with this binding
 * and requests one full pass. mDirtyFlags only ever holds the 0x1 set by invalidateAll, and
 * executeBindings does nothing but clear it. The views therefore keep whatever the layout or
 * outside code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixletix.tbsdriver.R;

public class FlightItemScreenBinding extends FlightItemBinding {
  /**
   * Each id gets its own slot from 1 to 9; slot 0 is left for the root, which mapBindings fills
   * from the layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.itemFlightDateText, 1);
    sViewsWithIds.put(R.id.itemFlightDepartureImage, 2);
    sViewsWithIds.put(R.id.itemFlightDepartureLayout, 3);
    sViewsWithIds.put(R.id.itemDepartureAirportCodeText, 4);
    sViewsWithIds.put(R.id.itemDepartureAirportCityText, 5);
    sViewsWithIds.put(R.id.itemFlightDestinationImage, 6);
    sViewsWithIds.put(R.id.itemFlightDestinationLayout, 7);
    sViewsWithIds.put(R.id.itemDestinationAirportCodeText, 8);
    sViewsWithIds.put(R.id.itemDestinationAirportCityText, 9);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public FlightItemScreenBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FlightItemScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot numbers. The city texts come
    // from slots 5 and 9, the code texts from 4 and 8, and the date from 1.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[1], (android.widget.FrameLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.FrameLayout) bindings[6], (android.widget.LinearLayout) bindings[7]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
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
