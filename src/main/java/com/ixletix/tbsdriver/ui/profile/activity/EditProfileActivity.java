package com.ixletix.tbsdriver.ui.profile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.ixletix.tbsdriver.R;
import com.ixletix.tbsdriver.Utils.InternalStorageContentProvider;
import com.ixletix.tbsdriver.base.BaseActivity;
import com.ixletix.tbsdriver.data.storage.AppPreference;
import com.ixletix.tbsdriver.data.storage.AppPreferenceKey;
import com.ixletix.tbsdriver.ui.home.activity.NoInternetActivity;

import app.databinding.EditProfileBaseBinding;
import app.profile.listener.EditProfileCloseListener;
import app.profile.listener.EditProfileEmptyObserver;
import app.profile.listener.EditProfileFailObserver;
import app.profile.listener.EditProfileImageObserver;
import app.profile.listener.EditProfilePhotoListener;
import app.profile.listener.EditProfileSaveListener;
import app.profile.listener.EditProfileSuccessObserver;
import app.profile.listener.EditProfileUnauthorizedObserver;
import app.profile.viewmodel.ProfileEditViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Edit form for the driver's profile, filled from the server on opening. A new photo comes from
 * the camera (request 156) or the gallery (request 157) and is uploaded at once; update sends the
 * form with the uploaded photo's name.
 */
public class EditProfileActivity extends BaseActivity<EditProfileBaseBinding, ProfileEditViewModel> {
    /**
     * The file the camera writes to, or the copy of a picture chosen from the gallery.
     */
    public File photoFile;

    @Override
    public Toolbar getToolbar() {
        return null;
    }

    @Override
    public ProfileEditViewModel createViewModel() {
        return new ViewModelProvider(getViewModelStore(),
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ProfileEditViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null)
            outState.putString("photoFile", photoFile.getAbsolutePath());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Back from NoInternetActivity: the form is filled if it never was.
            case 101:
                if (viewModel.profileMessage.getValue() == null)
                    viewModel.loadProfile();
                break;
            // With no external storage the camera wrote through InternalStorageContentProvider.
            case 156:
                if (resultCode == Activity.RESULT_OK)
                    viewModel.uploadImage(photoFile.exists() ? photoFile
                            : new File(getFilesDir(), InternalStorageContentProvider.TEMP_PHOTO_FILE_NAME));
                break;
            case 157:
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    photoFile = new File(getFilesDir(), "image" + System.currentTimeMillis() + ".jpg");
                    try (InputStream in = getContentResolver().openInputStream(data.getData());
                         OutputStream out = new FileOutputStream(photoFile)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0)
                            out.write(buffer, 0, n);
                    } catch (Exception e) {
                        // The picture could not be read, so nothing is uploaded.
                        e.printStackTrace();
                        break;
                    }
                    viewModel.uploadImage(photoFile);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null)
            photoFile = new File(savedInstanceState.getString("photoFile"));
        // "2" selects Arabic and turns the back arrow for right-to-left; anything else English.
        if (AppPreference.getInstance(this).getString(AppPreferenceKey.PREF_SELECTED_LANGUAGE).equals("2")) {
            setLocale("ar");
            binding.avatarImage.setRotation(180);
        } else {
            setLocale("en");
        }
        // avatarImage is the back arrow and contentLayout the camera badge on the photo.
        binding.avatarImage.setOnClickListener(new EditProfileCloseListener(this));
        binding.contentLayout.setOnClickListener(new EditProfilePhotoListener(this));
        binding.updateButton.setOnClickListener(new EditProfileSaveListener(this));

        viewModel.profileMessage.observe(this, new EditProfileImageObserver(this));
        viewModel.failure.observe(this, new EditProfileFailObserver(this));
        viewModel.unauthorized.observe(this, new EditProfileUnauthorizedObserver(this));
        viewModel.updateStatus.observe(this, new EditProfileSuccessObserver(this));
        viewModel.uploadStatus.observe(this, new EditProfileEmptyObserver(this));

        if (isNetworkConnected()) {
            viewModel.loadProfile();
        } else {
            startActivityForResult(new Intent(this, NoInternetActivity.class), 101);
        }
    }
}
