/*
 * Loads each emitted request list into the fragment. It resets allChats, makes filteredChats and
 * the adapter's items point at that same list, and re-applies the search text if any is typed.
 */
package app.chat.callbacks;

import androidx.lifecycle.Observer;

import app.databinding.ChatSearchBinding;
import app.model.request.RequestItem;

import java.util.List;

public class RequestListObserver implements Observer<List<RequestItem>> {
    public final MessageFragment fragment;

    public RequestListObserver(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<RequestItem> requests) {
        // A null emission is ignored, so the current list stays on screen.
        if (requests == null) {
            return;
        }

        // Clear the adapter before setting new data
        if (fragment.allChats.size() > 0) {
            fragment.messageAdapter.items.clear();
            fragment.messageAdapter.notifyDataSetChanged();
            fragment.allChats.clear();
            fragment.filteredChats.clear();
        }

        // Update all data
        fragment.allChats.addAll(requests);
        // From here on allChats, filteredChats and the adapter's items are one list object, so
        // clearing one on the next emission clears all three.
        fragment.filteredChats = fragment.allChats;

        fragment.messageAdapter.items = fragment.filteredChats;
        fragment.messageAdapter.notifyDataSetChanged();

        // If a filter is active, re-filter the new data
        if (((ChatSearchBinding) fragment.binding).searchInput.getText().toString().length() > 0) {
            fragment.getFilter().filter(((ChatSearchBinding) fragment.binding).searchInput.getText().toString());
        }
    }
}
