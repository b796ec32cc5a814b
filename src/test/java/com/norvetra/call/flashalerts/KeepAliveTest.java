/*
 * Robolectric tests of broadcasts that post the status notification (id 100) and ask the system to
 * rebind the notification listener, with requests counted by ShadowNotificationListenerService.
 * Boot posts the status titled Enabled or Disabled, and it rebinds only after listener access is
 * allowed and the enable switch is set. The alarm, restart and package-replaced broadcasts each
 * rebind when allowed. AlarmFun.allowStartNotificationService is checked step by step as access,
 * the notification kind and the master switch change.
 */
package com.norvetra.call.flashalerts;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.norvetra.call.flashalerts.services.Serviceloop.AlarmFun;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationListenerService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private static void broadcast(Intent intent) {
        // The intent is addressed to the app's own package, and the main looper is idled so its
        // receivers finish before the test reads results.
        TestSupport.app().sendBroadcast(intent.setPackage(TestSupport.app().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String statusTitle() {
        NotificationManager manager =
                (NotificationManager) TestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the status under notification id 100 and returns its title.
        Notification status = shadowOf(manager).getNotification(100);
        return status.extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void bootPostsTheStatusAndRebindsTheListener() {
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals("Flash Alert is Enabled", statusTitle());
        assertEquals(0, ShadowNotificationListenerService.getRebindRequestCount());

        TestSupport.allowNotificationListener(false, true);
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // With these flags set, boot shows the Disabled title, and still no rebind happens until
        // the enable switch is set below.
        assertEquals("Flash Alert is Disabled", statusTitle());

        SharePreferenceUtils.getInstance(TestSupport.app()).setEnable(true);
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Only this third boot rebinds, so the count is 1.
        assertEquals(1, ShadowNotificationListenerService.getRebindRequestCount());
    }

    @Test
    public void alarmRestartAndUpgradeRebindWhenAllowed() {
        TestSupport.allowNotificationListener(true, true);
        broadcast(new Intent("com.alarmfun.repeat").putExtra(AlarmFun.REPEATSERVICE, true));
        broadcast(new Intent("haymen.restart.service"));
        broadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        // Each of the three broadcasts asks for one rebind, giving three requests.
        assertEquals(3, ShadowNotificationListenerService.getRebindRequestCount());
    }

    @Test
    public void listenerMayStartOnlyWithAccessMasterSwitchAndAFlashKind() {
        Context app = TestSupport.app();
        SharePreferenceUtils prefs = SharePreferenceUtils.getInstance(app);
        // Each step changes one condition: no access at all, access only, access plus the
        // notification kind, then the master switch turned off.
        assertFalse(AlarmFun.allowStartNotificationService(app));
        TestSupport.allowNotificationListener(true, false);
        assertFalse(AlarmFun.allowStartNotificationService(app));
        prefs.setNotification(true);
        assertTrue(AlarmFun.allowStartNotificationService(app));
        prefs.setEnable(false);
        assertFalse(AlarmFun.allowStartNotificationService(app));
    }
}
