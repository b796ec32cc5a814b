/*
 * Taps the rows of SettingActivity and checks the intent each one starts, the two outcomes of the
 * rating dialog and VIPActivity's buttons. click reads the next started activity right after its
 * tap, so each row's intent is checked on its own. rate opens RateAppDialog, sets the stars and
 * submits.
 */
package com.norvetra.call.flashalerts;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import com.norvetra.call.flashalerts.language.LanguageActivity;
import com.norvetra.call.flashalerts.ui.activities.SettingActivity;
import com.norvetra.call.flashalerts.ui.activities.VIPActivity;
import com.norvetra.call.flashalerts.ui.dialogs.RateAppDialog;
import com.altetix.flashlight.ledflash.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The store page of this app, which both sharing and a high rating point to.
     */
    private static final String STORE =
            "https://play.google.com/store/apps/details?id=com.altetix.flashlight.ledflash";
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenLanguagePolicySharingAndVip() {
        Intent language = click(R.id.ln_language);
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // The boolean extra must be true when the language screen is opened from here.
        assertTrue(language.getBooleanExtra("Change_Language", false));

        assertEquals(Intent.ACTION_VIEW, click(R.id.ln_policy).getAction());

        Intent chooser = click(R.id.ln_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose text must be the store page address.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(VIPActivity.class.getName(), click(R.id.img_banner_remove_ads).getComponent().getClassName());

        activity.findViewById(R.id.img_back_settings).performClick();
        assertTrue(activity.isFinishing());
    }

    private Dialog rate(float stars) {
        activity.findViewById(R.id.ln_rate_us).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateAppDialog);
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.rate).performClick();
        // Submitting dismisses the dialog whatever the rating.
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void highRatingOpensTheStoreAndLowRatingThanks() {
        rate(5);
        // Five stars opens the store page, read from the intent's data.
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());

        rate(2);
        // Two stars starts nothing and shows the thanks toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.thanks_rating), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipPlansGoToBillingWhichAnswersUnpaid() {
        VIPActivity vip = Robolectric.buildActivity(VIPActivity.class).setup().get();
        vip.findViewById(R.id.ln_start_month).performClick();
        // In this environment a plan click ends with the unfinished-purchase toast.
        assertEquals("Purchase did not complete", ShadowToast.getTextOfLatestToast());
        vip.findViewById(R.id.img_close).performClick();
        assertTrue(vip.isFinishing());
    }
}
