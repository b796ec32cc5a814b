/*
 * Keeps the chosen app language and related flags in SharedPreferences and applies a language to a
 * Context's resources. The selected language is stored as JSON of a LanguageEntity, its list index
 * as an int in a separate preferences file, and a first-open flag in a file named after the
 * package. onAttach reads the stored language and passes it to setLocale, which stores it again,
 * sets the process default Locale and rewrites the resources' configuration, choosing the method
 * by API level. getSupportLanguageList fixes the order that the stored index refers to.
 */
package com.norvetra.call.flashalerts.language;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.altetix.flashlight.ledflash.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageUtils {
    /**
     * Holds the JSON of the selected LanguageEntity in the "LanguageUtils" file.
     */
    private static final String ID_SELECTED_COUNTRY = "selected_language";
    /**
     * Held in the separate "LanguageUtils_Country" file, so clearing one file does not clear the
     * other.
     */
    private static final String ID_SELECTED_POSITION = "selected_position";
    private static final String PREFERENCES_NAME = "LanguageUtils";
    private static final String PREFERENCES_COUNTRY = "LanguageUtils_Country";

    public static LanguageEntity getSelectedLanguage(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String json = sharedPref.getString(ID_SELECTED_COUNTRY, null);
        if (json != null) {
            Gson gson = new Gson();
            return gson.fromJson(json, new TypeToken<LanguageEntity>() {
            }.getType());
        } else {
            // Nothing stored yields English, matching index 0 of getSupportLanguageList and the
            // position default of 0.
            return new LanguageEntity("English", "en", "logo_england", R.drawable.logo_england);
        }
    }

    public static void setSelectedLanguage(Context context, LanguageEntity languageEntity) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(languageEntity);
        editor.putString(ID_SELECTED_COUNTRY, json);
        // apply() writes asynchronously but updates the in-memory values at once, so an immediate
        // getSelectedLanguage already sees the new entry.
        editor.apply();
    }

    public static int getPositionCountry(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCES_COUNTRY, Context.MODE_PRIVATE);
        return sharedPref.getInt(ID_SELECTED_POSITION, 0);

    }

    public static void setPositionCountry(Context context, int position) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFERENCES_COUNTRY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(ID_SELECTED_POSITION, position);
        editor.apply();
    }

    /**
     * Reads the stored language and applies it; when none is stored it applies and persists
     * English.
     */
    public static Context onAttach(Context context) {
        LanguageEntity languageEntity = getSelectedLanguage(context);
        return setLocale(context, languageEntity);
    }

    public static Context setLocale(Context context, LanguageEntity languageEntity) {
        // Stores the entity even when it was just read from storage, so onAttach rewrites the same
        // JSON each time.
        setSelectedLanguage(context, languageEntity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, languageEntity.getCode());
        } else {
            return updateResourcesLegacy(context, languageEntity.getCode());
        }
    }

    /**
     * Mutates the Configuration returned by the current resources and pushes it back with
     * updateConfiguration, then returns the same Context rather than a new configuration context.
     */
    public static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Locale.setDefault changes the default for the whole process, not just this Context.
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Setting the layout direction from the locale lets right-to-left languages flip the
        // layout.
        configuration.setLayoutDirection(locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }

    /**
     * Builds a fresh list on each call; the order is significant because saved positions index
     * into it, so reordering or inserting entries shifts which row a stored position highlights.
     */
    public static ArrayList<LanguageEntity> getSupportLanguageList() {
        ArrayList<LanguageEntity> listLanguage = new ArrayList<>();
        listLanguage.add(new LanguageEntity("English", "en", "logo_england", R.drawable.logo_england));
        listLanguage.add(new LanguageEntity("France", "fr", "logo_indonesia", R.drawable.logo_france));
        listLanguage.add(new LanguageEntity("Hindi", "hi", "logo_india", R.drawable.logo_india));
        listLanguage.add(new LanguageEntity("Portuguese", "pt", "logo_brazil", R.drawable.logo_brazil));
        listLanguage.add(new LanguageEntity("Spanish", "es", "logo_spain", R.drawable.logo_spanish));
        return listLanguage;
    }

    /**
     * Kept in a preferences file named after the package, apart from the two language files.
     */
    public static final String FIRST_COUNTRY = "FIRST_COUNTRY";

    public static void setFirstOpen(Activity activity, boolean check) {
        SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(FIRST_COUNTRY, check);
        editor.apply();
    }

    public static boolean getFirstOpen(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        // Defaults to false, so LanguageActivity routes to PermissionActivity until setFirstOpen
        // stores true.
        return preferences.getBoolean(FIRST_COUNTRY, false);
    }
}
