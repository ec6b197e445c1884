/*
 * The web view screen's root, action bar, back button, title and web view are pulled from one
 * mapBindings array into fields. The view model passed in under id 1 is stored on the binding. A
 * dirty-flag word tracks pending work: the constructor's invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.tbsdriver.R;

import app.training.viewmodel.TrainingDetailViewModel;

/**
 * Binds activity_web_view: a back button and a title above the web view. Nothing is bound from the
 * view model; WebViewActivity sets the title and the page itself.
 */
public class ActivityWebViewBinding extends ViewDataBinding {

    /**
     * Keys are view ids and values are slot indexes 1 to 4. Slot 0 is left for the root, so the
     * casts in the private constructor depend on this numbering.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    /**
     * -1 marks everything dirty until invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout mboundView0;
    public final LinearLayout llActionbar;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final WebView webView;
    /**
     * Null until setVariable receives id 1. Because the field is public, it can also be assigned
     * directly.
     */
    public TrainingDetailViewModel viewModel;

    /**
     * 5 slots: the root plus the four ids.
     */
    public ActivityWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills an array of five: the root at 0 and
        // the id views at their mapped indexes.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityWebViewBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, since the root is now held in mboundView0.
        this.mboundView0.setTag(null);
        this.llActionbar = (LinearLayout) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.webView = (WebView) bindings[4];
        // Registers this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this, hasPendingBindings is true until the next executeBindings.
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

    /**
     * Id 1 is the view model; it is kept but nothing on the screen reads it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // A value of another type throws ClassCastException here; null is stored as it is.
            this.viewModel = (TrainingDetailViewModel) variable;
            return true;
        }
        // false tells the caller that this layout does not know the id.
        return false;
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
