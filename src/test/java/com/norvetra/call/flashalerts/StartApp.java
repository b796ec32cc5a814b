/*
 * Follows the app's own start chain: the intent each activity starts becomes the next activity
 * built, for up to ten screens. Each screen's decor view is drawn into a bitmap and written out as
 * a PNG. Native graphics mode and the fixed 360x640dp size give the views real pixels and a fixed
 * size to draw.
 */
package com.norvetra.call.flashalerts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norvetra.call.flashalerts.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part. Launches SplashActivity as the launcher would, starts each
 * activity the app asks for by itself, and saves every screen as a PNG under target/screens.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.altetix.flashlight.ledflash", SplashActivity.class.getName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // Stops when an activity starts nothing or after ten steps, which bounds a chain that
        // loops back on itself.
        for (int step = 1; next != null && step <= 10; step++) {
            // The class is loaded by the name in the started intent, so the chain can only follow
            // activities that are on the test classpath.
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            File png = new File(dir, step + "-" + type.getSimpleName() + ".png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println(type.getName() + " -> " + png.getPath());
            // Only the first activity a screen starts is followed; any others are ignored.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(View view, File png) throws Exception {
        // The view must already have been laid out by setup(), because a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
