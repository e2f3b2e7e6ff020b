// Stand-in for the Braze (Appboy) SDK's notification routing (not served): an opened notification
// opens its deep link ("uri") in this app when it has one, else the launcher, with the push's own
// key-value pairs (its "extra" bundle) as the opened screen's extras.
package com.appboy.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class AppboyNotificationUtils {

    public static void routeUserWithNotificationOpenedIntent(Context context, Intent intent) {
        String deepLink = intent.getStringExtra("uri");
        Intent open = null;
        if (deepLink != null && !deepLink.trim().isEmpty()) {
            open = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(context.getPackageName());
            ComponentName screen = open.resolveActivity(context.getPackageManager());
            open = screen == null ? null : open.setComponent(screen);
        }
        if (open == null) open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) return;
        Bundle extras = intent.getBundleExtra("extra");
        if (extras != null) open.putExtras(extras);
        context.startActivity(open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
