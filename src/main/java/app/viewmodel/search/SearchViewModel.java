package app.viewmodel.search;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

/**
 * Extends BaseViewModel with only a private selected-location LiveData, which no method here reads
 * or writes.
 */
public class SearchViewModel extends BaseViewModel {

    private MutableLiveData<String> selectedLocation = new MutableLiveData<>();

    public SearchViewModel(Application app) {
        super(app);
    }

}
