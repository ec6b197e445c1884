/*
 * Keeps a category card's card view, subtype list layout and name label as final fields, set once
 * from constructor arguments after the base ViewDataBinding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCategoryBinding extends ViewDataBinding {
    public final CardView cardView;
    public final LinearLayout llSubType;
    public final TextView tvCatName;

    public BaseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CardView cardCommon, LinearLayout llSubType, TextView tvCatName) {
        super(_bindingComponent, _root, _localFieldCount);
        // The card arrives as cardCommon and is exposed as cardView.
        this.cardView = cardCommon;
        this.llSubType = llSubType;
        this.tvCatName = tvCatName;
    }

}
