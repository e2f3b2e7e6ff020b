// Stand-in for the Adjust SDK (not served): a reachable attribution service with nothing for this
// install, so there is no attribution, no deferred deep link and no Adjust id.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

public class Adjust {
    private static final AdjustInstance DEFAULT_INSTANCE = new AdjustInstance();

    public static void onCreate(AdjustConfig config) {
    }

    public static AdjustInstance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void setPushToken(String token, Context context) {
    }

    public static void appWillOpenUrl(Uri url) {
    }

    public static String getAdid() {
        return null;
    }
}
