// Stand-in for Facebook App Events' logger (not served): a reachable analytics service that keeps
// nothing.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

public class AppEventsLogger {

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void augmentWebView(WebView webView, Context context) {
    }

    public void logEvent(String eventName) {
    }

    public void logEvent(String eventName, Bundle parameters) {
    }
}
