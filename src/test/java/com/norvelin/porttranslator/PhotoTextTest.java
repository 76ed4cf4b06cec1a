/*
 * Checks that the main screen turns an image into input text. A chooser dialog offers the camera
 * or the picker; the camera path passes through Dexter's permission activity, the camera intent
 * and the cropper, and the picker path goes through the cropper's own picker. Robolectric only
 * records started activities, so the test builds them itself, writes the image file with text
 * drawn on it, and returns their results to the main activity with receiveResult. NATIVE graphics
 * mode makes Bitmap and Canvas draw real pixels, so the text can be recognised.
 */
package com.norvelin.porttranslator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.karumi.dexter.DexterActivity;
import com.norvelin.porttranslator.Activity.NewCustomTranslation;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 10: text from a photo (camera) or an image (picker), cropped, then recognised into the input field. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTextTest {
    private NewCustomTranslation act;

    @Before
    public void start() throws Exception {
        act = AppStart.launch();
    }

    @After
    public void stop() {
        // Unregisters the activity from the default EventBus so it does not outlive the test.
        EventBus.getDefault().unregister(act);
    }

    @Test
    public void cameraPhotoWithWordsLandsInInput() throws Exception {
        // Item 0 of the chooser opened from the camera view is the camera.
        choose(R.id.camera, 0);
        Intent ask = shadowOf(act).getNextStartedActivity();            // Dexter's own screen asks for CAMERA
        assertNotNull("not in the manifest", act.getPackageManager().resolveActivity(ask, 0));
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(dexter).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, req.requestedPermissions);
        shadowOf(dexter).getNextStartedActivity();                       // the system's dialog: the user allows
        // The permission is granted on the application's shadow before the result is delivered, so
        // a later permission check sees it granted.
        shadowOf(act.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        dexter.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        Intent camera = shadowOf(act).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo goes to a URI from the app's provider authority. The test writes it in the
        // external cache directory under the URI's last path segment, standing in for the camera
        // app.
        assertEquals("com.norvelin.porttranslator.provider", out.getAuthority());
        write(new File(act.getExternalCacheDir(), out.getLastPathSegment()), "HELLO WORLD");   // the camera app

        // Result data is null because a camera that writes to EXTRA_OUTPUT returns no data intent.
        shadowOf(act).receiveResult(camera, Activity.RESULT_OK, null);
        // With picked null, the cropper is given no picker result and works only from the intent
        // the app built.
        crop(shadowOf(act).getNextStartedActivity(), null);
        AppStart.waitFor(() -> input().contains("HELLO"));
        // trim lets the recognised text carry surrounding whitespace.
        assertEquals("HELLO WORLD", input().trim());
    }

    @Test
    public void pickedImageWithoutTextToasts() throws Exception {
        // An empty string still gives an all-white 900 by 220 PNG: an image with no text in it.
        File blank = write(new File(act.getCacheDir(), "blank.png"), "");
        // Item 1 of the chooser opened from llCameraNew is the image picker, which the crop helper
        // answers inside the cropper.
        choose(R.id.llCameraNew, 1);
        crop(shadowOf(act).getNextStartedActivity(), Uri.fromFile(blank));
        AppStart.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Text not found or language not supported", ShadowToast.getTextOfLatestToast());
        // The input stays empty when no text is found.
        assertEquals("", input());
    }

    /**
     * Clicks the view, requires its chooser AlertDialog to be showing, then clicks the list item
     * at the given index.
     */
    private void choose(int view, int item) {
        act.findViewById(view).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(chooser.isShowing());
        shadowOf(chooser).clickOnItem(item);
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the cropper the app started (playing the picker with {@code picked} if it asks) and returns its result. */
    private void crop(Intent started, Uri picked) {
        // Fails unless the activity the app started is the cropper.
        assertEquals(CropImageActivity.class.getName(), started.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, started).setup().get();
        ShadowActivity sc = shadowOf(cropper);
        // With a picked URI, the cropper must have started ACTION_GET_CONTENT, and that URI is
        // returned to it as the result data.
        if (picked != null) {
            Intent pick = sc.getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            sc.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        }
        // The cropper must already have finished with RESULT_OK; its result intent then goes back
        // to the main activity as the reply to the intent it started.
        assertEquals(Activity.RESULT_OK, sc.getResultCode());
        shadowOf(act).receiveResult(started, Activity.RESULT_OK, sc.getResultIntent());
    }

    private static File write(File f, String words) throws Exception {
        // At 900 by 220 px, with 90 px black text drawn from x 40 on baseline y 140, the words sit
        // inside the white canvas.
        Bitmap b = Bitmap.createBitmap(900, 220, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.BLACK);
        p.setTextSize(90);
        c.drawText(words, 40, 140, p);
        try (OutputStream o = new FileOutputStream(f)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }

    private String input() {
        return ((EditText) act.findViewById(R.id.etInput)).getText().toString();
    }
}
