/*
 * String keys under which SharePreferenceUtils stores settings; KEY_DATA names the preferences
 * file itself rather than an entry in it.
 */
package com.norvetra.call.flashalerts.ultis;

public class SharePreferenceConstant {
    public static final String LANGUAGEINDEX = "languageindex";
    public final static String LANGUAGE = "language";
    public final static String KEY_DATA = "data_app";
    public final static String KEY_APPS_LIST = "apps_list2";
    public final static String KEY_NORMAL_MODE = "nomal";
    public final static String KEY_VIBRATE_MODE = "vibrate";
    public final static String KEY_BATTERY = "battery";
    public final static String MANAGERFLASH = "manager_flash";
    public final static String NOTIFICATION = "notification";
    public final static String KEY_SMS = "sms";
    /**
     * Read as an int with default 10 by SharePreferenceUtils.getTimes.
     */
    public final static String KEY_TIME = "times";
    /**
     * Read by both isFlashOnOff and getEnable, which apply different defaults to it.
     */
    public final static String KEY_FLASH_ALERT = "flash_alert";
    public final static String KEY_DND = "dnd";
    public final static String KEY_DND_START = "dnd_start";
    public final static String KEY_DND_STOP = "dnd_stop";
}
