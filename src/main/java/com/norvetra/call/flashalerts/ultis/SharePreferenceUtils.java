/*
 * Persists app settings in one private SharedPreferences file through a process-wide singleton.
 * getInstance builds the object on first use; the constructor opens the "data_app" file and keeps
 * one Editor that every setter reuses. Each setter puts a single value and calls commit, which
 * writes synchronously on the calling thread. Getters supply hard-coded defaults, and some keys
 * are read by two getters, so those defaults decide what a caller sees before any write.
 */
package com.norvetra.call.flashalerts.ultis;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvetra.call.flashalerts.model.ApplicationInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SharePreferenceUtils {
    /**
     * Static, so the Context passed on the first getInstance call is held for the life of the
     * process.
     */
    private static SharePreferenceUtils instance;
    private SharedPreferences pre;
    private Context mContext;
    /**
     * Created once and reused; each setter's commit applies every put pending on this editor.
     */
    private SharedPreferences.Editor editor;

    private SharePreferenceUtils(Context context) {
        mContext = context;
        pre = context.getSharedPreferences(
                SharePreferenceConstant.KEY_DATA, Context.MODE_PRIVATE);
        editor = pre.edit();
    }

    public static SharePreferenceUtils getInstance(Context context) {
        // Later calls ignore their context argument and return the existing instance.
        if (instance == null) {
            instance = new SharePreferenceUtils(context);
        }
        return instance;
    }

    public String getLanguage() {
        // Returns "en" when no language has been saved.
        return pre.getString(SharePreferenceConstant.LANGUAGE, "en");
    }

    public void saveLanguage(String language) {
        editor.putString(SharePreferenceConstant.LANGUAGE, language);
        editor.commit();
    }

    public boolean getFirstRun() {
        // Returns true only on the very first call: that call stores false under "first_run_app"
        // and commits, so every later call, even after a restart, reads false.
        boolean isFirstRun = pre.getBoolean("first_run_app", true);
        if (isFirstRun) {
            editor.putBoolean("first_run_app", false);
            editor.commit();
            return isFirstRun;
        }
        return isFirstRun;
    }

    public ArrayList<ApplicationInfo> getAppList() {
        // Starts empty so callers get an empty list rather than null when nothing is stored.
        ArrayList<ApplicationInfo> destinationArray = new ArrayList<ApplicationInfo>();
        // The anonymous TypeToken subclass captures the generic type, so Gson builds
        // ApplicationInfo elements instead of untyped maps.
        Type type = new TypeToken<ArrayList<ApplicationInfo>>() {
        }.getType();

        String json = pre.getString(SharePreferenceConstant.KEY_APPS_LIST, null);

        if (null != json) {
            Gson gson = new Gson();
            // Malformed JSON makes fromJson throw JsonSyntaxException out of this method.
            destinationArray = gson.fromJson(json, type);
        }
        return destinationArray;
    }


    public boolean isFlashOnOff() {
        // Same key as getEnable, but here an unset value reads as true while getEnable reads it as
        // false.
        return pre.getBoolean(SharePreferenceConstant.KEY_FLASH_ALERT, true);
    }

    public boolean isCall() {
        return pre.getBoolean("call", true);
    }

    public void setCallFlash(boolean isCall) {
        editor.putBoolean("call", isCall);
        editor.commit();
    }


    public boolean isNormalMode() {
        return pre.getBoolean(SharePreferenceConstant.KEY_NORMAL_MODE, true);
    }

    public void setNormalMode(boolean isNormal) {
        editor.putBoolean(SharePreferenceConstant.KEY_NORMAL_MODE, isNormal);
        editor.commit();
    }

    public boolean isVibrateMode() {
        return pre.getBoolean(SharePreferenceConstant.KEY_VIBRATE_MODE, true);
    }

    public void setVibrateMode(boolean isVibrate) {
        editor.putBoolean(SharePreferenceConstant.KEY_VIBRATE_MODE, isVibrate);
        editor.commit();
    }

    public boolean isSilentMode() {
        return pre.getBoolean("silent", true);
    }

    public void setSilentMode(boolean isSilent) {
        editor.putBoolean("silent", isSilent);
        editor.commit();
    }

    public int getSMSOnLength() {
        // Shares the "sms_on" key and the default 150 with getOnLength.
        return pre.getInt("sms_on", 150);
    }

    public int getSMSOffLength() {
        // Same "sms_off" key as getOffLength, but defaults to 150 where getOffLength defaults to
        // 100, so the two differ until setOffLength stores a value.
        return pre.getInt("sms_off", 150);
    }

    public int getTimes() {
        return pre.getInt(SharePreferenceConstant.KEY_TIME, 10);
    }

    public int getBattery() {
        return pre.getInt(SharePreferenceConstant.KEY_BATTERY, 0);
    }

    public void setBattery(int battery) {
        editor.putInt(SharePreferenceConstant.KEY_BATTERY, battery);
        editor.commit();
    }

    public int getFlash() {
        // Returns 2 when setFlash has never stored a value.
        return pre.getInt(SharePreferenceConstant.MANAGERFLASH, 2);
    }

    public int getOnLength() {
        return pre.getInt("sms_on", 150);
    }

    public void setOnLength(int onLength) {
        editor.putInt("sms_on", onLength);
        editor.commit();
    }

    public int getOffLength() {
        return pre.getInt("sms_off", 100);
    }

    public void setOffLength(int offLength) {
        editor.putInt("sms_off", offLength);
        editor.commit();
    }


    public boolean isDNDOnOff() {
        return pre.getBoolean(SharePreferenceConstant.KEY_DND, false);
    }

    public void setDNDOnOff(boolean isDND) {
        editor.putBoolean(SharePreferenceConstant.KEY_DND, isDND);
        editor.commit();
    }

    public int getDNDStartTime() {
        // Defaults are 1000 here and 600 for the stop time; both are stored and returned as plain
        // ints with no conversion.
        return pre.getInt(SharePreferenceConstant.KEY_DND_START, 1000);
    }

    public void setDNDStartTime(int time) {
        editor.putInt(SharePreferenceConstant.KEY_DND_START, time);
        editor.commit();
    }

    public int getDNDStopTime() {
        return pre.getInt(SharePreferenceConstant.KEY_DND_STOP, 600);
    }

    public void setDNDStopTime(int time) {
        editor.putInt(SharePreferenceConstant.KEY_DND_STOP, time);
        editor.commit();
    }

    public void setFlash(int flash) {
        editor.putInt(SharePreferenceConstant.MANAGERFLASH, flash);
        editor.commit();
    }

    public void setNotification(boolean isNotification) {
        editor.putBoolean(SharePreferenceConstant.NOTIFICATION, isNotification);
        editor.commit();
    }

    public boolean getNotification() {
        if (pre!=null){
            return pre.getBoolean(SharePreferenceConstant.NOTIFICATION, false);
        }
        return false;
    }

    public boolean getSMS() {
        if (pre!=null){
            return pre.getBoolean(SharePreferenceConstant.KEY_SMS, false);
        }
        return false;
    }

    public void setSMS(boolean isSMS) {
        editor.putBoolean(SharePreferenceConstant.KEY_SMS, isSMS);
        editor.commit();
    }

    public boolean getGuide() {
        return pre.getBoolean("Guide", true);
    }

    public void setGuide(boolean isGuide) {
        editor.putBoolean("Guide", isGuide);
        editor.commit();
    }

    public boolean getEnable() {
        // Same KEY_FLASH_ALERT key as isFlashOnOff, defaulting to false; setEnable writes the
        // value both getters read.
        return pre.getBoolean(SharePreferenceConstant.KEY_FLASH_ALERT, false);
    }

    public void setEnable(boolean isEnabled) {
        editor.putBoolean(SharePreferenceConstant.KEY_FLASH_ALERT, isEnabled);
        editor.commit();
    }

    public boolean getDisableScreenOn() {
        return pre.getBoolean("DisableScreenOn", false);
    }

    public void setDisableScreenOn(boolean disableScreenOn) {
        editor.putBoolean("DisableScreenOn", disableScreenOn);
        editor.commit();
    }

    public int getLanguageIndex() {
        // Kept apart from the language string: saveLanguage and saveLanguageIndex each update only
        // their own key.
        return pre.getInt(SharePreferenceConstant.LANGUAGEINDEX, 0);
    }

    public void saveLanguageIndex(int language) {
        editor.putInt(SharePreferenceConstant.LANGUAGEINDEX, language);
        editor.commit();
    }
}
