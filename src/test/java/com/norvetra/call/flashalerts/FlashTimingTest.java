package com.norvetra.call.flashalerts;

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
        assertEquals("300 ms", text(R.id.tvOnLength));
        assertEquals("200 ms", text(R.id.tvOffLength));
        assertEquals("5 time(s)", text(R.id.tvTimeLength));
        assertEquals(300, prefs.getOnLength());
        assertEquals(5, prefs.getTimes());
        // The repeat count has its own key: the call flash's off length stays.
        assertEquals(200, prefs.getOffLength());
    }

    @Test
    public void testButtonBlinksIsRetimedAndStops() {
        TextView test = activity.findViewById(R.id.tv_test);
        test.performClick();
        FlashManager flash = FlashManager.instance;
        TestSupport.waitFor(flash::isRunning);
        assertEquals(R.drawable.bg_open_flash, shadowOf(test.getBackground()).getCreatedFromResId());

        move(R.id.sbOnLength, 9);
        move(R.id.sbOffLength, 1);
        assertEquals(500, flash.getTime_on());
        assertEquals(100, flash.getTime_off());

        test.performClick();
        TestSupport.waitFor(() -> !flash.isRunning());
        assertEquals(R.drawable.bg_btn_unselected, shadowOf(test.getBackground()).getCreatedFromResId());
        assertEquals(500, prefs.getOnLength());
    }
}
