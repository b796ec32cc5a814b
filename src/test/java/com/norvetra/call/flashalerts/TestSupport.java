package com.norvetra.call.flashalerts;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import com.norvetra.call.flashalerts.listener.FlashManager;
import com.norvetra.call.flashalerts.services.NotificationService;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Static state of the app lives on between Robolectric tests: each test starts it anew. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void reset() throws Exception {
        stopFlash();
        Field prefs = SharePreferenceUtils.class.getDeclaredField("instance");
        prefs.setAccessible(true);
        prefs.set(null, null);
        FlashManager.instance = null;
        NotificationService.appList = null;
        // A back camera with a torch for every blink to drive.
        CameraManager cameras = (CameraManager) app().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(cameras).addCamera("0", back);
    }

    public static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /**
     * Stops a running blink and waits for the threads that run it to end. A thread started just
     * before the stop can still enter the shared runner, so the stop is repeated until none is left.
     */
    public static void stopFlash() {
        FlashManager flash = FlashManager.instance;
        if (flash == null) {
            return;
        }
        for (int quiet = 0; quiet < 3; ) {
            flash.stop();
            quiet++;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                for (StackTraceElement frame : thread.getStackTrace()) {
                    if (frame.getClassName().equals(FlashManager.class.getName())) {
                        quiet = 0;
                        join(thread);
                        break;
                    }
                }
            }
            sleep();
        }
    }

    private static void join(Thread thread) {
        try {
            thread.join(5000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            sleep();
        }
    }

    /** Grants notification-listener access and sets the master switch and the SMS flag. */
    public static void allowNotificationListener(boolean enable, boolean sms) {
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app(), NotificationService.class).flattenToString());
        SharePreferenceUtils.getInstance(app()).setEnable(enable);
        SharePreferenceUtils.getInstance(app()).setSMS(sms);
    }

    /** Whether the camera's torch is on; a torch never switched counts as off. */
    public static boolean torch(String cameraId) {
        CameraManager cameras = (CameraManager) app().getSystemService(Context.CAMERA_SERVICE);
        try {
            return shadowOf(cameras).getTorchMode(cameraId);
        } catch (NullPointerException neverSwitched) {
            return false;
        }
    }
}
