/*
 * Copies each non-null category list from the view model into the fragment's categories field,
 * which the category dialog reads every time it opens.
 */
package app.chat.callbacks;

import app.model.TrainingCategory;

import androidx.lifecycle.Observer;

import java.util.List;

public  class CategoryListObserver implements Observer {

    public final MessageFragment fragment;

    public CategoryListObserver(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object result) {
        List<TrainingCategory> categoryList = (List<TrainingCategory>) result;
        // A null value keeps the previous list in place.
        if (categoryList != null)
        fragment.categories = categoryList;
    }

}
