/*
 * Click handler for the profile photo. It first asks for camera and storage permissions and, once
 * they are granted, offers a dialog to take a picture or pick one from the gallery.
 * PermissionRequest is filled through its public fields and then run, and its StatusListener
 * chooses between posting a warning message and showing the dialog.
 */
package app.profile.listener;

import android.Manifest;
import android.view.View;

import app.permission.PermissionRequest;
import app.permission.StatusListener;
import app.profile.viewmodel.ProfileEditViewModel;

import com.ixletix.tbsdriver.ui.profile.activity.EditProfileActivity;

/**
 * The type Edit profile photo listener.
 */
public class EditProfilePhotoListener implements View.OnClickListener {

    /**
     * The Activity.
     */
    public final EditProfileActivity activity;

    /**
     * Instantiates a new Edit profile photo listener.
     *
     * @param activity the activity
     */
    public EditProfilePhotoListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // activity, permissions and listener are all assigned before request() is called below.
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.activity = activity;
        permissionRequest.permissions = new String[]{Manifest.permission.CAMERA
                , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        permissionRequest.listener = new StatusListener() {
                    // The message passed in is ignored; the same fixed prompt is posted to the
                    // view model instead.
                    @Override
                    public void onMessage(String msg) {

                        ((ProfileEditViewModel) activity.viewModel).message.postValue("Please accept permission");
                    }

                    @Override
                    public void onComplete() {
                        // Let the user choose between camera and gallery
                        androidx.appcompat.app.AlertDialog.Builder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
                        builder.setTitle("Picture Option");
                        builder.setMessage("Select Picture Mode");
                        // Cancelable, so backing out of the dialog starts neither picker.
                        builder.setCancelable(true);
                        // Each button gets a new listener that holds the activity.
                        builder.setPositiveButton("Camera", new CameraPickListener(activity));
                        builder.setNegativeButton("Gallery", new GalleryPickListener(activity));
                        builder.show();

                    }
                };
        permissionRequest.request();
    }
}
