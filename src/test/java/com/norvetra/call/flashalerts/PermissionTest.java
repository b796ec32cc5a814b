/*
 * Checks PermissionActivity, where two switches request camera and phone-state permission and
 * Continue opens onboarding only once both are on. A runtime answer is simulated in two steps.
 * TestSupport.grant makes the shadow app hold the permission, and answer then feeds the same
 * outcome to onRequestPermissionsResult with the request code the activity used. The last test
 * follows how many times the camera is asked through FirebaseQuery's stored counter.
 */
package com.norvetra.call.flashalerts;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.norvetra.call.flashalerts.oneboard.fragments.OnBoardActivity;
import com.norvetra.call.flashalerts.ui.activities.PermissionActivity;
import com.altetix.flashlight.ledflash.R;
import com.ga.controller.query.FirebaseQuery;
import com.github.angads25.toggle.widget.LabeledSwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    private PermissionActivity activity;
    private LabeledSwitch camera;
    private LabeledSwitch phone;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        camera = activity.findViewById(R.id.ls_camera_permission);
        phone = activity.findViewById(R.id.ls_read_phone_permission);
    }

    /**
     * Sends only the result callback, for one granted permission under the given code. Callers
     * grant the permission in the shadow app first, so any later permission check agrees with the
     * callback.
     */
    private void answer(int code, String permission) {
        activity.onRequestPermissionsResult(code, new String[] {permission},
                new int[] {PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void switchesAskAndContinueOpensOnboardingWhenBothAreOn() {
        camera.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);
        TestSupport.grant(Manifest.permission.CAMERA);
        answer(request.requestCode, Manifest.permission.CAMERA);
        assertTrue(camera.isOn());

        activity.findViewById(R.id.tv_continue).performClick();
        // One switch on is not enough: Continue shows a toast and stays on this screen.
        assertEquals("Please ask permission!", ShadowToast.getTextOfLatestToast());

        phone.performClick();
        request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        TestSupport.grant(Manifest.permission.READ_PHONE_STATE);
        answer(request.requestCode, Manifest.permission.READ_PHONE_STATE);
        assertTrue(phone.isOn());
        // With both switches on, Continue gets the green background, compared by the resource id
        // it was created from.
        assertEquals(R.drawable.bg_btn_green,
                shadowOf(activity.findViewById(R.id.tv_continue).getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.tv_continue).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnBoardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void switchingOffKeepsContinueClosedAndBackDoesNothing() {
        // Both permissions are already held, so each click flips its switch without asking: camera
        // on, then phone on and off again.
        TestSupport.grant(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        camera.performClick();
        phone.performClick();
        phone.performClick();
        assertFalse(phone.isOn());
        activity.findViewById(R.id.tv_continue).performClick();
        // Here both permissions are held but the phone switch is off, so the message asks for the
        // switch. Earlier, when a permission was missing, it asked for the permission instead.
        assertEquals("Please Enable Switch!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Back is swallowed, so the activity does not finish.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void everyThirdAskOpensTheAppSettingsInstead() {
        // Without a grant each ask leaves the switch off, and the stored count goes 1, 2, 3.
        for (int i = 1; i <= 3; i++) {
            camera.performClick();
            assertEquals(i, FirebaseQuery.getCountOpenSettings(activity));
            assertFalse(camera.isOn());
        }
        // The fourth ask resets the count to 1 and opens this app's details settings instead of
        // asking again.
        camera.performClick();
        assertEquals(1, FirebaseQuery.getCountOpenSettings(activity));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }
}
