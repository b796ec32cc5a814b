/*
 * Steps through OnBoardActivity's three-page pager with the Next button. It checks that both ways
 * out, Next on the last page and Skip, start MainActivity. Each test gets a freshly set-up
 * activity after the app state is reset.
 */
package com.norvetra.call.flashalerts;

import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.norvetra.call.flashalerts.oneboard.fragments.OnBoardActivity;
import com.norvetra.call.flashalerts.ui.activities.MainActivity;
import com.altetix.flashlight.ledflash.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnBoardTest {
    private OnBoardActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        activity = Robolectric.buildActivity(OnBoardActivity.class).setup().get();
    }

    @Test
    public void nextPagesThroughAndStartOpensMain() {
        ViewPager2 pager = activity.findViewById(R.id.vp_onboard);
        TextView next = activity.findViewById(R.id.tv_next);
        assertEquals(3, pager.getAdapter().getItemCount());
        next.performClick();
        // The page change is posted to the main looper; idling lets it land before the current
        // item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        // On the last page the button shows the start string, and its next click leaves the pager.
        assertEquals(activity.getString(R.string.start), next.getText().toString());

        next.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipOpensMain() {
        activity.findViewById(R.id.tv_skip).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
