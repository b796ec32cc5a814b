/*
 * Robolectric tests of the language picker. For each row after the first, a tap must save the row
 * and language and mark only that row, and the select image must open PermissionActivity and
 * finish the picker. A PermissionActivity built afterwards must use that language for its locale
 * and first title. The other test checks that the first-open flag sends the select image to
 * OnBoardActivity, and that the Change_Language extra shows the exit image and routes to
 * SplashActivity.
 */
package com.norvetra.call.flashalerts;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.call.flashalerts.language.LanguageActivity;
import com.norvetra.call.flashalerts.language.LanguageUtils;
import com.norvetra.call.flashalerts.oneboard.fragments.OnBoardActivity;
import com.norvetra.call.flashalerts.ui.activities.PermissionActivity;
import com.norvetra.call.flashalerts.ui.activities.SplashActivity;
import com.altetix.flashlight.ledflash.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    private LanguageActivity open(Intent intent) {
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    /**
     * Clicks the select image and returns the class name of the activity it started.
     */
    private String next(LanguageActivity activity) {
        activity.findViewById(R.id.imgSelectLanguage).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tapSavesTheRowAndLanguageAndTheNextScreenSpeaksIt() {
        // Parallel arrays indexed by row: language code, flag drawable and the expected title in
        // that language.
        String[] codes = {"en", "fr", "hi", "pt", "es"};
        int[] flags = {R.drawable.logo_england, R.drawable.logo_france, R.drawable.logo_india,
                R.drawable.logo_brazil, R.drawable.logo_spanish};
        String[] titles = {"Grant permissions", "Accorder les autorisations", "अनुमतियाँ दें",
                "Conceder permissões", "Conceder permisos"};
        // The loop starts at row 1 so the tapped row always differs from row 0, whose mark must
        // stay hidden.
        for (int row = 1; row < codes.length; row++) {
            LanguageActivity activity = open(null);
            RecyclerView rows = activity.findViewById(R.id.recyclerViewLanguage);
            rows.getChildAt(row).performClick();
            // Measuring and laying out after the tap applies the rebound rows before the check
            // marks are read.
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 800);

            assertEquals(row, LanguageUtils.getPositionCountry(activity));
            assertEquals(codes[row], LanguageUtils.getSelectedLanguage(activity).getCode());
            assertEquals(flags[row], LanguageUtils.getSelectedLanguage(activity).getLinkImage());
            assertEquals(android.view.View.VISIBLE, rows.getChildAt(row).findViewById(R.id.iv_select).getVisibility());
            assertEquals(android.view.View.GONE, rows.getChildAt(0).findViewById(R.id.iv_select).getVisibility());

            assertEquals(PermissionActivity.class.getName(), next(activity));
            assertTrue(activity.isFinishing());
            // This is built after the tap, so its resources pick up the saved language.
            PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
            assertEquals(codes[row], permission.getResources().getConfiguration().getLocales().get(0).getLanguage());
            ViewGroup words = permission.findViewById(R.id.ln_per);
            // The first child of ln_per holds the title that is compared with the translation.
            assertEquals(titles[row], ((TextView) words.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void okFollowsTheFirstOpenFlagAndTheSettingsExtra() {
        LanguageActivity first = open(null);
        // The flag is set after the picker is built, so the route has to be decided at the click.
        LanguageUtils.setFirstOpen(first, true);
        assertEquals(OnBoardActivity.class.getName(), next(first));

        LanguageActivity fromSettings = open(new Intent().putExtra("Change_Language", true));
        assertEquals(android.view.View.VISIBLE, fromSettings.findViewById(R.id.img_exit_screen).getVisibility());
        assertEquals(SplashActivity.class.getName(), next(fromSettings));
    }
}
