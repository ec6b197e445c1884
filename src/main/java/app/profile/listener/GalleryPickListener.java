package app.profile.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.ixletix.tbsdriver.ui.profile.activity.EditProfileActivity;

/**
 * The type Gallery pick listener.
 */
public class GalleryPickListener implements DialogInterface.OnClickListener {

    /**
     * The Activity.
     */
    public final EditProfileActivity activity;

    public GalleryPickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the picture chooser with request code 157. The activity copies the chosen picture to a
     * file of its own and uploads that.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 157);
    }
}
