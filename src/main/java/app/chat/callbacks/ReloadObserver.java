package app.chat.callbacks;

import app.viewmodel.RequestViewModel;

import e.p.p;
import f.c.c.o;

/**
 * Registered on updateResult; reloads the list on every value without a network check.
 */
public  class ReloadObserver implements p {

    public final MessageFragment fragment;

    public ReloadObserver(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object result) {
        o message = (o) result;
        ((RequestViewModel) fragment.viewModel).fetchRequestList();
    }
}
