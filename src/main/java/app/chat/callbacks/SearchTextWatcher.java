package app.chat.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the request list by operator name on every change of the search field.
 */
public class SearchTextWatcher implements TextWatcher {
    public final MessageFragment fragment;

    public SearchTextWatcher(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
