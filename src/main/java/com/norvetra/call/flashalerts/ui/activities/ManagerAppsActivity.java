/*
 * Lists launchable apps so the user can mark those to be handled, keeping the marked set as JSON
 * under "apps_list2" in the "data_app" preferences. The AppLoader task first reloads that set,
 * drops packages no longer installed and writes it back. It then queries launcher activities
 * sorted by label and publishes each app to the UI thread, skipping the default SMS app. Each
 * published app is placed into appsListShow and the adapter is rebuilt. Row taps flip a row's
 * selection, tell NotificationService when it is active, rebuild selectedAppsList, update the
 * count and save the JSON again.
 */
package com.norvetra.call.flashalerts.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.norvetra.call.flashalerts.base.BaseActivity;
import com.norvetra.call.flashalerts.model.ApplicationInfo;
import com.norvetra.call.flashalerts.model.ApplicationInfoToShow;
import com.norvetra.call.flashalerts.services.NotificationService;
import com.norvetra.call.flashalerts.ui.adapter.ApplicationAdapter;
import com.altetix.flashlight.ledflash.databinding.ActivityManagerAppsBinding;
import com.ga.controller.network.ga.BannerInApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ManagerAppsActivity extends BaseActivity<ActivityManagerAppsBinding> implements View.OnClickListener {

    public ApplicationAdapter appsAdapter;
    public ArrayList<ApplicationInfoToShow> appsListShow = new ArrayList();

    /**
     * This is static and set in initViews before the loader starts, because doInBackground reads
     * and writes through pre and editor.
     */
    public static SharedPreferences pre;
    public ArrayList<ApplicationInfo> selectedAppsList = new ArrayList<>();
    public SharedPreferences.Editor editor;


    @Override
    public void initViews() {
        BannerInApp.getInstance().showBanner(this, binding.lnBanner, "ca-app-pub-0000000000000000/0000000000");

        try {
            pre = getSharedPreferences("data_app" ,MODE_PRIVATE);

            editor = pre.edit();
            // The loader runs only after pre and editor are assigned. If getting preferences
            // throws, no list is loaded at all.
            new AppLoader().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initAdapter(ArrayList<ApplicationInfoToShow> mListAllApp) {
        // A new adapter is made for every published app. The click listener always captures
        // appsListShow, the list passed from onProgressUpdate.
        this.appsAdapter = new ApplicationAdapter(this, 0, mListAllApp);
        binding.manageAppListview.setAdapter(this.appsAdapter);
        this.appsAdapter.notifyDataSetChanged();
        binding.manageAppListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {

                    // A tap on a selected row clears it and removes it from the service. A tap on
                    // an unselected row sets it and adds it.
                    if (mListAllApp.get(position).isSelected()) {
                        if (NotificationService.isActive()) {
                            NotificationService.removeAppList(mListAllApp.get(position));
                        }

                        mListAllApp.get(position).setSelected(false);


                    } else {

                        for (ApplicationInfoToShow appInfo : mListAllApp) {
                            appInfo.isSelected();
                        }

                        mListAllApp.get(position).setSelected(true);

                        if (NotificationService.isActive()) {
                            NotificationService.addAppList(mListAllApp.get(position));
                        }

                    }

                    appsAdapter.notifyDataSetChanged();

                    // The shown rows are rebuilt from their boxes on each tap; chosen apps whose
                    // rows have not loaded yet stay in the list.
                    for (ApplicationInfoToShow app : mListAllApp) {
                        selectedAppsList.remove(app.toApplicationInfo());
                    }

                    for (ApplicationInfoToShow app : mListAllApp) {
                        if (app.isSelected()) {

                            selectedAppsList.add(app.toApplicationInfo());

                        }
                    }

                    updateCount();

                    // An empty selection is saved as an empty string rather than "[]". Gson turns
                    // "" into null on reading, which is why the loader checks for null after
                    // parsing.
                    if (!selectedAppsList.isEmpty()) {
                        editor.putString("apps_list2", new Gson().toJson(selectedAppsList));
                        editor.commit();

                    } else {

                        editor.putString("apps_list2", "");
                        editor.commit();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


    @Override
    public void initEvent() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    protected ActivityManagerAppsBinding getViewBinding() {
        return ActivityManagerAppsBinding.inflate(LayoutInflater.from(this));
    }

    public String getDefaultSmsAppPackageName(final Context context) {
        return Telephony.Sms.getDefaultSmsPackage(context);
    }

    /**
     * Shows the number of selected apps, or a blank label when none are selected.
     */
    public void updateCount() {
        if (binding.tvCount != null) {
            if (selectedAppsList != null) {
                String size = "";
                if (selectedAppsList.size() > 0) {
                    size = selectedAppsList.size() + "";
                }
                binding.tvCount.setText(size);
            }
        }
    }

    class AppLoader extends AsyncTask<Void, ApplicationInfoToShow, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            binding.pbLoading.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... params) {

            try {
                // Null means the key was never written, so the saved-list cleanup is skipped on
                // first use.
                String savedJson = pre.getString("apps_list2", null);

                if (savedJson != null) {
                    selectedAppsList = new Gson().fromJson(savedJson, new TypeToken<ArrayList<ApplicationInfo>>() {
                    }.getType());
                    if (selectedAppsList == null) {
                        selectedAppsList = new ArrayList<>();
                    }
                    //check installed
                    ArrayList<ApplicationInfo> newSelectedAppsList = new ArrayList<>();
                    // The loop iterates over this copy so that removing from selectedAppsList
                    // inside it does not break iteration.
                    newSelectedAppsList.addAll(selectedAppsList);
                    PackageManager pm = getPackageManager();
                    for (ApplicationInfo mInfo : newSelectedAppsList) {
                        if (!appInstalledOrNot(pm, mInfo.getPackageName())) {
                            selectedAppsList.remove(mInfo);
                        }
                    }
                    // The pruned list is written back at once, so uninstalled apps vanish from
                    // storage even if no row is tapped later.
                    if (!selectedAppsList.isEmpty()) {
                        editor.putString("apps_list2", new Gson().toJson(selectedAppsList));
                        editor.commit();
                    } else {
                        editor.putString("apps_list2", "");
                        editor.commit();
                    }
                }
                final PackageManager pm = getApplicationContext().getPackageManager();
                Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

                // The query returns one entry per launcher activity, so an app with two launcher
                // activities yields two rows.
                List<ResolveInfo> packages = getApplicationContext().getPackageManager().queryIntentActivities(mainIntent, 0);

                // Sort by app label
                Collections.sort(packages, new Comparator<ResolveInfo>() {
                    @Override
                    public int compare(ResolveInfo o1, ResolveInfo o2) {
                        String name1 = o1.loadLabel(pm).toString();
                        String name2 = o2.loadLabel(pm).toString();
                        // The comparison ignores case: "apple" sorts before "Banana".
                        return name1.compareToIgnoreCase(name2);
                    }
                });
                // Gen app show
                appsListShow.clear();
                for (ResolveInfo packageInfo : packages) {
                    ApplicationInfoToShow app = new ApplicationInfoToShow();
                    app.setName(packageInfo.loadLabel(pm).toString());
                    app.setPackageName(packageInfo.activityInfo.packageName);
                    app.setIcon(packageInfo.loadIcon(pm));


                    // equalsIgnoreCase returns false when there is no default SMS package (null),
                    // so in that case nothing is skipped.
                    if (!(packageInfo.activityInfo.packageName.equalsIgnoreCase(ManagerAppsActivity.this.getDefaultSmsAppPackageName(ManagerAppsActivity.this)))) {

                        // Each app reaches onProgressUpdate on the UI thread one at a time, in
                        // label order.
                        publishProgress(app);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onProgressUpdate(ApplicationInfoToShow... appInfos) {
            super.onProgressUpdate(appInfos);
            try {
                ApplicationInfoToShow appInfo = appInfos[0];
                updateCount();
                // Selected apps are inserted before the first unselected row, so the selected
                // block stays on top in load order. For example, with [A(selected), B, C], a
                // selected D goes to index 1, giving [A, D, B, C].
                if (selectedAppsList.contains(appInfo.toApplicationInfo())) {
                    appInfo.setSelected(true);
                    if (!appsListShow.isEmpty()) {
                        ArrayList<ApplicationInfoToShow> newApps = new ArrayList();
                        newApps.addAll(appsListShow);
                        int index = 0;
                        for (index = 0; index < newApps.size(); index++) {
                            if (!newApps.get(index).isSelected()) {
                                appsListShow.add(index, appInfo);
                                break;
                            }
                        }
                        // When the loop finds no unselected row, index ends equal to the size, and
                        // the app is appended after the other selected rows.
                        if (index == newApps.size()) {
                            appsListShow.add(appInfo);
                        }
                    } else {
                        appsListShow.add(0, appInfo);
                    }
                } else {
                    appsListShow.add(appInfo);
                }

                if (appsListShow.size() == 0) {
                    binding.incNoData.lnNoData.setVisibility(View.VISIBLE);
                } else {
                    binding.incNoData.lnNoData.setVisibility(View.GONE);

                }

                initAdapter(appsListShow);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The spinner is hidden only after every app has been published.
            binding.pbLoading.setVisibility(View.GONE);

        }

    }

    public boolean appInstalledOrNot(PackageManager pm, String packageName) {
        try {
            // A package that is not found raises NameNotFoundException, which maps to false so the
            // saved entry is pruned.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgBack) {
            ManagerAppsActivity.this.finish();
        }

    }
}
