/*
 * Robolectric tests of the splash screen. It starts the language picker and finishes, and the
 * picker built from that intent shows all five language rows. The splash asks for a listener
 * rebind only once listener access is allowed.
 */
package com.norvetra.call.flashalerts;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.call.flashalerts.language.LanguageActivity;
import com.norvetra.call.flashalerts.ui.activities.SplashActivity;
import com.altetix.flashlight.ledflash.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationListenerService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void splashOpensLanguagePickerWithItsRows() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        RecyclerView rows = language.findViewById(R.id.recyclerViewLanguage);
        // Five adapter items and five laid-out children means every row fits on screen at once.
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals(5, rows.getChildCount());
    }

    @Test
    public void splashRebindsTheListenerOnlyWhenAllowed() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Listener access is not allowed for the first splash, so no rebind is requested.
        assertEquals(0, ShadowNotificationListenerService.getRebindRequestCount());

        TestSupport.allowNotificationListener(true, true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The count is 1, so only the second splash, built after access was allowed, asked for a
        // rebind.
        assertEquals(1, ShadowNotificationListenerService.getRebindRequestCount());
    }
}
