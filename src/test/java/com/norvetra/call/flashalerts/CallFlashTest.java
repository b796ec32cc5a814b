/*
 * Robolectric tests of the path from the home screen's call switch and the phone's ringing state
 * to CallService and its blinking torch. Each test starts after TestSupport.reset and ends with
 * TestSupport.stopFlash. The service's flashManager field is the probe: it is set while a ringing
 * call flashes. It becomes null once the call is answered or the screen goes off, and a destroyed
 * service leaves it null.
 */
package com.norvetra.call.flashalerts;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;

import com.norvetra.call.flashalerts.listener.FlashManager;
import com.norvetra.call.flashalerts.services.CallService;
import com.norvetra.call.flashalerts.ui.activities.MainActivity;
import com.norvetra.call.flashalerts.ui.fragments.TabHomeFragment;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;
import com.altetix.flashlight.ledflash.R;
import com.github.angads25.toggle.widget.LabeledSwitch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallFlashTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        TestSupport.stopFlash();
    }

    /**
     * Finds the home tab among the fragments MainActivity has added and fails the test if there is
     * none. Its permission callback is called directly further down.
     */
    static TabHomeFragment homeTab(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TabHomeFragment) {
                return (TabHomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    @Test
    public void callSwitchSavesItAndStartsTheService() {
        // Granting camera and phone-state access first lets the switch enable at once instead of
        // asking.
        TestSupport.grant(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LabeledSwitch call = activity.findViewById(R.id.ls_switch);
        // One click sets both the call and enable settings, turns on the ivCallOnOff switch, and
        // starts CallService.
        call.performClick();
        assertTrue(SharePreferenceUtils.getInstance(activity).isCall());
        assertTrue(SharePreferenceUtils.getInstance(activity).getEnable());
        assertTrue(((LabeledSwitch) activity.findViewById(R.id.ivCallOnOff)).isOn());
        Intent service = shadowOf(TestSupport.app()).getNextStartedService();
        assertEquals(CallService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void callRowTurnsASavedCallFlashOffAndOnAgain() {
        TestSupport.grant(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        // The flash is saved as on before the activity exists, so the first row click turns it off
        // and the second turns it back on.
        SharePreferenceUtils.getInstance(TestSupport.app()).setEnable(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.rlCallOnOff).performClick();
        assertFalse(SharePreferenceUtils.getInstance(activity).getEnable());
        assertFalse(((LabeledSwitch) activity.findViewById(R.id.ivCallOnOff)).isOn());
        activity.findViewById(R.id.rlCallOnOff).performClick();
        assertTrue(SharePreferenceUtils.getInstance(activity).getEnable());
    }

    @Test
    public void callSwitchWithoutPermissionsAsksThenEnables() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without the permissions the click saves nothing and starts no service. The test then
        // grants them and passes the result straight to the home tab with both results 0, which is
        // PERMISSION_GRANTED; that enables the feature and starts the service.
        activity.findViewById(R.id.ls_switch).performClick();
        assertFalse(SharePreferenceUtils.getInstance(activity).getEnable());
        assertNull(shadowOf(TestSupport.app()).getNextStartedService());

        TestSupport.grant(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        homeTab(activity).onRequestPermissionsResult(TabHomeFragment.KEY_READ_PHONE,
                new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE},
                new int[] {0, 0});
        assertTrue(SharePreferenceUtils.getInstance(activity).getEnable());
        assertNotNull(shadowOf(TestSupport.app()).getNextStartedService());
    }

    @Test
    public void ringingBroadcastStartsTheService() {
        // The ringing phone-state broadcast is delivered on the main looper, so the looper is
        // idled before checking which service was started.
        TestSupport.app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(TestSupport.app()).getNextStartedService();
        assertEquals(CallService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void ringingBlinksTheTorchUntilAnswered() throws Exception {
        SharePreferenceUtils prefs = SharePreferenceUtils.getInstance(TestSupport.app());
        // The blink timings come from the saved on and off lengths, 200 and 300 here, as the
        // getters on the manager confirm after the ring.
        prefs.setOnLength(200);
        prefs.setOffLength(300);
        ServiceController<CallService> controller = Robolectric.buildService(CallService.class).create();
        CallService service = controller.get();
        TelephonyManager phone = (TelephonyManager) TestSupport.app().getSystemService(Context.TELEPHONY_SERVICE);

        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "123");
        FlashManager flash = service.flashManager;
        assertNotNull(flash);
        assertEquals(200, flash.getTime_on());
        assertEquals(300, flash.getTime_off());
        // Polls camera 0's torch until it is seen lit, instead of checking once.
        TestSupport.waitFor(() -> TestSupport.torch("0"));

        // Going off-hook clears flashManager and stops the manager the test kept a reference to;
        // stopFlash then leaves the torch off.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "123");
        assertNull(service.flashManager);
        assertFalse(flash.isRunning());
        TestSupport.stopFlash();
        assertFalse(TestSupport.torch("0"));
        // Destroying the service clears the static instance returned by getInstance.
        controller.destroy();
        assertNull(CallService.getInstance());
        // The destroyed service no longer hears the phone.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "123");
        assertNull(service.flashManager);
    }

    @Test
    public void screenOffStopsTheFlash() {
        // Screen-off also arrives as a broadcast, so the looper is idled before checking that the
        // ringing flash was dropped.
        CallService service = Robolectric.buildService(CallService.class).create().get();
        TelephonyManager phone = (TelephonyManager) TestSupport.app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "123");
        assertNotNull(service.flashManager);
        TestSupport.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(service.flashManager);
    }
}
