/*
 * Abstract binding base that keeps two CardView references handed in by a subclass as final public
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding two card views.
 */
public abstract class CardPairBinding extends ViewDataBinding {

    public final CardView firstCard;
    public final CardView secondCard;

    public CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView firstCard, CardView secondCard) {
        // _localFieldCount sizes the base class's observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }
}
