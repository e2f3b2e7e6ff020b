// Stand-in for the Braze (Appboy) SDK's in-app message manager (not served): this user gets no
// in-app messages, so there is nothing to show in the activities it is given.
package com.appboy.ui.inappmessage;

import android.app.Activity;
import android.content.Context;

public class AppboyInAppMessageManager {
    private static final AppboyInAppMessageManager INSTANCE = new AppboyInAppMessageManager();

    public static AppboyInAppMessageManager getInstance() {
        return INSTANCE;
    }

    public void ensureSubscribedToInAppMessageEvents(Context context) {
    }

    public void registerInAppMessageManager(Activity activity) {
    }

    public void unregisterInAppMessageManager(Activity activity) {
    }
}
