/*
 * Binding for the settings screen. It maps twenty-five view slots, hands eighteen of them to the
 * base class and keeps the root and six option labels itself. Its only dynamic work is a pass that
 * fills seven labels from string keys through BindingAdapters.setLabel whenever the binding is
 * fully invalidated. A trip view model can be set under variable id 1 but reaches no view. No
 * observable is registered, so nothing else triggers a rebind.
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

import com.ixletix.tbsdriver.R;

import common.binding.BindingAdapters;

import app.duty.viewmodel2.TripViewModel;

public class SettingsBinding extends BaseSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 24 are found by id. Slots 0 to 7 are the tagged root, the title and six
        // labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.ivSearch, 11);
        sViewsWithIds.put(R.id.rvBottom2, 12);
        sViewsWithIds.put(R.id.rvChangeLang, 13);
        sViewsWithIds.put(R.id.ivChangeLang, 14);
        sViewsWithIds.put(R.id.rvTermsCondi, 15);
        sViewsWithIds.put(R.id.ivTermsCondi, 16);
        sViewsWithIds.put(R.id.rvPrivacy, 17);
        sViewsWithIds.put(R.id.ivPrivacy, 18);
        sViewsWithIds.put(R.id.rvChangePass, 19);
        sViewsWithIds.put(R.id.ivChangePass, 20);
        sViewsWithIds.put(R.id.rvLogout, 21);
        sViewsWithIds.put(R.id.ivLogout, 22);
        sViewsWithIds.put(R.id.ivAppVersion, 23);
        sViewsWithIds.put(R.id.tvAppVersion, 24);
    }
    /**
     * These fields hold tagged views 0 and 2 to 7. Slot 1 reaches the base class as its title
     * argument and is exposed there as titleText.
     */
    public final RelativeLayout rootLayout;
    public final TextView languageText;
    public final TextView termsText;
    public final TextView privacyText;
    public final TextView changePassText;
    public final TextView logoutText;
    public final TextView appVersionText;

    public long mDirtyFlags = -1L;

    public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns twenty-five views indexed by slot, which the private constructor
        // casts in the order the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match BaseSettingsBinding's parameter list exactly, because
        // neighbouring parameters share types and a swap would still compile but wire the wrong
        // view. Slot 1 goes in as title, which the base class stores in titleText.
        super(bindingComponent, root,

                0, (ImageView) bindings[8],
                //bg

                (ImageView) bindings[23],
                //ivAppVersion
                (ImageView) bindings[9],
                //ivBack

                (ImageView) bindings[14],
                //ivChangeLang

                (ImageView) bindings[20],
                //ivChangePass

                (ImageView) bindings[22],
                //ivLogout

                (ImageView) bindings[18],
                //ivPrivacy

                (ImageView) bindings[11],
                //ivSearch
                (ImageView) bindings[16],
                //ivTermsCondi

                (RelativeLayout) bindings[12],
                //rvBottom2

                (RelativeLayout) bindings[13],
                //rvChangeLang

                (RelativeLayout) bindings[19],
                //rvChangePass

                (RelativeLayout) bindings[21],
                //rvLogout

                (RelativeLayout) bindings[17],
                //rvPrivacy

                (RelativeLayout) bindings[15],
                //rvTermsCondi

                (TextView) bindings[24],
                //tvAppVersion

                (TextView) bindings[1],
                //title

                (TextView) bindings[10]
                //tvTitle
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.languageText = (TextView) bindings[2];
        this.languageText.setTag(null);
        this.termsText = (TextView) bindings[3];
        this.termsText.setTag(null);

        this.privacyText = (TextView) bindings[4];
        this.privacyText.setTag(null);

        this.changePassText = (TextView) bindings[5];
        this.changePassText.setTag(null);
        this.logoutText = (TextView) bindings[6];
        this.logoutText.setTag(null);

        this.appVersionText = (TextView) bindings[7];
        this.appVersionText.setTag(null);

        // titleText is the tagged slot 1 view passed to the base class, so its tag is cleared here
        // like the others.
        this.titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset under the lock, so an invalidation during the pass schedules a
        // fresh one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 2 is the only flag set anywhere, by invalidateAll. Labels are applied after
        // construction and after each explicit invalidation.
        if ((dirtyFlags & 2L) != 0) {
            // static labels, bound once

            BindingAdapters.setLabel(this.languageText, "lbl_chnage_lang");

            BindingAdapters.setLabel(this.termsText, "lbl_Setting_TermsConditions");

            BindingAdapters.setLabel(this.privacyText, "lbl_Setting_Privacypolicy");

            BindingAdapters.setLabel(this.changePassText, "lbl_chnage_pass");

            BindingAdapters.setLabel(this.logoutText, "lbl_logout");

            BindingAdapters.setLabel(this.appVersionText, "lbl_app_version");

            BindingAdapters.setLabel(this.titleText, "lbl_Setting_Title");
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
            // Assigning rather than or-ing is enough, since bit 2 is the only state this binding
            // tracks.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can arrive and none is acknowledged.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 must hold a TripViewModel or the cast throws. It returns true without scheduling a
        // rebind, and other ids return false.
        if (1 == variableId) {
            // the layout declares this variable but binds nothing to it
            TripViewModel tripViewModel = (TripViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
