/*
 * Robolectric tests of FlashManager switching torches through the camera2 shadow, with camera "1"
 * added next to camera "0" and each torch read through TestSupport.torch. The saved flash choice
 * decides which cameras light, and a missing front camera still lets the back torch switch. A
 * finite repeat count ends run() with the listener called once and the torch off, and stop() ends
 * an endless blink running on its own thread. Every test ends with TestSupport.stopFlash().
 */
package com.norvetra.call.flashalerts;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import com.norvetra.call.flashalerts.listener.FlashManager;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlashManagerTest {
    private Context app;
    private CameraManager cameras;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        app = TestSupport.app();
        cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
    }

    @After
    public void tearDown() {
        TestSupport.stopFlash();
    }


    @Test
    public void savedFlashChoosesTheCamera() throws Exception {
        // Row i gives the expected back ("0") and front ("1") torch for choice i: 0 lights both, 1
        // lights only the front, 2 lights only the back. Every off call must darken both.
        int[] choices = {0, 1, 2};
        boolean[][] lit = {{true, true}, {false, true}, {true, false}};
        for (int i = 0; i < choices.length; i++) {
            SharePreferenceUtils.getInstance(app).setFlash(choices[i]);
            // The arguments are 10 and 10 for the on and off times, with a count of 0. The
            // endless-blink test below shows that a count of 0 keeps blinking until stopped.
            FlashManager flash = FlashManager.getInstance(app, 10, 10, 0, false);
            flash.turnOnFlash();
            assertEquals("back, choice " + choices[i], lit[i][0], TestSupport.torch("0"));
            assertEquals("front, choice " + choices[i], lit[i][1], TestSupport.torch("1"));
            flash.turnOffFlash();
            assertFalse(TestSupport.torch("0"));
            assertFalse(TestSupport.torch("1"));
        }
    }

    @Test
    public void bothLightsWithOnlyABackCameraStillSwitchTheBackOne() {
        // With camera "1" removed, choice 0 (both torches) must still switch camera "0".
        shadowOf(cameras).removeCamera("1");
        SharePreferenceUtils.getInstance(app).setFlash(0);
        FlashManager flash = FlashManager.getInstance(app, 10, 10, 0, false);
        flash.turnOnFlash();
        assertTrue(TestSupport.torch("0"));
        flash.turnOffFlash();
        assertFalse(TestSupport.torch("0"));
    }

    @Test
    public void repeatCountEndsTheBlinkWithTheTorchOff() throws Exception {
        FlashManager flash = FlashManager.getInstance(app, 10, 10, 3, false);
        AtomicInteger finished = new AtomicInteger();
        flash.setListener(finished::incrementAndGet);
        // run() executes on the test thread, so it returns only after all three blinks, and the
        // listener count can be checked right away.
        flash.run();
        assertEquals(1, finished.get());
        assertFalse(flash.isRunning());
        assertFalse(TestSupport.torch("0"));
        // The listener is cleared so it does not outlive this test's counter.
        flash.setListener(null);
    }

    @Test
    public void stopEndsAnEndlessBlink() {
        FlashManager flash = FlashManager.getInstance(app, 10, 10, 0, false);
        // A count of 0 never ends by itself, so it runs on its own thread, and waitFor polls until
        // it is running before stop is called.
        new Thread(flash).start();
        TestSupport.waitFor(flash::isRunning);
        flash.stop();
        TestSupport.waitFor(() -> !flash.isRunning());
    }
}
