// Stand-in for the Braze (Appboy) SDK's notification routing (not served): an opened notification
// opens the app with the notification's extras.
package com.appboy.push;

import android.content.Context;
import android.content.Intent;

public class AppboyNotificationUtils {

    public static void routeUserWithNotificationOpenedIntent(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) return;
        if (intent.getExtras() != null) launch.putExtras(intent.getExtras());
        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
