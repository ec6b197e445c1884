/*
 * Selection listener given to the category adapter; it keeps the message fragment it was created
 * for.
 */
package app.chat.callbacks;

import app.chat.adapter.RttTypeAdapter;

public class CategorySelectListener implements RttTypeAdapter.OnRttTypeSelectedListener {

    public final MessageFragment fragment;

    public CategorySelectListener(MessageFragment fragment) {
        this.fragment = fragment;
    }
}
