/*
 * Base binding for a one-text layout; the text view passed in is not stored, which leaves only the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyItemBinding extends ViewDataBinding {

	public TextOnlyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCat) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
