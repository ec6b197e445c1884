/*
 * Adapter callback that keeps a reference to the duty list fragment and overrides nothing.
 */
package app.duties.ui;

import app.duty.adapter.DutyListAdapter;

public class DutyListPresenterCallback implements DutyListAdapter.DutyListCallback {
    public final DutyListFragment presenter;

    public DutyListPresenterCallback(DutyListFragment presenter) {
        this.presenter = presenter;
    }
}
