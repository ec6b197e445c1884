/*
 * Dialog click handler that starts the system camera. It records the target file on the activity's
 * photoFile and passes a content URI for the camera to write to. The result returns to the
 * activity under request code 156.
 */
package app.profile.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ixletix.tbsdriver.Utils.InternalStorageContentProvider;
import com.ixletix.tbsdriver.ui.profile.activity.EditProfileActivity;

import java.io.File;

/**
 * The type Camera pick listener.
 */
public class CameraPickListener implements DialogInterface.OnClickListener{

    /**
     * The Activity.
     */
    public final EditProfileActivity activity;

    /**
     * Instantiates a new Camera pick listener.
     *
     * @param activity the activity
     */
    public CameraPickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // External storage is used when mounted, otherwise the app's files directory; the current
        // time in milliseconds in the name gives each capture its own file.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            activity.photoFile = new File(Environment.getExternalStorageDirectory(),  "image" + System.currentTimeMillis() + ".jpg");
        }
        else
        {
            activity.photoFile = new File(activity.getFilesDir(), "image" + System.currentTimeMillis() + ".jpg");
        }

        try {

            // A mounted volume gets a FileProvider URI whose authority is the package name plus
            // ".provider"; otherwise the fixed InternalStorageContentProvider.CONTENT_URI is
            // passed.
            Uri photoURI = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                    ? FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider",
                    activity.photoFile) : InternalStorageContentProvider.CONTENT_URI;
            Uri selectedImage = photoURI;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, selectedImage);
            intent.putExtra("return-data", true);
            activity.startActivityForResult(intent, 156);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
