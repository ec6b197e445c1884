/*
 * Binds the calendar screen's layout to an OccurrenceViewModel. The constructor maps the inflated
 * views into an array, hands them to the base holder and schedules a first full pass. setVariable
 * stores the view model, and onFieldChange records a change of any of its three observed booleans
 * as one bit in mDirtyFlags. executeBindings later takes and clears those bits and updates only
 * the views whose bits are set. Bits 0x1, 0x2 and 0x4 stand for the fields in registration slots
 * 0, 1 and 2, 0x8 for a new view model and 0x10 for a full invalidation. Every read and write of
 * mDirtyFlags is done while holding the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixletix.tbsdriver.R;

import app.occurrence.viewmodel.OccurrenceViewModel;
import common.binding.BindingAdapters;

public class CalendarScreenBinding extends CalendarBaseBinding {
  /**
   * Maps layout ids to slots in the bindings array built by mapBindings, so views found by these
   * ids fill slots 10 to 15. mapBindings fills the remaining slots from the layout's own view
   * tags, which the constructor then clears.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bg, 10);
    sViewsWithIds.put(R.id.llActionbar, 11);
    sViewsWithIds.put(R.id.ivBack, 12);
    sViewsWithIds.put(R.id.ivSearch, 13);
    sViewsWithIds.put(R.id.llInfo, 14);
    sViewsWithIds.put(R.id.rvCalanedrView, 15);
  }

  public final RelativeLayout rootLayout;

  public final LinearLayout infoLayout;

  /**
   * Starts at -1, so every bit counts as pending until the constructor's invalidateAll replaces it
   * with 0x10. executeBindings resets it to 0, and hasPendingBindings then reports false until a
   * new bit is set.
   */
  public long mDirtyFlags = -1L;

  public CalendarScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings is asked for 16 slots, one per index 0 to 15 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private CalendarScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable registration slots, matching the updateRegistration ids 0,
    // 1 and 2 used in executeBindings. Each array index must hold a view of the cast type, or the
    // cast throws ClassCastException.
    super(bindingComponent, root, 3, (android.widget.ImageView) bindings[10],
        (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[13], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[14], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[15], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]);
    // Clears the tags that mapBindings read to locate these views.
    this.menuButton.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.infoLayout = (android.widget.LinearLayout) bindings[6];
    this.infoLayout.setTag(null);
    this.eventsList.setTag(null);
    this.refreshLayout.setTag(null);
    this.drivingTitleText.setTag(null);
    this.noDataText.setTag(null);
    this.noDataDescText.setTag(null);
    this.alertTitleText.setTag(null);
    this.alertSubTitleText.setTag(null);
    // Storing the binding under R.id.dataBinding lets the data binding library find this instance
    // again from the root view.
    root.setTag(R.id.dataBinding, this);
    // Construction ends with a full pass pending, so the first executeBindings applies labels and
    // visibilities even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the 0x10 bit; executeBindings treats it as covering every view, because each of
      // its masks includes 0x10.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the 0x8 left by setVariable, means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only id 1 is accepted; any other id returns false so the caller knows the variable was not
      // taken.
      if (1 == variableId) {
        this.mViewModel = (OccurrenceViewModel) variable;
        synchronized(this) {
          // Bit 0x8 makes executeBindings re-read all three observables from the new view model
          // and move the registrations onto them.
          mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that variable 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration, so 0, 1 and 2 are the busy, loading
    // and showProgress fields read in executeBindings. An unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCurrentDuty((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelNextDuty((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCurrentDuty(androidx.databinding.ObservableBoolean ViewModelCurrentDuty, int fieldId) {
    // Only fieldId 0, the whole-value change an ObservableBoolean reports from set, marks the
    // field dirty. Returning true lets ViewDataBinding schedule a rebind; false leaves the flags
    // and views as they are.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    // Same rule, for bit 0x2, which drives the refresh indicator.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNextDuty(androidx.databinding.ObservableBoolean ViewModelNextDuty, int fieldId) {
    // Same rule, for bit 0x4, which drives the menu button's visibility.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags in one locked step means a change that arrives while views
      // are being updated sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, outside the lock. When it is null, every observable stays null and every boolean
    // false, giving infoLayout GONE, eventsList VISIBLE, menuButton GONE and no refresh indicator.
    OccurrenceViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelCurrentDuty = null;
    androidx.databinding.ObservableBoolean viewModelLoading = null;
    androidx.databinding.ObservableBoolean viewModelNextDuty = null;
    boolean viewModelCurrentDutyActive = false;
    boolean viewModelLoadingActive = false;
    boolean viewModelNextDutyActive = false;
    int infoLayoutVisibility = 0;
    int eventsListVisibility = 0;
    int menuButtonVisibility = 0;

    // 0x1f is the union of all five bits. When none is set, the read phase is skipped, and the
    // later view updates find nothing to do either.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 is this field's bit 0x1 plus 0x8 and 0x10, so a new view model or a full
        // invalidation also re-reads it.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.currentDuty
            viewModelCurrentDuty = (viewModel != null) ? viewModel.busy : null;
            // Moves slot 0's listener onto the current observable, or drops it when the value is
            // null, so later changes of the field reach onFieldChange.
            updateRegistration(0, viewModelCurrentDuty);

            // A null observable leaves the flag false, so a missing field reads as off.
            if (viewModelCurrentDuty != null) {
                // read viewModel.currentDuty.n
                viewModelCurrentDutyActive = viewModelCurrentDuty.get();
            }
            dirtyFlags |= viewModelCurrentDutyActive ? 0x40L : 0x20L;
            dirtyFlags |= !viewModelCurrentDutyActive ? 0x100L : 0x80L;

            // the info row shows while on duty, the events list otherwise
            infoLayoutVisibility = viewModelCurrentDutyActive ? View.VISIBLE : View.GONE;
            eventsListVisibility = !viewModelCurrentDutyActive ? View.VISIBLE : View.GONE;
        }

        // 0x1a is bit 0x2 plus 0x8 and 0x10. For example, a change to loading alone sets 0x2, so
        // only this block and the setRefreshing call below run, and infoLayout, eventsList and
        // menuButton keep their current values.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.loading
            viewModelLoading = (viewModel != null) ? viewModel.loading : null;
            updateRegistration(1, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.loading.n
                viewModelLoadingActive = viewModelLoading.get();
            }
        }

        // 0x1c is bit 0x4 plus 0x8 and 0x10, so this block also runs on a new view model or a full
        // pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.nextDuty
            viewModelNextDuty = (viewModel != null) ? viewModel.showProgress : null;
            updateRegistration(2, viewModelNextDuty);

            if (viewModelNextDuty != null) {
                // read viewModel.nextDuty.n
                viewModelNextDutyActive = viewModelNextDuty.get();
            }
            dirtyFlags |= viewModelNextDutyActive ? 0x400L : 0x200L;

            // The menu button is VISIBLE only while the showProgress field holds true.
            menuButtonVisibility = viewModelNextDutyActive ? View.VISIBLE : View.GONE;
        }
    }

    // Each view update repeats the mask of the block that computed its value. This keeps a view
    // from being set from the default 0, which equals View.VISIBLE, when the value was not read in
    // this pass.
    if ((dirtyFlags & 0x1cL) != 0) {
            this.menuButton.setVisibility(menuButtonVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
            this.infoLayout.setVisibility(infoLayoutVisibility);
            this.eventsList.setVisibility(eventsListVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
            // setRefreshing(false) also hides an indicator that a pull gesture started.
            this.refreshLayout.setRefreshing(viewModelLoadingActive);
    }
    // Labels are set only on a full invalidation (bit 0x10), such as the one the constructor
    // requests. A new view model or a field change leaves them untouched.
    if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setLabel(this.drivingTitleText, "lbl_dr_alert_driving_title");
            BindingAdapters.setLabel(this.noDataText, "lbl_dr_alert_noData");
            BindingAdapters.setLabel(this.noDataDescText, "lbl_dr_alert_noDataDesc");
            BindingAdapters.setLabel(this.alertTitleText, "lbl_dr_alert_title");
            BindingAdapters.setLabel(this.alertSubTitleText, "lbl_alert_sub_title");
    }
  }
}
