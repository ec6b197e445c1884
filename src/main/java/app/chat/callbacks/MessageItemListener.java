/*
 * Click listener that onViewCreated sets on messageAdapter; it keeps a reference to the message
 * fragment.
 */
package app.chat.callbacks;

import app.chat.adapter.RequestListAdapter;

public class MessageItemListener implements RequestListAdapter.OnRequestClickListener {
    public final MessageFragment fragment;

    public MessageItemListener(MessageFragment fragment) {
        this.fragment = fragment;
    }
}
