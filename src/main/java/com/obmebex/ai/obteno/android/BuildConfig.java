package com.obmebex.ai.obteno.android;

/**
 * Automatically generated file.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.obmebex.ai.obteno.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "5.1.0.0.24";
  public static final String CHANNEL = "WAA";
  public static final boolean USE_EXTERNAL_ASSET = false;
  public static final String EXTERNAL_ASSET_PATH = "/sdcard/aiphonics";
  public static final boolean USE_OBOE_SOUND = true;
  public static final boolean USE_OBOE_MUSIC = false;
  public static final String FLAVOR_mode = "app";
  public static final String FLAVOR_channel = "wandoujia";
  public static final String FLAVOR_payment = "alipay";
  public static final String FLAVOR = "wandoujiaAlipayApp";
}
