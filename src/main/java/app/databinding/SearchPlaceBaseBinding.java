/*
 * Keeps the rvSearchPlace text view of a search place row as placeText, and forwards the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchPlaceBaseBinding extends ViewDataBinding {
    public final TextView placeText;

    public SearchPlaceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivCross, ImageView ivEye, TextView rvSearchPlace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeText = rvSearchPlace;
    }
}
