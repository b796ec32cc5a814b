/*
 * Robolectric tests of the main screen's flash tab, opened by clicking ln_flash and idling one
 * second before the round buttonOnOff is looked up. The button requests the camera and phone-state
 * permissions before anything blinks, and an answer delivered to a recreated tab still starts the
 * blink. Clicks toggle the blink and the button image, and pausing the activity stops it. Each
 * mode in the dialog closes it and restarts FlashManager.instance with matching on and off times.
 * The shortcut item pins one launcher shortcut to the splash screen.
 */
package com.norvetra.call.flashalerts;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.norvetra.call.flashalerts.listener.FlashManager;
import com.norvetra.call.flashalerts.ui.activities.MainActivity;
import com.norvetra.call.flashalerts.ui.dialogs.ModeDialog;
import com.norvetra.call.flashalerts.ui.fragments.TabFlashFragment;
import com.altetix.flashlight.ledflash.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlashTabTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ImageView button;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.ln_flash).performClick();
        // One second of virtual time lets any delayed tab switch run before the button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button = activity.findViewById(R.id.buttonOnOff);
    }

    @After
    public void tearDown() {
        TestSupport.stopFlash();
    }

    /**
     * Returns the resource id the button's current drawable was created from, so the image checks
     * compare ids rather than pixels.
     */
    private int image() {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void roundButtonAsksForPermissionsFirst() {
        button.performClick();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The button still shows the idle image, because nothing blinks while the request is
        // pending.
        assertEquals(R.drawable.btn_normal_call, image());

        // The answer can reach a tab made anew while the dialog was up.
        controller.recreate();
        TestSupport.grant(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof TabFlashFragment) {
                // The result is delivered by hand to each TabFlashFragment of the recreated
                // activity, using request code 100 and 0, which equals
                // PackageManager.PERMISSION_GRANTED, for both permissions.
                tab.onRequestPermissionsResult(100, new String[] {Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE}, new int[] {0, 0});
            }
        }
        // This passes only once the static instance exists and is running, which shows the new tab
        // acted on the answer.
        TestSupport.waitFor(() -> FlashManager.instance != null && FlashManager.instance.isRunning());
    }

    @Test
    public void roundButtonBlinksAndStopsAndLeavingStopsIt() {
        TestSupport.grant(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        button.performClick();
        // The instance is read after the first click, and the same object is then used for the
        // stop and restart checks.
        FlashManager flash = FlashManager.instance;
        TestSupport.waitFor(flash::isRunning);
        assertEquals(R.drawable.btn_enable_call, image());
        button.performClick();
        TestSupport.waitFor(() -> !flash.isRunning());
        assertEquals(R.drawable.btn_normal_call, image());

        button.performClick();
        TestSupport.waitFor(flash::isRunning);
        // Pausing the activity by itself must stop the blink started by the third click.
        controller.pause();
        TestSupport.waitFor(() -> !flash.isRunning());
    }

    @Test
    public void modesRestartTheBlinkAtTheirSpeeds() {
        TestSupport.grant(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        // Each row holds a mode's view id and its expected on and off time in ms: torch 300, sos
        // 100, flashing 1000.
        int[][] modes = {{R.id.ln_torch, 300}, {R.id.ln_sos, 100}, {R.id.ln_flashing, 1000}};
        for (int[] mode : modes) {
            activity.findViewById(R.id.llMode).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof ModeDialog);
            dialog.findViewById(mode[0]).performClick();
            assertFalse(dialog.isShowing());
            // The instance is read again every round, since a mode may leave a different manager
            // in the static field.
            FlashManager flash = FlashManager.instance;
            assertEquals(mode[1], flash.getTime_on());
            assertEquals(mode[1], flash.getTime_off());
            TestSupport.waitFor(flash::isRunning);
            // Stopping before the next round means each mode's start is seen from an idle state.
            TestSupport.stopFlash();
        }
    }

    @Test
    public void shortcutButtonPinsALauncherShortcut() {
        activity.findViewById(R.id.llShortCut).performClick();
        ShortcutManager shortcuts = (ShortcutManager) activity.getSystemService(Context.SHORTCUT_SERVICE);
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        // After one click there is exactly one pinned shortcut, and its id is the package name.
        assertEquals(activity.getPackageName(), pinned.get(0).getId());
        assertEquals("com.norvetra.call.flashalerts.ui.activities.SplashActivity",
                pinned.get(0).getIntent().getComponent().getClassName());
    }
}
