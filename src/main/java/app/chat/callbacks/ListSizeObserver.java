package app.chat.callbacks;

import e.p.p;

import java.util.ArrayList;

/**
 * Registered on rawItems in MessageFragment.onViewCreated.
 */
public  class ListSizeObserver implements p {
    public ListSizeObserver(MessageFragment fragment) {
    }

    @Override
    public void onChanged(Object requestItems) {
        ((ArrayList) requestItems).size();
    }
}
