/*
 * Robolectric tests of the advanced-settings screen, checking that each row saves its preference
 * and updates its label. Every test starts after TestSupport.reset with a freshly set-up
 * AdvanceActivity, and teardown turns the flash off. Camera rows are tested by registering fake
 * cameras with the shadow CameraManager before clicking. The battery test ends by starting
 * CallService, to show that the threshold saved by the dialog is the one the service reads.
 */
package com.norvetra.call.flashalerts;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norvetra.call.flashalerts.services.CallService;
import com.norvetra.call.flashalerts.ui.activities.AdvanceActivity;
import com.norvetra.call.flashalerts.ui.dialogs.BatterySettingDialog;
import com.norvetra.call.flashalerts.ultis.SharePreferenceUtils;
import com.altetix.flashlight.ledflash.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdvanceTest {
    private AdvanceActivity activity;
    private SharePreferenceUtils prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        activity = Robolectric.buildActivity(AdvanceActivity.class).setup().get();
        prefs = SharePreferenceUtils.getInstance(activity);
    }

    @After
    public void tearDown() {
        TestSupport.stopFlash();
    }

    /**
     * Reads the current text of a TextView in the activity under test. Once activity is
     * reassigned, it reads the new screen.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void modeAndScreenSwitchesSaveTheirSettings() {
        // One click on each icon turns the three ringer-mode settings off and sets the
        // disable-screen-on flag. The row clicks below turn normal mode back on and clear that
        // flag, so an icon and its row act on the same setting.
        activity.findViewById(R.id.ivNormalMode).performClick();
        activity.findViewById(R.id.ivVibrateMode).performClick();
        activity.findViewById(R.id.ivSilentMode).performClick();
        activity.findViewById(R.id.swScreenOn).performClick();
        assertFalse(prefs.isNormalMode());
        assertFalse(prefs.isVibrateMode());
        assertFalse(prefs.isSilentMode());
        assertTrue(prefs.getDisableScreenOn());

        activity.findViewById(R.id.rlNomarlMode).performClick();
        activity.findViewById(R.id.rlScreenOn).performClick();
        assertTrue(prefs.isNormalMode());
        assertFalse(prefs.getDisableScreenOn());

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Adds a fake camera with the given id, lens direction and flash availability to the shadow
     * CameraManager, so the flash row sees it when clicked.
     */
    private void camera(String id, int facing, boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadowOf((CameraManager) activity.getSystemService(Context.CAMERA_SERVICE)).addCamera(id, characteristics);
    }

    @Test
    public void flashRowOffersAllFrontBackWhereAFrontFlashExists() {
        camera("1", CameraCharacteristics.LENS_FACING_FRONT, true);
        // Before any choice the row shows the back-flash text.
        assertEquals(activity.getString(R.string.backflash), text(R.id.tvManagerFlash));
        activity.findViewById(R.id.rlManagerFlash).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With a front flash present the chooser lists three entries and position 1 holds the
        // front-flash text. Picking it stores 1 and relabels the row.
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        assertEquals(activity.getString(R.string.frontflash), dialog.getListView().getAdapter().getItem(1));
        dialog.getListView().performItemClick(null, 1, 1);
        assertEquals(1, prefs.getFlash());
        assertEquals(activity.getString(R.string.frontflash), text(R.id.tvManagerFlash));
    }

    @Test
    public void flashRowTellsWhenThereIsNoFrontFlash() {
        // Same camera lookup with no flash on the front lens: the click brings up a message dialog
        // with the no-front-flash text instead of a list.
        camera("1", CameraCharacteristics.LENS_FACING_FRONT, false);
        activity.findViewById(R.id.rlManagerFlash).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.front_flash_detected),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Opens the time picker behind a row, sets the time and presses its positive button, the same
     * path a user's OK takes.
     */
    private void pickTime(int row, int hour, int minute) {
        activity.findViewById(row).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void doNotDisturbTimesAreSavedAndShownAsHoursAndMinutes() {
        // The start and stop rows stay disabled until the do-not-disturb row switches the feature
        // on.
        assertFalse(activity.findViewById(R.id.rl_DND_start).isEnabled());
        activity.findViewById(R.id.rlDNDSetting).performClick();
        assertTrue(prefs.isDNDOnOff());
        assertTrue(activity.findViewById(R.id.rl_DND_stop).isEnabled());

        pickTime(R.id.rl_DND_start, 21, 5);
        pickTime(R.id.rl_DND_stop, 6, 30);
        // Times are stored as hour*100+minute: 21:05 is 2105 and 6:30 is 630. The labels pad them
        // back to 21:05 and 06:30.
        assertEquals(2105, prefs.getDNDStartTime());
        assertEquals(630, prefs.getDNDStopTime());
        assertEquals("21:05", text(R.id.tv_DND_start_time));
        assertEquals("06:30", text(R.id.tv_DND_stop_time));

        // A second activity built over the same preferences shows the same labels, so the labels
        // are read from storage and not carried over from the picker.
        activity = Robolectric.buildActivity(AdvanceActivity.class).setup().get();
        assertEquals("21:05", text(R.id.tv_DND_start_time));
        assertEquals("06:30", text(R.id.tv_DND_stop_time));
    }

    @Test
    public void batteryDialogSavesTheThresholdCallServiceUses() {
        activity.findViewById(R.id.rlBattery).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BatterySettingDialog);
        ((SeekBar) dialog.findViewById(R.id.battery_setting_onlength_seekbar)).setProgress(30);
        // OK stores the bar's progress, and because the dialog was opened from AdvanceActivity,
        // the battery label changes too.
        dialog.findViewById(R.id.battery_setting_bt_ok).performClick();
        assertEquals(30, prefs.getBattery());
        assertEquals("30%", text(R.id.tvBatteryPercent));

        activity.findViewById(R.id.rlBattery).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.battery_setting_onlength_seekbar)).setProgress(80);
        // Moving the bar to 80 and cancelling leaves 30 stored.
        dialog.findViewById(R.id.battery_setting_bt_cancel).performClick();
        assertEquals(30, prefs.getBattery());

        // With the sticky battery at 40 of 100 and call flash off, a ringing call still sets
        // flashManager, because 40 is above the saved threshold of 30.
        TestSupport.app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100));
        prefs.setCallFlash(false);
        CallService service = Robolectric.buildService(CallService.class).create().get();
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_RINGING, "123");
        assertNotNull(service.flashManager);
    }
}
