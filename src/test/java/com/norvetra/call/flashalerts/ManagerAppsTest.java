/*
 * Checks ManagerAppsActivity, which lists launcher apps, lets the user pick some and stores the
 * picks as Gson JSON under "apps_list2" in the "data_app" preferences. The helpers register fake
 * launcher apps in the shadow package manager and seed or read that stored list directly. They
 * also read the activity's appsListShow, marking selected entries with a trailing "*". The
 * activity loads its list through AsyncTask. setUp makes that task run inline, so open() returns
 * with the list filled; one test queues the task instead, to act while the load is still under
 * way.
 */
package com.norvetra.call.flashalerts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetra.call.flashalerts.model.ApplicationInfo;
import com.norvetra.call.flashalerts.model.ApplicationInfoToShow;
import com.norvetra.call.flashalerts.ui.activities.ManagerAppsActivity;
import com.altetix.flashlight.ledflash.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTelephony;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerAppsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Runs AsyncTask background work on the calling thread, so the load finishes inside
        // setup() and only its main-looper callbacks remain.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The app itself is a launcher app too: as the default SMS app it is left out.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(TestSupport.app().getPackageName());
    }

    @After
    public void tearDown() {
        // Puts back a background executor, so the inline one does not carry over into later tests.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
    }

    /**
     * Registers each app both as a launcher activity and as an installed package, so it is found
     * by a launcher query and also counts as installed.
     */
    private static void launcherApp(String label, String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        // The intent must match the action and category the activity queries with, or the entry is
        // never returned.
        shadowOf(TestSupport.app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
        PackageInfo installed = new PackageInfo();
        installed.packageName = pkg;
        shadowOf(TestSupport.app().getPackageManager()).installPackage(installed);
    }

    /**
     * Writes the picks in the given order, with the package as both name and package, and replaces
     * any stored list. commit() makes the write visible before the activity reads it.
     */
    private static void saved(String... packages) {
        List<ApplicationInfo> apps = new ArrayList<>();
        for (String pkg : packages) {
            apps.add(new ApplicationInfo(pkg, pkg));
        }
        TestSupport.app().getSharedPreferences("data_app", Context.MODE_PRIVATE).edit()
                .putString("apps_list2", new Gson().toJson(apps)).commit();
    }

    /**
     * Reads the stored picks back. A missing key parses to null, which becomes an empty list so
     * callers can compare without a null check.
     */
    private static List<ApplicationInfo> savedNow() {
        List<ApplicationInfo> apps = new Gson().fromJson(
                TestSupport.app().getSharedPreferences("data_app", Context.MODE_PRIVATE)
                        .getString("apps_list2", null),
                new TypeToken<ArrayList<ApplicationInfo>>() {
                }.getType());
        return apps == null ? new ArrayList<>() : apps;
    }

    private static ManagerAppsActivity open() {
        ManagerAppsActivity activity = Robolectric.buildActivity(ManagerAppsActivity.class).setup().get();
        // Runs the load's posted result callbacks, so the adapter and the empty view show the
        // final list.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * For example, Beta and Gamma chosen and Alpha not gives ["Beta*", "Gamma*", "Alpha"].
     */
    private static List<String> names(ManagerAppsActivity activity) {
        List<String> names = new ArrayList<>();
        for (ApplicationInfoToShow app : activity.appsListShow) {
            names.add(app.getName() + (app.isSelected() ? "*" : ""));
        }
        return names;
    }

    @Test
    public void tapChoosesAndUnchoosesAnApp() {
        launcherApp("Mail", "com.example.mail");
        launcherApp("chat", "com.example.chat");
        ManagerAppsActivity activity = open();
        ListView list = activity.findViewById(R.id.manage_app_listview);
        // "chat" sorts before "Mail", so the order ignores letter case.
        assertEquals(Arrays.asList("chat", "Mail"), names(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.inc_no_data).getVisibility());

        // Position 1 is Mail after that sort. Tapping it stores the pick and shows a count of 1.
        list.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList(new ApplicationInfo("Mail", "com.example.mail")), savedNow());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());
        // Under Robolectric the list has no size until it is measured and laid out, so getChildAt
        // would find no row without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Drawable instances differ, so the check compares the resource id each drawable was
        // created from.
        assertEquals(shadowOf(activity.getDrawable(R.drawable.ic_check_box_white_24dp)).getCreatedFromResId(),
                shadowOf(((android.widget.ImageView) list.getChildAt(1).findViewById(R.id.row_app_layout_iv_cb))
                        .getDrawable()).getCreatedFromResId());

        // A second tap on the same row removes the pick. With no picks left, the count text is
        // empty rather than "0".
        list.performItemClick(null, 1, 1);
        assertTrue(savedNow().isEmpty());
        assertEquals("", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());
    }

    @Test
    public void chosenAppsComeFirstAndUninstalledOnesArePruned() {
        launcherApp("Alpha", "com.example.alpha");
        launcherApp("Beta", "com.example.beta");
        launcherApp("Gamma", "com.example.gamma");
        // "com.example.gone" is neither a launcher app nor installed, so it should disappear on
        // load.
        saved("com.example.gamma", "com.example.gone", "com.example.beta");
        ManagerAppsActivity activity = open();
        // Chosen apps come first, sorted by name (Beta before Gamma although Gamma was saved
        // first), followed by the rest.
        assertEquals(Arrays.asList("Beta*", "Gamma*", "Alpha"), names(activity));
        // The saved list keeps its stored order, gamma before beta, with only the missing package
        // removed.
        assertEquals(Arrays.asList(new ApplicationInfo("", "com.example.gamma"),
                new ApplicationInfo("", "com.example.beta")), savedNow());
    }

    @Test
    public void tapWhileLoadingKeepsTheChosenAppsStillToCome() {
        launcherApp("Alpha", "com.example.alpha");
        launcherApp("Beta", "com.example.beta");
        saved("com.example.beta");
        // Queued instead of run, so the test decides when the background load happens.
        List<Runnable> loading = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(loading::add);
        ManagerAppsActivity activity = Robolectric.buildActivity(ManagerAppsActivity.class).setup().get();
        // Runs the queued load and then a single main-looper task. The list is only partly
        // delivered at this point: Alpha shows, but the chosen Beta has not arrived yet.
        loading.get(0).run();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(Arrays.asList("Alpha"), names(activity));
        ((ListView) activity.findViewById(R.id.manage_app_listview)).performItemClick(null, 0, 0);
        // Idling after the tap on Alpha delivers the rest of the list. Beta must keep its chosen
        // state and both picks must stay saved, so the tap did not overwrite the pick still on its
        // way.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Alpha*", "Beta*"), names(activity));
        assertEquals(2, savedNow().size());
    }

    @Test
    public void nothingToListShowsTheEmptyView() {
        // No launcher apps are registered here, so the list stays empty.
        ManagerAppsActivity activity = open();
        assertTrue(activity.appsListShow.isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.inc_no_data).getVisibility());
        // The spinner must be hidden once loading ends, even when there is nothing to show.
        assertFalse(activity.findViewById(R.id.pb_loading).isShown());
    }
}
