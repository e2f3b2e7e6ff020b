// Stand-in for the Facebook SDK's FacebookSdk (not served): the SDK starts with the application,
// so its context is the application's.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class FacebookSdk {

    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
