// Stand-in for the Braze SDK's Braze (not served): sessions are opened and closed with no server
// to tell.
package com.braze;

import android.app.Activity;
import android.content.Context;

public class Braze {
    private static final Braze INSTANCE = new Braze();

    public static Braze getInstance(Context context) {
        return INSTANCE;
    }

    public void openSession(Activity activity) {
    }

    public void closeSession(Activity activity) {
    }
}
