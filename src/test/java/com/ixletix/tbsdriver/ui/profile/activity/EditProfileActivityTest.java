/*
 * Tests editing the driver profile. setUp opens ProfileActivity from the drawer, taps its
 * searchButton to open the edit screen, and waits for both view models to report "profile". The
 * driver record returned by signIn is the server's own object, so the tests read saved values
 * straight from it. After the text-save and empty-field tests, pick grants permissions, taps the
 * photo and chooses Camera or Gallery. uploadAndSave then returns the picker result, waits for the
 * upload, and saves the new image name. The last test recreates the screen while the camera is
 * open.
 */
package com.ixletix.tbsdriver.ui.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.ixletix.tbsdriver.Backend;
import com.ixletix.tbsdriver.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.databinding.EditProfileBinding;
import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    private BackendServer server;
    /**
     * The server's record for D1001; it changes when a save reaches the server and stays unchanged
     * when validation stops the save.
     */
    private JsonObject driver;
    private EditProfileActivity edit;

    @Before
    public void setUp() {
        server = Backend.start();
        driver = Backend.signIn("D1001");
        ProfileActivity profile = ProfileActivityTest.fromTheDrawer();
        // The edit screen is opened only after the profile has loaded.
        Backend.idleUntil(() -> "profile".equals(profile.viewModel.profileMessage.getValue()));
        profile.binding.searchButton.performClick();
        edit = Screens.next(profile);
        Backend.idleUntil(() -> "profile".equals(edit.viewModel.profileMessage.getValue()));
    }

    private EditProfileBinding form() {
        // Cast to reach the form's own fields.
        return (EditProfileBinding) edit.binding;
    }

    @Test
    public void savedFieldsReachTheServerAndTheProfileShowsThem() {
        assertEquals("Sam", form().nameEdit.getText().toString());
        form().nameEdit.setText("Samuel");
        form().addressEdit.setText("3 Quay Street");
        edit.binding.updateButton.performClick();
        // A successful save starts the next screen; the wait also means the update request has
        // completed.
        Backend.idleUntil(() -> shadowOf(edit).peekNextStartedActivity() != null);

        assertEquals("Samuel", driver.get("firstName").getAsString());
        assertEquals("3 Quay Street", driver.get("cAddress").getAsString());
        ProfileActivity profile = Screens.next(edit);
        // "Samuel Carter" joins the new first name with the surname already on file.
        Backend.idleUntil(() -> Screens.texts(profile).contains("Samuel Carter") && Screens.texts(profile).contains("3 Quay Street"));
    }

    @Test
    public void anEmptyFieldShowsItsMessage() {
        form().nameEdit.setText("");
        edit.binding.updateButton.performClick();
        Backend.idleUntil(() -> "First name is required".equals(ShadowToast.getTextOfLatestToast()));
        // The server still holds "Sam", so the empty name never reached it.
        assertEquals("Sam", driver.get("firstName").getAsString());
    }

    /** Taps the photo, the permissions granted, and picks Camera or Gallery in the dialog. */
    private ShadowActivity.IntentForResult pick(int button) {
        // Granted up front so no system prompt interrupts the dialog flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        edit.binding.contentLayout.performClick();
        // Takes the activity that the tap starts off the queue, so the read at the end returns the
        // camera or gallery request.
        Screens.next(edit);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the dialog button's handler, which starts the camera or gallery request.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(edit).getNextStartedActivityForResult();
    }

    private void uploadAndSave(ShadowActivity.IntentForResult request, Intent result) {
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, result);
        // Exactly one upload record is expected; its server-side file name becomes the image name
        // checked below.
        Backend.idleUntil(() -> server.data.getAsJsonArray("uploads").size() == 1);
        String name = server.data.getAsJsonArray("uploads").get(0).getAsJsonObject().get("cFileName").getAsString();
        // Saving waits until the view model holds the uploaded name, so the update carries the new
        // image.
        Backend.idleUntil(() -> name.equals(edit.viewModel.image.get()));
        edit.binding.updateButton.performClick();
        Backend.idleUntil(() -> name.equals(driver.get("cImage").getAsString()));
    }

    @Test
    public void aGalleryPictureIsUploadedAndSavedAsTheProfileImage() throws Exception {
        ShadowActivity.IntentForResult request = pick(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        // The negative button picks from the gallery with ACTION_PICK under request code 157.
        assertEquals(157, request.requestCode);

        File picture = File.createTempFile("picked", ".jpg");
        // Five bytes, so the upload record's nSize below is 5.
        Files.write(picture.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        uploadAndSave(request, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(5, server.data.getAsJsonArray("uploads").get(0).getAsJsonObject().get("nSize").getAsInt());
    }

    @Test
    public void aCameraPhotoIsWrittenThroughTheFileProviderAndUploaded() throws Exception {
        // External storage is mounted for this camera path; the recreation test runs without it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowActivity.IntentForResult request = pick(DialogInterface.BUTTON_POSITIVE);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        assertEquals(156, request.requestCode);
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI comes from the app's FileProvider authority, not from a raw file path.
        assertEquals("com.ixletix.tbsdriver.provider", output.getAuthority());

        // The test writes photoFile itself in the camera's place; the parent directory may not
        // exist yet.
        edit.photoFile.getParentFile().mkdirs();
        Files.write(edit.photoFile.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 9});
        uploadAndSave(request, null);
    }

    @Test
    public void aCameraPhotoIsUploadedAfterTheScreenWasRecreatedWhileTheCameraWasOpen() throws Exception {
        // A controller the test owns, so it can recreate the activity later.
        ActivityController<EditProfileActivity> screen = Robolectric.buildActivity(EditProfileActivity.class, edit.getIntent()).setup();
        edit = screen.get();
        Backend.idleUntil(() -> "profile".equals(edit.viewModel.profileMessage.getValue()));
        ShadowActivity.IntentForResult request = pick(DialogInterface.BUTTON_POSITIVE);  // no external storage
        // Captured before recreation; the upload after it succeeds only if the new instance still
        // knows where the camera writes.
        File photo = edit.photoFile;
        edit = screen.recreate().get();  // e.g. rotated while the camera was open

        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 9});  // the camera writes its photo
        uploadAndSave(request, null);
    }
}
