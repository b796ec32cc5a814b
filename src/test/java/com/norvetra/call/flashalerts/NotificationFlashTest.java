/*
 * Covers the flash path for SMS and notifications. It checks the MainActivity switches that need
 * notification-listener access, and how NotificationService decides whether a posted notification
 * starts a FlashManager blink. Preferences go through the SharePreferenceUtils singleton, which
 * setUp recreates, and setUp also sets a fake default SMS package for the service to match.
 * flashesFor clears the service's flashManager field, posts a notification, reports whether a
 * manager was created and then stops the blink. tearDown stops any blink still running, because
 * blinks run on their own threads.
 */
package com.norvetra.call.flashalerts;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.norvetra.call.flashalerts.model.ApplicationInfo;
import com.norvetra.call.flashalerts.services.NotificationService;
import com.norvetra.call.flashalerts.ui.activities.GuideActivity;
import com.norvetra.call.flashalerts.ui.activities.MainActivity;
import com.norvetra.call.flashalerts.ui.activities.ManagerAppsActivity;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;
import com.altetix.flashlight.ledflash.R;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTelephony;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationFlashTest {
    /**
     * Fetched after reset, so it is the same instance the activity and the service see in this
     * test.
     */
    private SharePreferenceUtils prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        prefs = SharePreferenceUtils.getInstance(TestSupport.app());
        // Makes this package the default SMS app, which the service treats like the built-in
        // messaging packages.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
    }

    @After
    public void tearDown() {
        TestSupport.stopFlash();
    }

    /** Makes NotificationService count as running, which the home tab takes for access. */
    static void listenerRunning() {
        // Only the component name is set; that is enough for the running-service lookup the home
        // tab makes.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(TestSupport.app(), NotificationService.class);
        ActivityManager manager =
                (ActivityManager) TestSupport.app().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(Collections.singletonList(info));
    }

    @Test
    public void smsSwitchWithoutAccessOpensSettingsAndTheGuide() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LabeledSwitch sms = activity.findViewById(R.id.ivSMSOnOff);
        // Without access, the click starts two activities: the guide first, then the listener
        // settings. They are read back here in that order.
        sms.performClick();
        Intent guide = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.intent.getAction());

        // Returning from settings while the service is not running leaves SMS off, both on the
        // switch and in the preferences.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertFalse(sms.isOn());
        assertFalse(prefs.getSMS());

        // On the second try the guide intent is discarded and the service is marked running before
        // the result arrives, so the switch turns on.
        sms.performClick();
        shadowOf(activity).getNextStartedActivityForResult();
        settings = shadowOf(activity).getNextStartedActivityForResult();
        listenerRunning();
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(sms.isOn());
        assertTrue(prefs.getSMS());

        // Builds the guide from the exact intent the activity sent, then checks that its OK button
        // closes it.
        GuideActivity shown = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        shown.findViewById(R.id.na_guide_ok).performClick();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void withAccessTheSwitchesFlipSmsAndOpenTheAppChooser() {
        listenerRunning();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With access already granted, the row toggles the SMS flag directly without leaving the
        // screen.
        activity.findViewById(R.id.rlSMSOnOff).performClick();
        assertTrue(prefs.getSMS());
        activity.findViewById(R.id.rlSMSOnOff).performClick();
        assertFalse(prefs.getSMS());

        // The app-settings button turns on the notification flag as well as opening the app
        // chooser.
        activity.findViewById(R.id.ivAppSetting).performClick();
        assertTrue(prefs.getNotification());
        assertEquals(ManagerAppsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static StatusBarNotification posted(String pkg) {
        // Builds a minimal notification for user 0 with a blank Notification, using the package as
        // both package and op package; only the package matters to the checks.
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, new Notification(),
                UserHandle.getUserHandleForUid(0), null, 0);
    }

    private boolean flashesFor(NotificationService service, String pkg) {
        // Cleared first, so a non-null value afterwards can only come from this post.
        service.flashManager = null;
        service.onNotificationPosted(posted(pkg));
        boolean flashes = service.flashManager != null;
        // Stops the blink at once, so threads from one check cannot run into the next.
        TestSupport.stopFlash();
        return flashes;
    }

    @Test
    public void postedNotificationFlashesForAboutFiveSeconds() {
        prefs.setSMS(true);
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onNotificationPosted(posted("com.android.mms"));
        // Runs anything the service posted to the main thread before waiting for the blink to
        // start.
        shadowOf(Looper.getMainLooper()).idle();
        // waitFor polls in real time for up to five seconds.
        TestSupport.waitFor(() -> service.flashManager.isRunning());
        // The timer ends the blink by itself, after five seconds of the shadow clock.
        TestSupport.waitFor(() -> {
            // Each poll advances the shadow clock by one second; the service clears flashManager
            // when its timer fires.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return service.flashManager == null;
        });
    }

    @Test
    public void whichPackagesFlashUnderEachSwitch() {
        prefs.setNotification(false);
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // Stores one chosen app, Chat, in the same form the app chooser saves.
        TestSupport.app().getSharedPreferences("data_app", Context.MODE_PRIVATE).edit()
                .putString("apps_list2", new Gson().toJson(Collections.singletonList(
                        new ApplicationInfo("Chat", "com.example.chat")))).commit();

        // With SMS alone on, the two built-in messaging packages and the default SMS package
        // flash, but a chosen app does not.
        prefs.setSMS(true);
        assertTrue(flashesFor(service, "com.android.mms"));
        assertTrue(flashesFor(service, "com.google.android.apps.messaging"));
        assertTrue(flashesFor(service, "com.example.sms"));
        assertFalse(flashesFor(service, "com.example.chat"));

        prefs.setSMS(false);
        // With the notification switch alone on, only chosen apps flash and SMS packages do not.
        prefs.setNotification(true);
        assertTrue(flashesFor(service, "com.example.chat"));
        assertFalse(flashesFor(service, "com.android.mms"));

        // With both on, chosen apps and SMS packages flash, and any other package does not.
        prefs.setSMS(true);
        assertTrue(flashesFor(service, "com.example.chat"));
        assertTrue(flashesFor(service, "com.example.sms"));
        assertFalse(flashesFor(service, "com.example.other"));

        // With both off, nothing flashes.
        prefs.setSMS(false);
        prefs.setNotification(false);
        assertFalse(flashesFor(service, "com.example.chat"));
        assertFalse(flashesFor(service, "com.android.mms"));
    }

    @Test
    public void screenOnSettingAndRingingCallHoldTheFlash() {
        prefs.setSMS(true);
        prefs.setDisableScreenOn(true);
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        PowerManager power = (PowerManager) TestSupport.app().getSystemService(Context.POWER_SERVICE);
        // With the screen-on option set, a lit screen blocks the flash and a dark screen lets it
        // through.
        shadowOf(power).setIsScreenOn(true);
        assertFalse(flashesFor(service, "com.android.mms"));
        shadowOf(power).setIsScreenOn(false);
        assertTrue(flashesFor(service, "com.android.mms"));

        TelephonyManager phone = (TelephonyManager) TestSupport.app().getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call blocks the flash while the service is alive.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "123");
        assertFalse(flashesFor(service, "com.android.mms"));

        // A destroyed service no longer hears the phone: a ring leaves it as it was.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, "123");
        // Idle is set before this service is created, so it starts with no ring on record.
        NotificationService gone = Robolectric.buildService(NotificationService.class).create().destroy().get();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "123");
        assertTrue(flashesFor(gone, "com.android.mms"));
    }
}
