package com.altetix.flashlight.ledflash;

 public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.altetix.flashlight.ledflash";
  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "2.4";
  public static final String SERVER_KEY = "YOUR_SERVER_KEY";
  public static final String banner_main = "YOUR_BANNER_MAIN_AD_UNIT_ID";
  public static final String banner_advance = "YOUR_ADVANCE_AD_UNIT_ID";
  public static final String id_native_advance = "YOUR_ADVANCE_AD_UNIT_ID";
  public static final String id_native_home = "YOUR_NATIVE_HOME_AD_UNIT_ID";
  public static final String id_native_permission = "YOUR_NATIVE_PERMISSION_AD_UNIT_ID";
  public static final String id_native_main = "YOUR_NATIVE_MAIN_AD_UNIT_ID";
}
