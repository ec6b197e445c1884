/*
 * Observer on the view model's raw item list; each value is cast to ArrayList, so another type
 * would throw.
 */
package app.chat.callbacks;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public  class ListSizeObserver implements Observer {
    public ListSizeObserver(MessageFragment fragment) {
    }

    @Override
    public void onChanged(Object requestItems) {
        ((ArrayList) requestItems).size();
    }
}
