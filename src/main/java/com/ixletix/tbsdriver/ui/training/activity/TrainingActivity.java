/*
 * Builds the training screen: it sets the language, wires the back arrow, the category tabs and
 * the search box, and creates one adapter for videos and one for documents. When online it asks
 * the view model for the categories; offline it opens the no-internet screen with request 101, and
 * onActivityResult resumes from there. The listener and observer objects are each given this
 * activity, and they share its public fields: the adapters, the document lists and the selected
 * category. Results come back through the view model's LiveData, and filterDocs narrows the loaded
 * documents by title.
 */
package com.ixletix.tbsdriver.ui.training.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.databinding.SearchFragmentBinding;
import app.training.adapters.CategoryTabAdapter;
import app.training.adapters.DocumentListAdapter;
import app.training.adapters.TrainingListAdapter;
import app.training.listeners.NoDataObserver;
import app.training.listeners.TrainingActivityHost;
import app.training.listeners.TrainingCategoriesObserver;
import app.training.listeners.TrainingFinishListener;
import app.training.listeners.TrainingItemsObserver;
import app.training.listeners.TrainingSearchWatcher;
import app.training.listeners.UnauthorizedObserver;
import app.training.model.TrainingDocPage;
import app.training.viewmodel.TrainingViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Training: category tabs on top and the selected category's videos or PDF documents below. The
 * first category is loaded when the tabs arrive; a tap on a tab loads that one.
 */
public class TrainingActivity extends BaseActivity<SearchFragmentBinding, TrainingViewModel> {
    public CategoryTabAdapter categoryAdapter;
    public TrainingListAdapter trainingListAdapter;
    public DocumentListAdapter documentListAdapter;
    /**
     * All documents of the selected category, which filterDocs searches; it never changes this
     * list.
     */
    public List<TrainingDocPage.TrainingDoc> trainingDocs = new ArrayList<>();
    public List<TrainingDocPage.TrainingDoc> displayedDocs = new ArrayList<>();
    /**
     * Id and type ("video" or "pdf") of the selected category. The type picks the list's adapter.
     */
    public Integer categoryId;
    public String categoryType = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_training;
    }

    @Override
    public TrainingViewModel createViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(TrainingViewModel.class);
    }

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Language "2" selects Arabic and turns the back arrow for right-to-left; any other value
        // selects English.
        if (AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            binding.imageBack.setRotation(180);
        } else {
            setLocale("en");
        }
        // Glide plays the animated progress GIF in imgCross.
        Glide.with(this).asGif().load(R.drawable.gif_progress).into(binding.imgCross);
        binding.imageBack.setOnClickListener(new TrainingFinishListener(this));

        categoryAdapter = new CategoryTabAdapter(this);
        // The host is set before the adapter is attached, so the tabs can reach this activity from
        // their first bind.
        categoryAdapter.host = new TrainingActivityHost(this);
        binding.recyclerSecondary.setAdapter(categoryAdapter);
        binding.etSearch.addTextChangedListener(new TrainingSearchWatcher(this));
        // Both adapters exist from the start, and filterDocs feeds the same result to each,
        // whichever one is currently showing.
        trainingListAdapter = new TrainingListAdapter(this);
        documentListAdapter = new DocumentListAdapter(this);

        if (isNetworkConnected()) {
            // The observers below are registered after this call, but they still get the result.
            // LiveData hands its latest value to an observer once the activity is started.
            viewModel.loadTrainingCategories();
        } else {
            startActivityForResult(new Intent(this, NoInternetActivity.class), 101);
        }

        viewModel.categories.observe(this, new TrainingCategoriesObserver(this));
        viewModel.trainingDocs.observe(this, new TrainingItemsObserver(this));
        viewModel.unauthorizedEvent.observe(this, new UnauthorizedObserver(this));
        viewModel.failureEvent.observe(this, new NoDataObserver(this));
    }

    /**
     * Shows the selected category's documents whose title holds the text, in any case; when none
     * does, the empty state. trainingDocs keeps them all.
     */
    public void filterDocs(String text) {
        List<TrainingDocPage.TrainingDoc> found = new ArrayList<>();
        for (TrainingDocPage.TrainingDoc doc : trainingDocs) {
            // Documents without a title never match. An empty text matches every titled document,
            // because contains("") is true. For example, "bra" matches "Brake Checks".
            if (doc.getTitle() != null && doc.getTitle().toLowerCase().contains(text.toLowerCase())) found.add(doc);
        }
        trainingListAdapter.items = found;
        trainingListAdapter.notifyDataSetChanged();
        documentListAdapter.items = found;
        documentListAdapter.notifyDataSetChanged();
        // busy is true exactly when nothing matched.
        viewModel.busy.set(found.isEmpty());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the no-internet screen: load the categories, or the selected one's documents.
        if (requestCode == 101) {
            // A null categoryId means no category has been chosen yet, so the tabs themselves are
            // loaded again.
            if (categoryId == null) {
                viewModel.loadTrainingCategories();
            } else {
                viewModel.loadTrainingDocs(categoryId);
            }
        }
    }
}
