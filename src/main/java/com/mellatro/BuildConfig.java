/**
 * Build constants of the app, as the Android build would generate them for the production
 * release.
 */
package com.mellatro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mellatro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Logs the response time of each OkHttp request when set.
  public static final boolean RESPONSE_TIME = false;
}
