/*
 * Robolectric tests of the camera preview screen, each driving onSurfaceTextureAvailable directly
 * on a CameraActivity built after one back-facing camera is registered at index 0. Without the
 * camera permission the screen requests it and opens no camera. With the permission granted,
 * camera 0 is opened and previewing, the texture view takes the preview's ratio, and the close
 * image finishes the activity. Pausing releases the open camera, and resuming opens another one
 * that previews.
 */
package com.norvetra.call.flashalerts;

import android.Manifest;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;

import com.norvetra.call.flashalerts.ui.activities.CameraActivity;
import com.altetix.flashlight.ledflash.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private ActivityController<CameraActivity> controller;
    private CameraActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // The info has to be registered before setup so that the activity finds a back camera at
        // index 0 when it opens one.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        controller = Robolectric.buildActivity(CameraActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void asksForTheCameraFirst() {
        // No permission is granted yet, so this callback can only request access, and mCamera
        // stays null.
        activity.onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 800);
        assertNull(activity.mCamera);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void showsCameraZerosPreviewToItsRatioAndClosesOnX() {
        TestSupport.grant(Manifest.permission.CAMERA);
        activity.onSurfaceTextureAvailable(new SurfaceTexture(0), 480, 800);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(activity.mCamera).isPreviewing());

        Camera.Size size = activity.mCamera.getParameters().getPreviewSize();
        View texture = activity.findViewById(R.id.autoFitTexture);
        // Idling the main looper runs the posted layout work, so the view sizes read below are
        // final.
        shadowOf(Looper.getMainLooper()).idle();
        // Laid out upright at the preview's ratio, the sensor's width standing as the height.
        assertEquals(activity.getWindow().getDecorView().getWidth(), texture.getWidth());
        // Integer arithmetic, for example: a width of 480 with a 640x480 preview gives 480 * 640 /
        // 480 = 640 for the height.
        assertEquals(texture.getWidth() * size.width / size.height, texture.getHeight());

        activity.findViewById(R.id.imgClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pausingReleasesTheCameraAndResumingOpensItAgain() {
        TestSupport.grant(Manifest.permission.CAMERA);
        TextureView texture = activity.findViewById(R.id.autoFitTexture);
        // The surface is attached to the layout's own texture view rather than a detached one, so
        // the view already holds a surface when resume runs.
        texture.setSurfaceTexture(new SurfaceTexture(0));
        activity.onSurfaceTextureAvailable(texture.getSurfaceTexture(), 480, 800);
        // The first camera is kept here because after resume mCamera refers to whatever the
        // activity opened next, and the release check must look at the old one.
        Camera opened = activity.mCamera;
        controller.pause();
        assertTrue(shadowOf(opened).isReleased());
        controller.resume();
        assertTrue(shadowOf(activity.mCamera).isPreviewing());
    }
}
