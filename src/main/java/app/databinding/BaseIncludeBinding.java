/*
 * Abstract binding whose only content is the nested binding of an included summary layout. A
 * subclass inflates the layout and hands that nested binding to the constructor, which stores it
 * for callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIncludeBinding extends ViewDataBinding {
    @NonNull
    public final SummaryBaseBinding includedLayout;

    public BaseIncludeBinding(Object bindingComponent, View root, int localFieldCount, SummaryBaseBinding includedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
    }
}
