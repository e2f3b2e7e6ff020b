/*
 * Stand-in for SoLoader (com.facebook.soloader:soloader): on a device it finds and loads the native
 * libraries packed in the app's APK; the app under Robolectric has no APK and no native libraries,
 * so init has nothing to set up and loadLibrary goes to the JVM's own loader.
 */
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    public static void init(Context context, boolean nativeExopackage) {
    }

    public static boolean loadLibrary(String shortName) {
        System.loadLibrary(shortName);
        return true;
    }
}
