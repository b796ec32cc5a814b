/*
 * Drives MainActivity under Robolectric to check its tab bar, its offline dialog and its exit
 * dialog. Each test starts from a fresh app state and builds the activity through its full
 * lifecycle. It then clicks views by id and reads the outcome from shadows: text colours, the
 * pager's current item, the latest dialog and the next started activity. After each tab change the
 * main looper has to be idled, so the pager's callbacks run before the colours are read.
 */
package com.norvetra.call.flashalerts;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.norvetra.call.flashalerts.ui.activities.MainActivity;
import com.norvetra.call.flashalerts.ui.dialogs.ExitAppDialog;
import com.norvetra.call.flashalerts.ui.dialogs.NoInternetDialog;
import com.altetix.flashlight.ledflash.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void setUp() throws Exception {
        // Clears the app's static singletons and adds a back camera, so state left by an earlier
        // test cannot carry into this one.
        TestSupport.reset();
    }

    @Test
    public void tabsSwitchByTapAndSwipeWithTheirColours() {
        // setup() runs create, start, resume and visible, so listeners and the first tab colours
        // are in place before the first assertion.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.vp_main);
        TextView home = activity.findViewById(R.id.tv_home);
        TextView flash = activity.findViewById(R.id.tv_flash);
        int selected = activity.getColor(R.color.color_selected);
        int white = activity.getColor(R.color.white);
        assertEquals(selected, home.getCurrentTextColor());

        activity.findViewById(R.id.ln_flash).performClick();
        // The tab click and the page change are posted to the main looper. Idling for a second
        // lets them and the page scroll finish before the colours are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, flash.getCurrentTextColor());
        assertEquals(white, home.getCurrentTextColor());

        // Setting the pager directly stands in for a swipe, so the colours must follow the pager's
        // page change and not only the tab click.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(selected, home.getCurrentTextColor());
        assertEquals(white, flash.getCurrentTextColor());
    }

    @Test
    public void offlineTheDialogOpensWifiSettings() {
        ConnectivityManager connectivity =
                (ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity see no connection, so it shows NoInternetDialog
        // during setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoInternetDialog);

        dialog.findViewById(R.id.tv_enable_internet).performClick();
        ShadowActivity.IntentForResult wifi = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, wifi.intent.getAction());
        // The request code must match the value the activity passes when it opens the Wi-Fi
        // settings.
        assertEquals(276, wifi.requestCode);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back shows ExitAppDialog instead of finishing the activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitAppDialog);
        // Continue only dismisses the dialog; the activity must stay alive.
        dialog.findViewById(R.id.tv_continue).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // MainActivity's own onExit ends the process, so the exit button is tried with another.
        AtomicBoolean exited = new AtomicBoolean();
        // The exit button calls this callback, so the flag turning true shows the button reached
        // it.
        ExitAppDialog exit = new ExitAppDialog(activity, () -> exited.set(true));
        exit.show();
        exit.findViewById(R.id.tv_exit).performClick();
        assertTrue(exited.get());
    }
}
