/*
 * Binds the chat messages screen: static labels plus a container whose visibility follows the view
 * model's busy flag. Three dirty bits drive it: 0x1 when the observed busy ObservableBoolean
 * changes, 0x2 when setVariable installs a view model, and 0x4 for the static texts set by
 * invalidateAll. setVariable and onFieldChange only set bits and schedule a rebind.
 * executeBindings later reads and clears the bits under the same lock, re-registers busy, and
 * applies only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.viewmodel.ChatViewModel;

import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;

import androidx.databinding.ObservableBoolean;

public class ChatMessagesBindingImpl extends NotificationFragmentBinding  {

    /**
     * Id-to-slot map for the 18-slot array. Slots 0 to 5 are not listed; they hold the views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linToolbar, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.tvRecieverName, 10);
        sViewsWithIds.put(R.id.rvChat, 11);
        sViewsWithIds.put(R.id.llMessage, 12);
        sViewsWithIds.put(R.id.ivImage, 13);
        sViewsWithIds.put(R.id.ivTyping, 14);
        sViewsWithIds.put(R.id.rvBottomView, 15);
        sViewsWithIds.put(R.id.cardMessageEditor, 16);
        sViewsWithIds.put(R.id.ivSend, 17);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ChatMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ChatMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which is used for viewModel.busy.
        // Each bindings index must line up with the parent parameter at the same position.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.etSearch.setTag(null);
        this.linearContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoData.setTag(null);
        this.tvNoDataDesc.setTag(null);
        this.tvUserTypingName.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the static-text bit. Because
                // executeBindings' 0x7 mask includes 0x4, the busy visibility is recomputed as
                // well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, so the caller knows the
        // value was not applied.
        if (1 == variableId) {
            this.viewModel = (ChatViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies this binding's own listeners that variable 1 changed, then schedules
            // executeBindings.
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
        // Local field id 0 is the slot under which executeBindings registers viewModel.busy.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusy((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusy(ObservableBoolean ViewModelBusy, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports on set. Returning true
        // asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelBusy = null;
        boolean viewModelBusyOnDuty = false;
        int viewModelBusyOnDutyViewVISIBLEViewGONE = 0;
        BaseViewModel viewModel = this.viewModel;

        // Any of the three bits recomputes busy: a new view model, a busy change, or the full
        // invalidate.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.busy
                    viewModelBusy = viewModel.busy;
                }
            // Registering on every pass moves the listener to the current view model's busy
            // object. When that object is null, the listener is dropped.
            updateRegistration(0, viewModelBusy);


                if (viewModelBusy != null) {
                    // read viewModel.busy.n
                    viewModelBusyOnDuty = viewModelBusy.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBusyOnDuty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.busy.n ? View.VISIBLE : View.GONE
                viewModelBusyOnDutyViewVISIBLEViewGONE = ((viewModelBusyOnDuty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Static labels are applied only when 0x4 is set, which happens only through
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                BindingAdapters.setHint(this.etSearch, "lbl_dr_chatsc_typing_placeholder");
                BindingAdapters.setLabel(this.tvNoData, "lbl_dr_chatsc_search_noData");
                BindingAdapters.setLabel(this.tvNoDataDesc, "lbl_dr_chatsc_search_noDataDesc");
                BindingAdapters.setLabel(this.tvUserTypingName, "lbl_dr_chat_resolved_message_description");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a null viewModel gives a null busy, so viewModelBusyOnDuty stays false and
            // the container is set to GONE.
            this.linearContainer.setVisibility(viewModelBusyOnDutyViewVISIBLEViewGONE);
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: viewModel.busy
        0x2L: viewModel
        0x4L: all bindings (static texts)
        0x8L / 0x10L: viewModel.busy.n false / true
    */
}
