/*
 * Robolectric tests of when CallService starts flashing for a ringing call: do-not-disturb hours,
 * the battery threshold with call flash off, ringer-mode settings and the enable switch. Each case
 * builds a fresh service, rings, reads flashManager and hangs up again. localTime swaps the
 * default time zone so the service's clock reads a chosen time, and teardown puts the saved zone
 * back.
 */
package com.norvetra.call.flashalerts;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;

import com.norvetra.call.flashalerts.services.CallService;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Whether a ringing call flashes, as CallService decides it. */
@RunWith(RobolectricTestRunner.class)
public class CallServiceRulesTest {
    /**
     * The default zone captured when the test object is built, restored after every test because
     * localTime replaces it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private SharePreferenceUtils prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        prefs = SharePreferenceUtils.getInstance(TestSupport.app());
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        TestSupport.stopFlash();
    }

    /** The service's clock reads the default zone: this one makes it hh:mm now. */
    private static void localTime(int hour, int minute) {
        long day = 24 * 3600 * 1000L;
        // The offset is the wanted time of day minus the current UTC time of day, within a day,
        // then moved to within half a day of UTC. Example: wanted 01:30 is 5,400,000 ms; at 23:00
        // UTC (82,800,000) the difference is -77,400,000, below -43,200,000, so a day is added to
        // give 9,000,000, a UTC+2:30 zone.
        long offset = ((hour * 60L + minute) * 60000L - System.currentTimeMillis() % day) % day;
        if (offset > day / 2) {
            offset -= day;
        } else if (offset < -day / 2) {
            offset += day;
        }
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    /**
     * Reports whether ringing set flashManager, then goes idle and checks that it is cleared, so
     * the next case starts with no flash.
     */
    private boolean flashesOnRing() {
        CallService service = Robolectric.buildService(CallService.class).create().get();
        TelephonyManager phone = (TelephonyManager) TestSupport.app().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "123");
        boolean flashes = service.flashManager != null;
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, "123");
        assertNull(service.flashManager);
        return flashes;
    }

    private void ringerMode(int mode) {
        AudioManager audio = (AudioManager) TestSupport.app().getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(mode);
    }

    @Test
    public void doNotDisturbWindowIncludingOneAcrossMidnight() {
        // Window 9:00 to 17:00: noon falls inside and stays dark, while 18:00 falls outside and
        // flashes.
        prefs.setDNDOnOff(true);
        prefs.setDNDStartTime(900);
        prefs.setDNDStopTime(1700);
        localTime(12, 0);
        assertFalse(flashesOnRing());
        localTime(18, 0);
        assertTrue(flashesOnRing());

        // Window 22:00 to 7:00 crosses midnight: both 1:30 and 23:00 count as inside, and noon as
        // outside.
        prefs.setDNDStartTime(2200);
        prefs.setDNDStopTime(700);
        localTime(1, 30);
        assertFalse(flashesOnRing());
        localTime(23, 0);
        assertFalse(flashesOnRing());
        localTime(12, 0);
        assertTrue(flashesOnRing());

        prefs.setDNDOnOff(false);
        localTime(1, 30);
        assertTrue(flashesOnRing());
    }

    @Test
    public void batteryThresholdCountsWhenCallFlashIsOff() {
        TestSupport.app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // With call flash off and the battery at 30 of 100, a threshold of 50 keeps the call dark
        // and 20 lets it flash.
        prefs.setCallFlash(false);
        prefs.setBattery(50);
        assertFalse(flashesOnRing());
        prefs.setBattery(20);
        assertTrue(flashesOnRing());

        // The level is read when the call rings, not when the service started.
        CallService service = Robolectric.buildService(CallService.class).create().get();
        // The level drops to 10 after this service was created but before the ring. With 20 still
        // saved, the call stays dark.
        TestSupport.app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 10).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf((TelephonyManager) TestSupport.app().getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_RINGING, "123");
        assertNull(service.flashManager);
    }

    @Test
    public void silentAndNormalRingerModesFollowTheirSettings() {
        // With the ringer silent, the silent-mode setting alone decides here; after the switch to
        // normal ringer, turning normal mode off keeps the call dark.
        ringerMode(AudioManager.RINGER_MODE_SILENT);
        prefs.setSilentMode(false);
        assertFalse(flashesOnRing());
        prefs.setSilentMode(true);
        assertTrue(flashesOnRing());

        ringerMode(AudioManager.RINGER_MODE_NORMAL);
        prefs.setNormalMode(false);
        assertFalse(flashesOnRing());
    }

    @Test
    public void flashSwitchOffKeepsItDark() {
        prefs.setEnable(false);
        assertFalse(flashesOnRing());
    }
}
