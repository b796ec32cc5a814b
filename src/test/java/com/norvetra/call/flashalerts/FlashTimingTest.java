/*
 * Robolectric tests of the main screen's timing bars sbOnLength, sbOffLength and sbTimeLength,
 * which turn progress into on and off milliseconds and a repeat count, show them as text and save
 * them in SharePreferenceUtils. A new activity must restore the saved count. A second test records
 * camera "0"'s torch changes on the uptime clock and checks every on and off span of a tv_test
 * blink against the bars. The last test checks that moving the bars during a test blink retimes
 * the running FlashManager.instance, and that a second click stops it.
 */
package com.norvetra.call.flashalerts;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norvetra.call.flashalerts.listener.FlashManager;
import com.norvetra.call.flashalerts.ui.activities.MainActivity;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;
import com.altetix.flashlight.ledflash.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlashTimingTest {
    private MainActivity activity;
    private SharePreferenceUtils prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        prefs = SharePreferenceUtils.getInstance(activity);
    }

    @After
    public void tearDown() {
        TestSupport.stopFlash();
    }

    /**
     * setProgress notifies the bar's listener with fromUser false, which is how these tests reach
     * the screen's handlers without touch events.
     */
    private void move(int bar, int progress) {
        ((SeekBar) activity.findViewById(bar)).setProgress(progress);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void barsShowAndSaveTheirValues() {
        move(R.id.sbOnLength, 5);
        move(R.id.sbOffLength, 3);
        move(R.id.sbTimeLength, 4);
        // The asserted pairs fit 50 ms per step plus 50 (5 gives 300, 3 gives 200) and a count of
        // progress plus one (4 gives 5).
        assertEquals("300 ms", text(R.id.tvOnLength));
        assertEquals("200 ms", text(R.id.tvOffLength));
        assertEquals("5 time(s)", text(R.id.tvTimeLength));
        assertEquals(300, prefs.getOnLength());
        assertEquals(5, prefs.getTimes());
        // The repeat count has its own key: the call flash's off length stays.
        assertEquals(200, prefs.getOffLength());

        // A fresh activity has to read the saved count back: the text shows 5 and the bar returns
        // to progress 4.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("5 time(s)", text(R.id.tvTimeLength));
        assertEquals(4, ((SeekBar) activity.findViewById(R.id.sbTimeLength)).getProgress());
    }

    @Test
    public void testButtonBlinksTheBarsTimingThatManyTimes() {
        CameraManager cameras = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        // When the back torch goes on and off, on the clock that the blink's sleeps advance.
        List<Long> ons = Collections.synchronizedList(new ArrayList<>());
        List<Long> offs = Collections.synchronizedList(new ArrayList<>());
        // Only camera "0" is recorded; the camera "1" added above is ignored here.
        CameraManager.TorchCallback torch = new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                if (cameraId.equals("0")) {
                    (enabled ? ons : offs).add(SystemClock.uptimeMillis());
                }
            }
        };
        cameras.registerTorchCallback(torch, null);
        TextView test = activity.findViewById(R.id.tv_test);
        // Bar progress, then on ms, off ms and times: 300/200 ms 5 times, 100/400 ms 4 times.
        for (int[] bars : new int[][] {{5, 3, 4, 300, 200, 5}, {1, 7, 3, 100, 400, 4}}) {
            move(R.id.sbOnLength, bars[0]);
            move(R.id.sbOffLength, bars[1]);
            move(R.id.sbTimeLength, bars[2]);
            // The lists are cleared before each click so they hold only this round's toggles.
            ons.clear();
            offs.clear();
            test.performClick();
            assertEquals(R.drawable.bg_open_flash, shadowOf(test.getBackground()).getCreatedFromResId());
            // The wait lasts until every off has arrived and the blink has finished, so the counts
            // below are final.
            TestSupport.waitFor(() -> offs.size() >= bars[5] && !FlashManager.instance.isRunning());
            assertEquals(bars[5], ons.size());
            assertEquals(bars[5], offs.size());
            for (int i = 0; i < bars[5]; i++) {
                // In the first round every on lasts exactly 300 ms and every gap from an off to
                // the next on lasts 200 ms. Nothing before the first on is checked.
                assertEquals(bars[3], offs.get(i) - ons.get(i));
                if (i > 0) {
                    assertEquals(bars[4], ons.get(i) - offs.get(i - 1));
                }
            }
            // The second click returns the test label to its unselected background.
            test.performClick();
            assertEquals(R.drawable.bg_btn_unselected, shadowOf(test.getBackground()).getCreatedFromResId());
        }
        cameras.unregisterTorchCallback(torch);
    }

    @Test
    public void testFlashIsRetimedByTheBarsAndStops() {
        TextView test = activity.findViewById(R.id.tv_test);
        test.performClick();
        FlashManager flash = FlashManager.instance;

        // Progress 9 gives 500 ms on and progress 1 gives 100 ms off, and both are read from the
        // live manager.
        move(R.id.sbOnLength, 9);
        move(R.id.sbOffLength, 1);
        assertEquals(500, flash.getTime_on());
        assertEquals(100, flash.getTime_off());

        test.performClick();
        TestSupport.waitFor(() -> !flash.isRunning());
        assertEquals(R.drawable.bg_btn_unselected, shadowOf(test.getBackground()).getCreatedFromResId());
        // After the stop, the saved on length is still the last bar value, 500.
        assertEquals(500, prefs.getOnLength());
    }
}
