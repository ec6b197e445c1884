/*
 * Holds typed references to the views of a card-style bottom sheet: a nested binding for an
 * included location sheet, two cards and a blank linear layout. A concrete subclass looks these
 * views up and passes them in once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardSheetBinding extends ViewDataBinding {
    @NonNull
    public final CurrentLocationBinding bottomSheetLocation;
    @NonNull
    public final CardView cardClose;
    @NonNull
    public final CardView cardOpen;
    @NonNull
    public final LinearLayout linBlankLayout;

    /**
     * Stores the four references after the base constructor runs. localFieldCount tells the base
     * class how many observable slots a subclass may register.
     */
    public BaseCardSheetBinding(Object bindingComponent, View root, int localFieldCount, CurrentLocationBinding bottomSheetLocation, CardView cardClose, CardView cardOpen, LinearLayout linBlankLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomSheetLocation = bottomSheetLocation;
        this.cardClose = cardClose;
        this.cardOpen = cardOpen;
        this.linBlankLayout = linBlankLayout;
    }
}
