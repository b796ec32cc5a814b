/*
 * Robolectric tests of the light screen. Touching the colour bar tints rlScreen's background, and
 * tapping the screen toggles the llAction buttons. The on/off button starts and stops the blink of
 * FlashManager.instance, and pause, stop and destroy together also end it.
 */
package com.norvetra.call.flashalerts;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.norvetra.call.flashalerts.listener.FlashManager;
import com.norvetra.call.flashalerts.ui.activities.LightScreenActivity;
import com.altetix.flashlight.ledflash.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LightScreenTest {
    private ActivityController<LightScreenActivity> controller;
    private LightScreenActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        controller = Robolectric.buildActivity(LightScreenActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        TestSupport.stopFlash();
    }

    /**
     * The background is cast to ColorDrawable, so the screen must keep a plain colour background
     * for this to work.
     */
    private int screenColour() {
        return ((ColorDrawable) activity.findViewById(R.id.rlScreen).getBackground()).getColor();
    }

    @Test
    public void colourBarColoursTheScreen() {
        View bar = activity.findViewById(R.id.seekbar_color);
        long now = SystemClock.uptimeMillis();
        // A down event at a quarter of the bar's width (y 5) must give a colour other than white,
        // and a move to three quarters must change it again.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 4f, 5, 0));
        int first = screenColour();
        assertNotEquals(Color.WHITE, first);
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, bar.getWidth() * 3 / 4f, 5, 0));
        assertNotEquals(first, screenColour());
    }

    @Test
    public void tapHidesAndShowsTheButtons() {
        View actions = activity.findViewById(R.id.llAction);
        activity.findViewById(R.id.rlScreen).performClick();
        assertEquals(View.GONE, actions.getVisibility());
        activity.findViewById(R.id.rlScreen).performClick();
        assertEquals(View.VISIBLE, actions.getVisibility());
    }

    @Test
    public void buttonBlinksTheFlashAndStopsIt() {
        ImageView button = activity.findViewById(R.id.buttonOnOff);
        button.performClick();
        // The instance is read right after the click that starts the blink.
        FlashManager flash = FlashManager.instance;
        TestSupport.waitFor(flash::isRunning);
        assertEquals(R.drawable.btn_enable_call, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        TestSupport.waitFor(() -> !flash.isRunning());
        assertEquals(R.drawable.btn_normal_call, shadowOf(button.getDrawable()).getCreatedFromResId());

        button.performClick();
        TestSupport.waitFor(flash::isRunning);
        // Leaving the screen through pause, stop and destroy must end the blink started by the
        // third click.
        controller.pause().stop().destroy();
        TestSupport.waitFor(() -> !flash.isRunning());
    }
}
